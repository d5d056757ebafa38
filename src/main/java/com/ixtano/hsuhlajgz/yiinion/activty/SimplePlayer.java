/*
 * Plays one video in a NiceVideoPlayer, with the title and source passed through the Intent by
 * playVideo. init sets the bar title, hands the rawId string to setUp as the source, attaches a
 * TxVideoPlayerController with the same title and starts playback at once. A back press first
 * leaves full screen if it is active. onDestroy releases the player tracked by
 * NiceVideoPlayerManager before the activity is torn down.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * rawId is passed unchanged to setUp, so it must be a source string the player can open. A
     * null title or rawId is not checked here.
     */
    public static void playVideo(Context context, String title, String rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initVideoPlayer();
    }

    private void initVideoPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon,
                        R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());

        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    @Override
    protected void onDestroy() {
        // Releases the player that NiceVideoPlayerManager tracks, so playback does not continue
        // past this screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // In full screen, a back press only exits full screen and returns. The next press reaches
        // super.doOnBackPressed.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_simple_play;
    }
}
