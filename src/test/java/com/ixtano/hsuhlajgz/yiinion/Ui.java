/*
 * Helpers that drive the app under Robolectric the way taps would. click() idles the main looper
 * after performClick, so posted work and debounced listeners settle before the next assertion.
 * until() also moves the looper clock forward and yields real time for background threads. open()
 * and start() build activities from the intents the app queues. shows() and dialogShows() read
 * what is on screen.
 */
package com.ixtano.hsuhlajgz.yiinion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app as a user does. */
public final class Ui {
    private Ui() {
    }

    /** Runs the main looper, clock included, until the condition holds (background work included). */
    public static void until(BooleanSupplier condition) {
        // The 15-second deadline is wall-clock time, not looper time. If the condition already
        // holds, the looper is not run at all.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each pass moves the paused looper's clock 100 ms, which runs delayed posts. It then
            // sleeps 10 ms of real time so worker threads can post their results.
            idleFor(100);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idleFor(long millis) {
        // Moves the main looper's clock forward by that much and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets posted work run, and the debounced click listeners take the next click. */
    public static void idle() {
        // Runs only tasks that are already due. The clock stays put, so delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps a tab of the main screen, then one of its views, and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(int tabId, int viewId) {
        // Each call builds a fresh MainActivity. The tab click must leave one fragment visible for
        // the inner click to land.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(tabId));
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // Only the visible fragment's view gets the click, and that click must start an
            // activity.
            if (tab.isVisible()) click(tab.requireView().findViewById(viewId));
        }
        // The cast is unchecked, so the caller's T must match the activity the intent names.
        return (T) start(shadowOf(main).getNextStartedActivity());
    }

    public static Activity start(Intent intent) {
        try {
            // The class name comes from the intent's component, so the intent must name its target
            // explicitly.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed on so that the screen sees the same extras. setup brings it to
            // resumed and visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static String title(Activity activity) {
        return title(activity.findViewById(R.id.topbar));
    }

    public static String title(View topBar) {
        // The view must be a QMUITopBarLayout, and the title is read from its title view.
        return ((QMUITopBarLayout) topBar).getTitleView().getText().toString();
    }

    /** Whether the view tree shows that text. */
    public static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree. Matching needs the whole text, not a
        // part of it.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The text of the dialog or tip shown last. */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is searched even if it has since been dismissed. With no dialog at
        // all, the answer is false.
        return dialog != null && shows(dialog.getWindow().getDecorView(), text);
    }
}
