/*
 * Covers the non-home tabs and the screens reached from the 我的 tab. Each action builds a fresh
 * MainActivity and follows the intents it starts; Ui.start turns such an intent into a running
 * screen. The policy test also runs a local ConfigServer and points the static ApiConfig.baseUrl
 * at it, so the order of its steps matters.
 */
package com.ixtano.hsuhlajgz.yiinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixtano.hsuhlajgz.yiinion.activty.AboutActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.FeedbackActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.PrivacyActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.SimplePlayer;
import com.ixtano.hsuhlajgz.yiinion.entity.ApiConfig;
import com.ixtano.hsuhlajgz.yiinion.util.Util;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Path;

/** The 壁纸, 语录 and 我的 tabs, the policy pages, feedback, about and the video player. */
@RunWith(RobolectricTestRunner.class)
public class OtherTabsTest {

    private static MainActivity mainOn(int tabId) {
        // setup() takes the activity through create, start and resume, so its views and tabs exist
        // before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main.findViewById(tabId));
        return main;
    }

    private static Fragment shownTab(MainActivity main) {
        // Only a visible fragment counts, so a tab that is added but hidden is skipped.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) if (tab.isVisible()) return tab;
        throw new AssertionError("no tab shown");
    }

    /** Taps a row of the 我的 tab and returns the screen it starts. */
    private static Intent settingsRow(int id) {
        MainActivity main = mainOn(R.id.tab_mine);
        Ui.click(main.findViewById(id));
        // getNextStartedActivity also removes the intent from the queue, so each call sees the
        // next start.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void wallpaperTitleAndQuotePicksAPicture() {
        MainActivity main = mainOn(R.id.tab_wallpaper);
        assertEquals("壁纸", Ui.title(shownTab(main).requireView().findViewById(R.id.topbar)));
        Ui.click(main.findViewById(R.id.tab_quote));
        // The quote tab's right top-bar button starts a pick for any image type and expects a
        // result.
        Ui.click(shownTab(main).requireView().findViewById(R.id.topbar_right_btn));
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Feeds back a content URI as the picked image; the test passes if the tab accepts it
        // without throwing.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
    }

    @Test
    public void recommendationToggleIsKept() {
        MainActivity main = mainOn(R.id.tab_mine);
        ImageView toggle = main.findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        // The toggle starts open. One click closes it and announces the change in a toast.
        Ui.click(toggle);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());

        // A new MainActivity still shows the toggle closed, so the choice outlives the activity.
        ImageView again = mainOn(R.id.tab_mine).findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(again.getDrawable()).getCreatedFromResId());
        Ui.click(again);
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        assertEquals(FeedbackActivity.class.getName(), settingsRow(R.id.feedback).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), settingsRow(R.id.layoutAbout).getComponent().getClassName());
        Intent privacy = settingsRow(R.id.layoutPrivacy);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        // PrivacyActivity picks its page from the int extra type; -1 here means the extra is
        // missing.
        assertEquals(PrivacyActivity.ShowPolicy, privacy.getIntExtra("type", -1));
        assertEquals(PrivacyActivity.ShowUserAgreement, settingsRow(R.id.policy).getIntExtra("type", -1));
    }

    private static ShadowWebView policyPage(int rowId) {
        Activity activity = Ui.start(settingsRow(rowId));
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        // Waits until the WebView has loaded some URL, because the choice of page can arrive
        // later.
        Ui.until(() -> web.getLastLoadedUrl() != null);
        return web;
    }

    @Test
    public void policyPagesFromTheServerElseFromTheAssets() throws Exception {
        // Port 0 lets the system choose a free port, and baseUrl reports the real one.
        ConfigServer server = ConfigServer.start(0, ConfigServer.DATA);
        // ApiConfig.baseUrl is static, so every later lookup in this test goes to whatever server
        // it names.
        ApiConfig.baseUrl = server.baseUrl();
        try {
            ShadowWebView web = policyPage(R.id.layoutPrivacy);
            assertEquals(server.baseUrl() + "page/privacy_policy.html", web.getLastLoadedUrl());
            // onPageFinished is called by hand, since the shadow WebView renders nothing, to make
            // the screen run its script.
            web.getWebViewClient().onPageFinished(null, web.getLastLoadedUrl());
            // After the page loads, the screen fills in the app name through the page's textModify
            // function.
            assertEquals("textModify('手机工具箱')", web.getLastEvaluatedJavascript());
        } finally {
            server.stop();
        }

        Path empty = Files.createTempFile("config", ".json");
        // With empty configs, policies and pages, the server has no page to give, so the asset
        // copy is used.
        Files.writeString(empty, "{\"configs\": {}, \"policies\": {}, \"pages\": {}}");
        server = ConfigServer.start(0, empty);
        ApiConfig.baseUrl = server.baseUrl();
        try {
            assertEquals("file:///android_asset/user_agreement.html", policyPage(R.id.policy).getLastLoadedUrl());
        } finally {
            server.stop();
        }
        // The server is gone: no answer.
        assertEquals("file:///android_asset/privacy_policy.html", policyPage(R.id.layoutPrivacy).getLastLoadedUrl());
        for (String page : new String[]{"privacy_policy.html", "user_agreement.html"}) {
            String html = Util.getStringFromAssets(page);
            // Both asset copies must keep these functions, since textModify is the one the screen
            // evaluates.
            assertTrue(html.contains("function setCompany(") && html.contains("function textModify("));
        }
    }

    @Test
    public void feedbackSubmitShowsTipAndCloses() {
        Activity feedback = Ui.start(settingsRow(R.id.feedback));
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("希望增加更多工具");
        Ui.click(feedback.findViewById(R.id.btnSubmit));
        // Submitting clears the text and finishes the screen while the success tip is still
        // showing.
        assertTrue(Ui.dialogShows("提交成功"));
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsVersion() {
        Activity about = Ui.start(settingsRow(R.id.layoutAbout));
        assertEquals("关于我们", Ui.title(about));
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void playerPlaysItsUrlAndBackLeavesFullScreenFirst() {
        String url = "http://127.0.0.1/video/lesson.mp4";
        // Registers a 60-second media entry for this URL so the fake MediaPlayer can prepare and
        // play it without any network.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url), null),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // playVideo only starts SimplePlayer; its intent is then built into a real activity with
        // the same extras.
        SimplePlayer.playVideo(main, "几何课", url);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer activity = controller.get();
        Ui.idle();
        NiceVideoPlayer player = activity.findViewById(R.id.video_player);
        assertTrue(player.isPlaying());
        assertEquals("几何课", Ui.title(activity));
        assertTrue(Ui.shows(player, "几何课"));

        player.enterFullScreen();
        // The first back only leaves full screen and keeps the activity; the second back finishes
        // it.
        activity.onBackPressed();
        assertFalse(player.isFullScreen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Taking the lifecycle down to destroy must stop playback.
        controller.pause().stop().destroy();
        assertFalse(player.isPlaying());
    }
}
