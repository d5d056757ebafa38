/*
 * Shows the camera preview on a SurfaceView, zoomed by the SeekBar. Two events must both happen
 * before the preview starts: the camera opening and the surface being created. The camera opens in
 * openCamera, which is passed to MyPermissionsUtils with the camera permission. Whichever event
 * comes second calls startPreview with both conditions met. The camera is held until onDestroy,
 * while losing the surface only stops the preview.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.Manifest;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.ixtano.hsuhlajgz.yiinion.util.MyPermissionsUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

/**
 * 放大镜: the camera's preview, zoomed as far as the SeekBar says.
 */
public class MagnifierActivity extends AdActivity implements SurfaceHolder.Callback {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private Camera camera;
    /**
     * Set by the surface callbacks, so startPreview never attaches the camera to a surface that
     * does not exist.
     */
    private boolean surfaceReady;

    @Override
    protected void init() {
        topBar.setTitle("放大镜");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        // The callback is added before the permission request, so surfaceReady is tracked whatever
        // order the two events arrive in.
        surfaceView.getHolder().addCallback(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setZoom(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        MyPermissionsUtils.requestPermissionsTurn(activity, this::openCamera, Manifest.permission.CAMERA);
    }

    private void openCamera() {
        try {
            // Camera.open throws if the camera is busy or unavailable and returns null when there
            // is no back camera; both cases end in the toast below.
            camera = Camera.open();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (camera == null) {
            Toast.makeText(mContext, "相机打开失败", Toast.LENGTH_SHORT).show();
            return;
        }
        startPreview(surfaceView.getHolder());
        // Applies the bar's current position, since moves made before the camera existed were
        // ignored by setZoom.
        setZoom(seekBar.getProgress());
    }

    private void startPreview(SurfaceHolder holder) {
        // Returns quietly until both the camera and the surface exist; the later of openCamera and
        // surfaceCreated makes the real start.
        if (camera == null || !surfaceReady) return;
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setZoom(int progress) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) return;
        // Maps progress onto the camera's zoom steps with integer arithmetic, multiplying first.
        // Progress 50 of 100 with a max zoom of 30 gives 15.
        parameters.setZoom(progress * parameters.getMaxZoom() / seekBar.getMax());
        camera.setParameters(parameters);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        // The camera stays open; a new surface restarts the preview through surfaceCreated.
        if (camera != null) camera.stopPreview();
    }

    @Override
    protected void onDestroy() {
        if (camera != null) {
            camera.stopPreview();
            // Releasing frees the camera for other apps, and setting the field to null turns later
            // setZoom calls into no-ops.
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_magnifier;
    }
}
