/*
 * Runs a simulated network check screen. From init, a main-thread handler polls the connected
 * Wi-Fi SSID every second, keeps it in currentWifiName, and resets the screen and isStart whenever
 * no SSID is found. Tapping start first asks for fine location permission, then toggles between
 * startDetection and stopDetection, but only while an SSID is known. startDetection only spins six
 * icons and swaps each one to a done image on a timer, with detectionDone firing at 9500 ms. Every
 * timer stays reachable through detectionDone or a view tag, so stopDetection can cancel it.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.ixtano.hsuhlajgz.yiinion.util.MyPermissionsUtils;
import com.ixtano.hsuhlajgz.yiinion.util.Util;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * 网络安全检测页;
 */

public class AnQuanActivity extends AdActivity {

    private static final String TAG = "TAG";
    @BindView(R.id.iv_wifi)
    ImageView ivWifi;
    @BindView(R.id.iv_arp)
    ImageView ivArp;
    @BindView(R.id.iv_dns)
    ImageView ivDns;
    @BindView(R.id.iv_fish)
    ImageView ivFish;
    @BindView(R.id.iv_hot)
    ImageView ivHot;
    @BindView(R.id.iv_listen)
    ImageView ivListen;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.back_btn)
    ImageButton back_btn;
    @BindView(R.id.tv_wifi)
    TextView tv_wifi;
    @BindView(R.id.state)
    TextView state;
    /**
     * Created with the activity on the main thread, so ssidPoll and its view updates run on the UI
     * thread.
     */
    private Handler mHandler = new Handler();
    private Runnable ssidPoll;
    private View mView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the one-second SSID poll; without this the runnable would keep rescheduling itself
        // after the activity is gone.
        mHandler.removeCallbacks(ssidPoll);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_anquan;
    }

    @Override
    protected void init() {
        back_btn.setOnClickListener(v -> finish());

        ssidPoll = new Runnable() {
            @Override
            public void run() {

                //获得当前的wifi
                String s = Util.getCurrentSsid(mContext);
                // No SSID means no Wi-Fi, so any running check is cancelled, the status views are
                // hidden and the button goes back to its start label.
                if (s == null) {
                    stopDetection();
                    tv_wifi.setVisibility(View.GONE);
                    hideViews();
                    stopDetection();
                    isStart = false;
                    start.setText("开始检测");
                } else {
                    state.setText("已连接网络");
                    tv_wifi.setVisibility(View.VISIBLE);
                    tv_wifi.setText(s);

                }

                // Stored even when null, so onClick refuses to start until a later poll sees a
                // network.
                currentWifiName = s;
                // Reschedules itself, giving one poll per second until onDestroy removes it.
                mHandler.postDelayed(ssidPoll, 1000);
                Log.d(TAG, "run: ");
            }
        };
        // The first poll runs as soon as the main thread is free, not after a one-second wait.
        mHandler.post(ssidPoll);



    }

    private String currentWifiName;

    @OnClick(R.id.start)
    public void onClick(View v) {
        this.mView = v;

        // The toggle runs only from the havePermission callback, that is, once
        // ACCESS_FINE_LOCATION is available.
        MyPermissionsUtils.requestPermissionsTurn(activity, new MyPermissionsUtils.HavePermissionListener() {
            @Override
            public void havePermission() {

                if (currentWifiName != null) {
                    //允许扫描wifi权限时执行的操作
                    if (!isStart) {
                        isStart = true;
                        start.setText("停止检测");
                        startDetection();
                    } else {
                        stopDetection();
                        isStart = false;
                        start.setText("开始检测");

                    }

                } else {
                    Toast.makeText(mContext, "wifi连接异常", Toast.LENGTH_SHORT).show();
                }

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);


    }


    /**
     * Asks whether to open Wi-Fi. Outside taps don't dismiss the dialog, and the second action
     * opens the system network picker through the PICK_WIFI_NETWORK intent action.
     */
    private void showOpenWifi() {
        final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setTitle("提示")
                .setCanceledOnTouchOutside(false)
                .setMessage("是否打开WiFi?")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "前往", 0, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
                        startActivity(intent);
                    }
                }).show();

    }

    /**
     * True from a start tap until detectionDone, a stop tap or a lost connection resets it.
     */
    private boolean isStart;

    /**
     * Hides the SSID label and all six icons and shows the Wi-Fi error status. It does not cancel
     * any timers; stopDetection does that.
     */
    private void hideViews() {
        tv_wifi.setVisibility(View.GONE);
        state.setText("WIFI异常");

        ivWifi.setVisibility(View.GONE);
        ivArp.setVisibility(View.GONE);
        ivDns.setVisibility(View.GONE);
        ivFish.setVisibility(View.GONE);
        ivHot.setVisibility(View.GONE);
        ivListen.setVisibility(View.GONE);
    }

    private void stopDetection() {
        stopViewAnime(ivWifi);
        stopViewAnime(ivArp);
        stopViewAnime(ivDns);
        stopViewAnime(ivFish);
        stopViewAnime(ivHot);
        stopViewAnime(ivListen);
        //移除
        ivWifi.removeCallbacks(detectionDone);
        ivWifi.removeCallbacks((Runnable) ivWifi.getTag());
        ivArp.removeCallbacks((Runnable) ivArp.getTag());
        ivDns.removeCallbacks((Runnable) ivDns.getTag());
        ivFish.removeCallbacks((Runnable) ivFish.getTag());
        ivHot.removeCallbacks((Runnable) ivHot.getTag());
        ivListen.removeCallbacks((Runnable) ivListen.getTag());
    }

    private void stopViewAnime(ImageView v) {
        v.setVisibility(View.GONE);
        v.clearAnimation();
    }

    /**
     * Delays grow from 2000 ms to 9500 ms, so the icons finish one after another in call order.
     */
    private void startDetection() {
        ivWifi.setVisibility(View.VISIBLE);
        ivArp.setVisibility(View.VISIBLE);
        ivDns.setVisibility(View.VISIBLE);
        ivFish.setVisibility(View.VISIBLE);
        ivHot.setVisibility(View.VISIBLE);
        ivListen.setVisibility(View.VISIBLE);
        anima(ivWifi, 2000, R.mipmap.anquan_round, R.mipmap.normal_icon);
        anima(ivArp, 3000, R.mipmap.anquan_round, R.mipmap.normal_icon);
        anima(ivDns, 5000, R.mipmap.anquan_round, R.mipmap.normal_icon);
        anima(ivFish, 6500, R.mipmap.anquan_round, R.mipmap.normal_icon);
        anima(ivHot, 8000, R.mipmap.anquan_round, R.mipmap.normal_icon);
        anima(ivListen, 9500, R.mipmap.anquan_round, R.mipmap.normal_icon);
        // A new runnable is made for each run; stopDetection removes whichever instance this field
        // holds at that moment.
        detectionDone = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, "诊断完成，您的网络正常", Toast.LENGTH_SHORT).show();
                start.setText("开始检测");
                isStart = false;
            }
        };
        // Uses the same 9500 ms as the last icon, so the run ends as ivListen finishes. It resets
        // the button and isStart but leaves the icons showing their done image.
        ivWifi.postDelayed(detectionDone, 9500);
    }

    private Runnable detectionDone;

    /**
     * delayMillis is the delay before the view stops spinning and shows doneImage.
     */
    private void anima(final ImageView view, int delayMillis, final int spinImage, final int doneImage) {
        view.setVisibility(View.VISIBLE);
        view.setImageResource(spinImage);
        // Linear interpolation keeps the spin at a constant speed.
        Animation securityAnime = AnimationUtils.loadAnimation(mContext, R.anim.security_anime);
        securityAnime.setInterpolator(new LinearInterpolator());
        view.startAnimation(securityAnime);

        // The view keeps its runnable in its tag, so that stopDetection can remove it.
        Runnable iconDone = new Runnable() {
            @Override
            public void run() {
                view.clearAnimation();
                view.setImageResource(doneImage);

            }
        };
        // A later call replaces the tag, so only the newest runnable for each view can be
        // cancelled through it.
        view.setTag(iconDone);
        view.postDelayed(iconDone, delayMillis);

    }

}
