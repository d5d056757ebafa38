/*
 * Starts the config server, points the shared static ApiConfig.baseUrl at it, then builds
 * StartActivity so that any request it makes reaches that server. It prints the app name, the
 * texts of whichever window is in front and the activity that StartActivity has queued to start.
 * The server stops in finally, so a failed launch does not leave it running.
 */
package com.ixtano.hsuhlajgz.yiinion;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtano.hsuhlajgz.yiinion.activty.StartActivity;
import com.ixtano.hsuhlajgz.yiinion.entity.ApiConfig;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: starts the config server stand-in, points the app at it, launches
 * StartActivity under Robolectric and prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start(0, ConfigServer.DATA);
        ApiConfig.baseUrl = server.baseUrl();
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            // On a first run the consent dialog covers the activity, so the dialog's window is
            // printed instead. A dialog that exists but is no longer showing falls back to the
            // activity's own window.
            View screen = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    ? ShadowDialog.getLatestDialog().getWindow().getDecorView() : start.getWindow().getDecorView();
            System.out.println("==== " + start.getString(R.string.app_name) + " (config server " + server.baseUrl() + ") ====");
            print(screen);
            // peek leaves the intent queued. It prints null while the app still waits for consent.
            System.out.println("==== next screen: " + shadowOf(start).peekNextStartedActivity() + " ====");
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth-first and prints each visible TextView that has text; buttons print
     * too, being TextViews. A view that is not VISIBLE ends the walk there, so its whole subtree
     * is skipped.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
