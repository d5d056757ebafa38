/*
 * Drives the start path under Robolectric: StartActivity's consent dialog, then LauncherActivity
 * fetching the launch config, then MainActivity's tabs. Each test sets the shared static
 * ApiConfig.baseUrl to a local server before building any activity, so the launcher's request goes
 * there. The served values, or the fallback when every request fails, are then read from the
 * static fields of AdConfig and AdActivity. launch() is the shared path from StartActivity to the
 * intent the launcher hands over.
 */
package com.ixtano.hsuhlajgz.yiinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixtano.hsuhlajgz.yiinion.activty.LauncherActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.StartActivity;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.ixtano.hsuhlajgz.yiinion.ad.AdConfig;
import com.ixtano.hsuhlajgz.yiinion.entity.ApiConfig;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** Start and consent, the launch config and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the app as a user does and returns the screen that the launcher opens. */
    static Intent launch() {
        // If consent was recorded earlier, StartActivity starts the launcher during setup.
        // Otherwise nothing is queued and the consent dialog is waiting.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent launcher = shadowOf(start).getNextStartedActivity();
        if (launcher == null) {
            // Accepting consent is what starts the launcher, which is then taken from the queue.
            ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
            launcher = shadowOf(start).getNextStartedActivity();
        }
        // The launcher is built with the very intent StartActivity sent, so any extras reach it.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, launcher).setup().get();
        // The config request finishes off the main thread. Ui.until keeps the looper and its clock
        // moving, for up to 15 seconds, until the launcher queues the next screen.
        Ui.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Handing over must also finish the launcher.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void consentThenConfigThenMainScreenWithFiveTabs() throws Exception {
        ConfigServer server = ConfigServer.start(0, ConfigServer.DATA);
        ApiConfig.baseUrl = server.baseUrl();
        try {
            // On the first start, setup only shows the dialog; the assertions below check that
            // nothing starts yet.
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            String message = ((TextView) dialog.findViewById(R.id.message)).getText().toString();
            // The message must name both agreements.
            assertTrue(message.contains("《用户协议》") && message.contains("《隐私政策》"));
            assertNull(shadowOf(start).peekNextStartedActivity());

            dialog.findViewById(R.id.positive).performClick();
            Intent next = shadowOf(start).getNextStartedActivity();
            assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(start.isFinishing());

            // Consent is kept: the next run goes straight on, and the launcher takes the served config.
            Intent main = launch();
            // These values come from ConfigServer.DATA. AdDelay is 2 * 60 * 1000 = 120000
            // milliseconds, and the ids compare as strings.
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals("5301001", AdConfig.getAdAppId());
            assertEquals("887100001", AdConfig.getSplashCodeId());
            assertEquals(2 * 60 * 1000, AdActivity.AdDelay);
            assertEquals(2, AdConfig.vacation);
        } finally {
            server.stop();
        }

        // The main screen is built after the server has stopped, so it must come up without it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertEquals(5, tabs.size());
        // The ids are listed in the same order as the fragments in the manager, so tab i must
        // match fragment i.
        int[] ids = {R.id.tab_home, R.id.tab_tools, R.id.tab_wallpaper, R.id.tab_quote, R.id.tab_mine};
        // Clicks run from the last tab back to the first. Ui.idle lets the fragment change and the
        // click debounce settle, and then only the clicked tab's fragment may be visible.
        for (int i = ids.length - 1; i >= 0; i--) {
            main.findViewById(ids[i]).performClick();
            Ui.idle();
            for (int j = 0; j < tabs.size(); j++) assertEquals(i == j, tabs.get(j).isVisible());
        }
    }

    @Test
    public void refusingConsentCloses() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The id is spelled negtive in the layout. Declining finishes StartActivity and queues no
        // next screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void launcherGoesOnAfterThreeFailedRequests() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request is counted and answered 503 with no body (length -1). The counter is
        // atomic because the handler runs on the server's own thread.
        down.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        down.start();
        ApiConfig.baseUrl = "http://127.0.0.1:" + down.getAddress().getPort() + "/m/";
        try {
            // Even after failing requests, the launcher must still hand over to MainActivity. It
            // makes exactly three requests, keeps app id "1" and turns ads off.
            Intent main = launch();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(3, requests.get());
            assertEquals("1", AdConfig.getAdAppId());
            assertTrue(AdConfig.adDisable);
        } finally {
            // stop(0) closes at once, without waiting for open exchanges.
            down.stop(0);
        }
    }
}
