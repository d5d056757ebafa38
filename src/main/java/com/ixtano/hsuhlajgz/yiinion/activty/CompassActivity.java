/*
 * Turns accelerometer and magnetic-field readings into a compass heading. Both sensors are
 * registered in onResume and released in onPause. Each event stores a copy of its own sensor's
 * values. Once both are known, they give a rotation matrix and then the azimuth in degrees. That
 * sets the degree text, one of eight direction names and the dial's rotation.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 指南针: the azimuth from the accelerometer and the magnetic field, in degrees and as a direction;
 * the dial turns so that its north points north.
 */
public class CompassActivity extends AdActivity implements SensorEventListener {
    /**
     * Eight 45° sectors running clockwise from north; this order must match the index formula in
     * onSensorChanged.
     */
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.iv_dial)
    ImageView ivDial;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_direction)
    TextView tvDirection;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private SensorManager sensorManager;
    private float[] gravity;
    private float[] geomagnetic;

    @Override
    protected void init() {
        topBar.setTitle("指南针");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        // init must set sensorManager before onResume registers listeners with it.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            // A missing sensor is skipped. Without either sensor, onSensorChanged never has both
            // arrays and so shows nothing.
            if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // One call removes this listener from both sensors, so no readings arrive while the screen
        // is paused.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The values are cloned because the event belongs to the framework and must not be kept.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) gravity = event.values.clone();
        else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) geomagnetic = event.values.clone();
        // Until each sensor has reported at least once there is nothing to combine.
        if (gravity == null || geomagnetic == null) return;
        float[] rotation = new float[9];
        // getRotationMatrix can fail, for example in free fall; that reading is dropped and the
        // display keeps its last values.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return;
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // The azimuth comes in radians between -π and π. Adding 360 and taking the remainder maps
        // it into [0, 360); for example, -90° becomes 270°.
        float degree = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
        tvDegree.setText((int) degree + "°");
        // Adding 22.5 centres each sector on its direction. 270 gives 292.5 / 45 = 6, which is 西;
        // 350 gives 8, which % 8 wraps back to 北.
        tvDirection.setText(DIRECTIONS[(int) ((degree + 22.5f) / 45) % 8]);
        // The dial turns opposite to the heading, so its north mark keeps pointing north.
        ivDial.setRotation(-degree);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_compass;
    }
}
