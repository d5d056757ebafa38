/*
 * Opens each tool of the main screen's tools tab through Ui.open, as a tap would, and checks what
 * the tool computes or drives. Input goes in through type(), and clicks go through Ui.click, so
 * posted work runs before each assertion. Hardware is faked with Robolectric shadows: sensors and
 * a camera id are added before the tool opens, and the torch mode is read back from the shadow.
 * The unit tool reuses the same result views across its categories, so the same ids are read under
 * different labels.
 */
package com.ixtano.hsuhlajgz.yiinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/** The tools tab's five tools and its articles, each opened from the tab. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {

    /**
     * Throws ClassCastException unless the id names a TextView; EditText and Button also count.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, with no key events, so only text-change listeners notice it.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void areaFromLengthAndWidth() {
        Activity activity = Ui.open(R.id.tab_tools, R.id.img1);
        type(activity, R.id.et_length, "20");
        // With only the length filled in, the tool shows the number prompt and leaves the area
        // blank.
        Ui.click(activity.findViewById(R.id.btn_calc));
        assertTrue(Ui.dialogShows("请输入数字"));
        assertEquals("", text(activity, R.id.tv_area));
        // A lone dot is not a number either, so the area stays empty.
        type(activity, R.id.et_width, ".");
        Ui.click(activity.findViewById(R.id.btn_calc));
        assertEquals("", text(activity, R.id.tv_area));

        // 20 × 30 = 600 m², shown with two decimals. At 666.67 m² per mu, 600 / 666.67 = 0.9,
        // shown with four.
        type(activity, R.id.et_width, "30");
        Ui.click(activity.findViewById(R.id.btn_calc));
        assertEquals("600.00 平方米", text(activity, R.id.tv_area));
        assertEquals("0.9000 亩", text(activity, R.id.tv_mu));
    }

    /** Picks a unit in the dialog that the unit label opens. */
    private static void pickUnit(Activity activity, String unit) {
        // The text view that matches is never clicked itself. The walk starts at its parent and
        // climbs to the first clickable ancestor, such as the row holding it.
        Ui.click(activity.findViewById(R.id.tv_danwei));
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), unit);
        ViewParent clickable = item.getParent();
        while (!((View) clickable).isClickable()) clickable = clickable.getParent();
        Ui.click((View) clickable);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given string. Unlike
     * Ui.shows, it ignores visibility, and it returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void unitConversionInAllThreeCategories() {
        Activity activity = Ui.open(R.id.tab_tools, R.id.img2);
        // Pressing start with an empty input shows the number prompt.
        Ui.click(activity.findViewById(R.id.start));
        assertTrue(Ui.dialogShows("请输入数字"));
        type(activity, R.id.input, ".");
        Ui.click(activity.findViewById(R.id.start));
        // Input that does not parse keeps the result panel hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());

        // Going by the expected values, the tool starts in kilometres. 1 km is 300 zhang (1 zhang
        // = 10/3 m) and 2 li (1 li = 500 m).
        type(activity, R.id.input, "1");
        Ui.click(activity.findViewById(R.id.start));
        assertEquals("丈", text(activity, R.id.danwei_zhang1));
        assertEquals("300.0", text(activity, R.id.danwei_zhang));
        assertEquals("2.0", text(activity, R.id.danwei_li));

        // Picking an area unit hides the old results until start is pressed again. 1 km² is 100 ha
        // and 1500 mu, and the 1500.0 lands in the view that showed zhang before.
        pickUnit(activity, "平方千米");
        assertEquals(View.GONE, activity.findViewById(R.id.ll_content).getVisibility());
        Ui.click(activity.findViewById(R.id.start));
        assertEquals("公顷(ha)", text(activity, R.id.danwei_mi1));
        assertEquals("100.0", text(activity, R.id.danwei_mi));
        assertEquals("1500.0", text(activity, R.id.danwei_zhang));

        // In the weight category, 1 kg is 1000 g in danwei_mi. danwei_cun is reused as well and
        // must read 2000.0.
        pickUnit(activity, "千克");
        Ui.click(activity.findViewById(R.id.start));
        assertEquals("克(g)", text(activity, R.id.danwei_mi1));
        assertEquals("1000.0", text(activity, R.id.danwei_mi));
        assertEquals("2000.0", text(activity, R.id.danwei_cun));

        // Back in kilometres, all eight length labels must return in this order, and 1 km = 1000
        // m.
        pickUnit(activity, "千米");
        Ui.click(activity.findViewById(R.id.start));
        String[] labels = {"米", "分米", "厘米", "毫米", "里", "丈", "尺", "寸"};
        int[] ids = {R.id.danwei_mi1, R.id.danwei_fenmi1, R.id.danwei_limi1, R.id.danwei_haomi1,
                R.id.danwei_li1, R.id.danwei_zhang1, R.id.danwei_chi1, R.id.danwei_cun1};
        for (int i = 0; i < ids.length; i++) assertEquals(labels[i], text(activity, ids[i]));
        assertEquals("1000.0", text(activity, R.id.danwei_mi));
    }

    @Test
    public void compassShowsAzimuthAndDirection() {
        // Both sensors are added before the tool opens. The events sent below reach only the
        // listeners registered by then.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetic);
        Activity activity = Ui.open(R.id.tab_tools, R.id.img3);
        // Lying flat, with magnetic north to the device's left: its top points east.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 9.81f}).build());
        // Gravity along +z means the phone lies flat. The field's horizontal part points along -x,
        // so north is to the left and the top faces 90°, east. The dial turns -90° so that its
        // north points to real north.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{-20, 0, -40}).build());
        assertEquals("90°", text(activity, R.id.tv_degree));
        assertEquals("东", text(activity, R.id.tv_direction));
        assertEquals(-90, activity.findViewById(R.id.iv_dial).getRotation(), 0.5);

        // North now lies along (-1, 1) in the screen plane, between left and top, so the top faces
        // 45°, northeast.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{-14, 14, -40}).build());
        assertEquals("东北", text(activity, R.id.tv_direction));
    }

    @Test
    public void torchTurnsOnAndOff() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Camera id 0 must exist before the tool opens. The shadow records the torch mode that the
        // tool sets on it.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Activity activity = Ui.open(R.id.tab_tools, R.id.img4);
        // Each click on the same view toggles the torch.
        Ui.click(activity.findViewById(R.id.common));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        Ui.click(activity.findViewById(R.id.common));
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void magnifierZoomsOnceCameraIsGranted() {
        Activity activity = Ui.open(R.id.tab_tools, R.id.img5);
        // No camera is opened until the permission is granted. The camera is read from the
        // activity's field named camera.
        assertNull(ReflectionHelpers.getField(activity, "camera"));
        HomeToolsTest.grant(activity, Manifest.permission.CAMERA);
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        Camera.Parameters parameters = camera.getParameters();
        // Zoom support and a maximum of 40 are set on the opened camera before the slider moves.
        // Slider progress 50 must then give zoom 20.
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", "40");
        camera.setParameters(parameters);
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(50);
        assertEquals(20, camera.getParameters().getZoom());
    }

    @Test
    public void articleOpensWithItsCleanedText() {
        // The article list is on the tools tab itself, so MainActivity is built directly and not
        // through Ui.open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.tab_tools));
        RecyclerView list = main.findViewById(R.id.rv);
        // Seven articles are listed, and tapping the first row queues its article screen.
        assertEquals(7, list.getAdapter().getItemCount());
        Ui.click(list.getChildAt(0));
        Activity article = Ui.start(shadowOf(main).getNextStartedActivity());
        assertEquals("安全课堂||警惕手机使用中的安全风险", Ui.title(article));
        ShadowWebView web = shadowOf((android.webkit.WebView) article.findViewById(R.id.webView));
        // The HTML arrives after the screen is set up, so the test waits until loadDataWithBaseURL
        // has been called.
        Ui.until(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        // The article text must remain, quotes included, while every href and the given phrase are
        // removed.
        assertTrue(html.contains("警惕手机使用中的安全风险"));
        assertTrue(html.contains("“中奖领取”"));
        assertFalse(html.contains("href") || html.contains("回复后阅读全文"));
    }
}
