/*
 * Drives each home-tab tool through Robolectric. Ui.open goes from a tab and tile id to the
 * screen, and fake sensors, Wi-Fi and microphone supply its input. The assertions read the views
 * that the screen updates. grant answers a pending permission request. Timers advance by moving
 * virtual time through Ui rather than by sleeping.
 */
package com.ixtano.hsuhlajgz.yiinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaRecorder;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ixtano.hsuhlajgz.yiinion.view.ScaleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The home tab's six tools, each opened from its tile. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeToolsTest.ShadowLoudRecorder.class)
public class HomeToolsTest {

    /** A microphone whose loudness the test sets. */
    @Implements(MediaRecorder.class)
    public static class ShadowLoudRecorder extends ShadowMediaRecorder {
        /**
         * Static, so a test can set the loudness without a handle on the recorder. It must be set
         * before the screen next polls.
         */
        static int amplitude;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }

    private static float pxPerMm() {
        // Same formula as ScaleView.pxPerMm, using the test application's display metrics.
        return RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().xdpi / 25.4f;
    }

    @Test
    public void cycleRulerDrawsItsDiameterAtTrueSize() {
        Activity activity = Ui.open(R.id.tab_home, R.id.img1);
        View circle = activity.findViewById(R.id.circle);
        // The circle starts 30 mm wide. Sizes are compared after rounding to whole pixels: 30 mm
        // at 10 px/mm is 300.
        assertEquals(Math.round(30 * pxPerMm()), circle.getLayoutParams().width);
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(50);
        // Progress 50 gives a 50 mm circle, so the seek bar maps one to one onto millimetres.
        assertEquals(Math.round(50 * pxPerMm()), circle.getLayoutParams().height);
        assertEquals("直径：50 mm", ((TextView) activity.findViewById(R.id.tv_size)).getText().toString());
    }

    @Test
    public void screenCheckStepsThroughItsColoursThenFinishes() {
        Activity activity = Ui.open(R.id.tab_home, R.id.img2);
        View colour = activity.findViewById(R.id.color_view);
        int[] colours = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFFFF, 0xFF000000};
        for (int expected : colours) {
            assertEquals(expected, ((ColorDrawable) colour.getBackground()).getColor());
            // The screen must stay open until the fifth click; the click on black finishes it.
            assertFalse(activity.isFinishing());
            Ui.click(colour);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void levelShowsTiltFromTheAccelerometer() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Added before the screen opens, so the sensor already exists when the screen queries
        // SensorManager.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Activity activity = Ui.open(R.id.tab_home, R.id.img3);
        // Top edge lowered by 30°: the bubble goes down the screen, to the higher side.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer,
                new float[]{0, -4.905f, 8.496f}).build());
        // The vector is gravity 9.81 tilted by 30°: 9.81·sin 30° = 4.905 along −y and 9.81·cos 30°
        // ≈ 8.496 along z. So x stays 0° and y reads −30.0°.
        assertEquals("X：0.0°", ((TextView) activity.findViewById(R.id.tv_x)).getText().toString());
        assertEquals("Y：-30.0°", ((TextView) activity.findViewById(R.id.tv_y)).getText().toString());
        assertTrue(activity.findViewById(R.id.bubble).getTranslationY() > 0);
        assertEquals(0, activity.findViewById(R.id.bubble).getTranslationX(), 0.01);
    }

    @Test
    public void rulerHasATickPerMillimetre() {
        Activity activity = Ui.open(R.id.tab_home, R.id.img4);
        ScaleView ruler = activity.findViewById(R.id.sv);
        List<float[]> ticks = new ArrayList<>();
        List<String> numbers = new ArrayList<>();
        // A bare Canvas subclass records each tick's x and end y and each label. The test can then
        // check geometry without pixels.
        ruler.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                ticks.add(new float[]{startX, stopY});
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                numbers.add(text);
            }
        });
        // One tick for each whole millimetre plus the tick at 0: a 1080 px view at 10 px/mm gives
        // 109.
        assertEquals((int) (ruler.getWidth() / pxPerMm()) + 1, ticks.size());
        assertEquals(10 * pxPerMm(), ticks.get(10)[0], 0.01);
        // The end y is the tick's length. The 10 mm tick must be longer than the 5 mm one, which
        // must be longer than an ordinary tick.
        assertTrue(ticks.get(10)[1] > ticks.get(5)[1] && ticks.get(5)[1] > ticks.get(4)[1]);
        // Label 0 sits at index 0, so index 1 is the first centimetre.
        assertEquals("1", numbers.get(1));
    }

    @Test
    public void networkCheckNeedsLocationShowsSsidAndStopsWithoutWifi() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is on and reports HomeNet before the screen opens, so the screen's first read
        // shows the name.
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(wifi).setConnectionInfo(info);
        Activity activity = Ui.open(R.id.tab_home, R.id.phone_anquan);
        Ui.idle();
        TextView start = activity.findViewById(R.id.start);
        assertEquals("HomeNet", ((TextView) activity.findViewById(R.id.tv_wifi)).getText().toString());

        Ui.click(start);
        assertEquals("开始检测", start.getText().toString());
        // Granting location is what starts the check. Until then the label keeps its start text.
        grant(activity, Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("停止检测", start.getText().toString());
        // 9600 ms of virtual time covers the whole timed run. Afterward all six icons show
        // normal_icon and a toast reports a normal network.
        Ui.idleFor(9600);
        for (int id : new int[]{R.id.iv_wifi, R.id.iv_arp, R.id.iv_dns, R.id.iv_fish, R.id.iv_hot, R.id.iv_listen}) {
            ImageView icon = activity.findViewById(id);
            assertEquals(R.mipmap.normal_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals("诊断完成，您的网络正常", ShadowToast.getTextOfLatestToast());
        assertEquals("开始检测", start.getText().toString());

        Ui.click(start);
        assertEquals("停止检测", start.getText().toString());
        // Turning Wi-Fi off mid-run must stop the check within 1000 ms, reset the label, report
        // the Wi-Fi state and hide the Wi-Fi icon.
        wifi.setWifiEnabled(false);
        Ui.idleFor(1000);
        assertEquals("开始检测", start.getText().toString());
        assertEquals("WIFI异常", ((TextView) activity.findViewById(R.id.state)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_wifi).getVisibility());
    }

    @Test
    public void decibelMeterShowsMinAvgMaxAndEachTestStartsAfresh() {
        Activity activity = Ui.open(R.id.tab_home, R.id.phone_fenbei);
        TextView start = activity.findViewById(R.id.start);
        Ui.click(start);
        assertEquals("开始测试", start.getText().toString());
        // The screen asks for the microphone and storage permissions together, and recording
        // starts only once both are granted.
        grant(activity, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        assertEquals("结束测试", start.getText().toString());

        ShadowLoudRecorder.amplitude = 1000;
        Ui.idleFor(100);
        // The expected values fit 20·log10(amplitude). 1000 gives 60 and 10000 later gives 80, so
        // min is 60, max is 80 and the average is (60 + 80) / 2 = 70.
        assertShown(activity, "60", "60min", "60avg", "60max");
        ShadowLoudRecorder.amplitude = 10000;
        Ui.idleFor(100);
        assertShown(activity, "80", "60min", "70avg", "80max");

        Ui.click(start);
        assertEquals("开始测试", start.getText().toString());
        // Stopping and starting again clears the min, average and max, so 100 on its own gives 40
        // in all four fields.
        Ui.click(start);
        ShadowLoudRecorder.amplitude = 100;
        Ui.idleFor(100);
        assertShown(activity, "40", "40min", "40avg", "40max");

        // Leaving the screen mid-test frees the microphone and ends the polling.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        ShadowLoudRecorder.amplitude = 10000;
        Ui.idleFor(100);
        // The reading stays at 40 though the amplitude changed, which shows that polling stopped
        // with the screen.
        assertEquals("40", ((TextView) activity.findViewById(R.id.num)).getText().toString());
        // Reads private fields by name: the screen's mRecorder, and inside it mMediaRecorder,
        // which stopRecording sets to null. Renaming either field breaks this test.
        assertNull(ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "mRecorder"), "mMediaRecorder"));
    }

    private static void assertShown(Activity activity, String db, String min, String avg, String max) {
        assertEquals(db, ((TextView) activity.findViewById(R.id.num)).getText().toString());
        assertEquals(min, ((TextView) activity.findViewById(R.id.tv_min)).getText().toString());
        assertEquals(avg, ((TextView) activity.findViewById(R.id.tv_avg)).getText().toString());
        assertEquals(max, ((TextView) activity.findViewById(R.id.tv_max)).getText().toString());
    }

    /** Answers the permission request that the screen made, granting all. */
    static void grant(Activity activity, String... permissions) {
        // The last request the activity made through requestPermissions; null means the screen
        // never asked.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Grants first, so later checkSelfPermission calls agree with the answer delivered next.
        shadowOf(activity.getApplication()).grantPermissions(permissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // Delivering the answer through onRequestPermissionsResult with the recorded request code
        // routes it to the registered callback, such as the one MyPermissionsUtils registers.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        Ui.idle();
    }
}
