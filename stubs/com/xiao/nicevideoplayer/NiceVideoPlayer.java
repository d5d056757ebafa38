package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

/**
 * Small replacement for the video player view library, on android.media.MediaPlayer: plays one URL
 * on a SurfaceView, under its controller, and can take the whole window.
 */
public class NiceVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    public static final int TYPE_NATIVE = 222;

    private final SurfaceView surfaceView;
    private MediaPlayer mediaPlayer;
    private TxVideoPlayerController controller;
    private boolean surfaceReady;
    private String url;
    private Map<String, String> headers;
    private ViewGroup normalParent;
    private ViewGroup.LayoutParams normalParams;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** MediaPlayer is the only engine here. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Unlike the library, where start() acts only in its idle state and a paused video resumes
     * through restart(), here a later call resumes the existing MediaPlayer.
     */
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            if (surfaceReady) mediaPlayer.setDisplay(surfaceView.getHolder());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e("NiceVideoPlayer", "cannot play " + url, e);
        }
    }

    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean isFullScreen() {
        return normalParent != null;
    }

    /** Moves the player from its place in the layout to the whole window. */
    public void enterFullScreen() {
        if (isFullScreen()) return;
        normalParent = (ViewGroup) getParent();
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.showFullScreen(true);
    }

    public boolean exitFullScreen() {
        if (!isFullScreen()) return false;
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalParams);
        normalParent = null;
        controller.showFullScreen(false);
        return true;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (mediaPlayer != null) mediaPlayer.setDisplay(null);
    }
}
