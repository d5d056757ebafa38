package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Part of the video player replacement (see NiceVideoPlayer): the title over the video, a
 * pause/play button and a full-screen button.
 */
public class TxVideoPlayerController extends FrameLayout {
    /**
     * Unlike the library's controller, this one draws plain text buttons, with no seek bar, play
     * times or cover image.
     */
    private final TextView title;
    private final TextView playPause;
    private final TextView fullScreen;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = label(context, "");
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout bar = new LinearLayout(context);
        playPause = label(context, "暂停");
        fullScreen = label(context, "全屏");
        bar.addView(playPause);
        bar.addView(fullScreen);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        playPause.setOnClickListener(v -> {
            if (player.isPlaying()) player.pause();
            else player.start();
            playPause.setText(player.isPlaying() ? "暂停" : "播放");
        });
        fullScreen.setOnClickListener(v -> {
            if (!player.exitFullScreen()) player.enterFullScreen();
        });
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 16, 24, 16);
        return view;
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    void showFullScreen(boolean full) {
        fullScreen.setText(full ? "退出全屏" : "全屏");
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
