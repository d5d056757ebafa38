/*
 * Asks for runtime permissions and calls back once all of them are granted. Each request registers
 * a one-off launcher on the activity's ActivityResultRegistry.
 */
package com.ixtano.hsuhlajgz.yiinion.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class MyPermissionsUtils {
    /**
     * Makes every registry key distinct, so two requests in flight never replace each other's
     * callback.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface HavePermissionListener {
        void havePermission();
    }

    /**
     * Runs the listener at once when every permission is granted; else asks for them, and runs it
     * once the answer grants them all.
     */
    public static void requestPermissionsTurn(Activity activity, HavePermissionListener listener, String... permissions) {
        // With no permissions passed, granted stays true and the listener runs at once.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.havePermission();
            return;
        }
        // A one-slot array lets the callback reach the launcher, which is assigned only after
        // register returns.
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        // The activity must be a ComponentActivity, or this cast throws. Registering on the
        // registry directly also works after onCreate, but nothing unregisters the launcher except
        // this callback.
        ActivityResultLauncher<String[]> request = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permissions" + nextKey.incrementAndGet(), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    // An empty result, as from a cancelled request, runs nothing; any single
                    // denial runs nothing as well.
                    if (!result.isEmpty() && !result.containsValue(false)) listener.havePermission();
                });
        launcher[0] = request;
        request.launch(permissions);
    }
}
