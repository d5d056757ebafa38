/*
 * Shows the device's tilt as a spirit level. The accelerometer is registered in onResume and
 * released in onPause, and it gives the gravity vector. Each reading becomes two angles, shown
 * with one decimal. The same angles set the bubble's offset from the centre of the level frame.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Locale;

/**
 * 水平仪: the tilt along X and Y from the accelerometer, in degrees, and a bubble that moves to the
 * higher side.
 */
public class GradienterActivity extends AdActivity implements SensorEventListener {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.level)
    FrameLayout level;
    @BindView(R.id.bubble)
    View bubble;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.tv_y)
    TextView tvY;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private SensorManager sensorManager;

    @Override
    protected void init() {
        topBar.setTitle("水平仪");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        // init must set sensorManager before onResume uses it.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // With no accelerometer, nothing is registered and the readings and bubble never change.
        if (accelerometer != null) sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Each angle is one axis's tilt out of the plane of the other two. Lying flat, (0, 0, 9.8)
        // gives 0°; standing on its side with x at 9.8, it gives 90°.
        double angleX = Math.toDegrees(Math.atan2(x, Math.sqrt(y * y + z * z)));
        double angleY = Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
        tvX.setText(String.format(Locale.CHINA, "X：%.1f°", angleX));
        tvY.setText(String.format(Locale.CHINA, "Y：%.1f°", angleY));
        // The side tilted down reads negative, so the bubble goes to the other, higher side.
        float range = (level.getWidth() - bubble.getWidth()) / 2f;
        // The offset grows linearly with the angle, so 9° moves the bubble 9 / 90 × 250 = 25 px.
        bubble.setTranslationX((float) (angleX / 90 * range));
        // Y uses the same horizontal range and is negated, because screen Y grows downward.
        bubble.setTranslationY((float) (-angleY / 90 * range));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gradienter;
    }
}
