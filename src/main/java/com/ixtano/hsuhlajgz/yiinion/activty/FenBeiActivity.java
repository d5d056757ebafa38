/*
 * Measures the surrounding sound level in decibels while the user runs a test. The start button
 * goes through the permission helper and toggles between start() and stopping. start() creates a
 * temp file and hands it to MyMediaRecorder, then starts a Handler loop that reads the recorder's
 * amplitude every refreshTime ms. Each read is converted to decibels, stored in World, and shown
 * on the current, min, max and midpoint labels. The loop and the button share isRunning; stopping
 * and onDestroy clear it and remove the queued message.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.ixtano.hsuhlajgz.yiinion.util.FileUtil;
import com.ixtano.hsuhlajgz.yiinion.util.MyMediaRecorder;
import com.ixtano.hsuhlajgz.yiinion.util.MyPermissionsUtils;
import com.ixtano.hsuhlajgz.yiinion.util.World;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.text.SimpleDateFormat;

public class FenBeiActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_avg)
    TextView tv_avg;
    @BindView(R.id.tv_max)
    TextView tv_max;
    @BindView(R.id.start)
    TextView startBtn;


    private MyMediaRecorder mRecorder;
    private String startTime;
    /**
     * Polling interval, so the labels update about ten times a second.
     */
    private static final int refreshTime = 100;//刷新时间（毫秒）
    /**
     * Tag for the polling message; hasMessages and removeMessages use it to see or cancel only
     * this loop.
     */
    private static final int msgWhat = 0X1001;
    private boolean isRunning;
    /**
     * A value of 0 means "not set yet" for both minCount and maxCount. start() resets them, so
     * each test has its own extremes.
     */
    private float minCount = 0;    //最小值
    private float maxCount = 0;    //最大值
    /**
     * Midpoint of the current min and max, recomputed on each valid sample, not a mean of all
     * samples.
     */
    private float averageCount = 0;   //平均值
    /**
     * Overwritten by each poll before it is read, so its starting value never reaches the screen.
     */
    float volume = 10000;

    //获得音量
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips work if another poll is already queued, so only one delayed message is alive
            // at a time. Once isRunning is false no new message is posted and the loop ends.
            if (!hasMessages(msgWhat) && isRunning) {
                volume = mRecorder.getMaxAmplitude();   //获取振幅
                // Only positive amplitudes are converted, since log10 of zero is negative
                // infinity. Other samples leave every label unchanged but still reschedule the
                // poll.
                if (volume > 0 && volume < 1000000) {   //获取分贝（音量）
                    // Decibels are 20 × log10(amplitude); for example an amplitude of 1000 gives
                    // 20 × 3 = 60.
                    World.setDbCount((float) Math.log10(volume) * 20);  //振幅换算为分贝
                    num.setText(String.valueOf((int) World.dbCount));

                    if (minCount == 0 || minCount > World.dbCount) {
                        minCount = World.dbCount;
                        Log.d("TAG", "minCount: " + minCount);
                        tv_min.setText(String.valueOf((int) minCount) + "min");
                    }
                    if (maxCount == 0 || maxCount < World.dbCount) {
                        maxCount = World.dbCount;
                        Log.d("TAG", "maxCount: " + maxCount);
                        tv_max.setText(String.valueOf((int) maxCount) + "max");
                    }
                    // Example: min 40 and max 70 give an avg label of 55.
                    averageCount = (maxCount + minCount) / 2;
                    tv_avg.setText(String.valueOf((int) averageCount) + "avg");
                }
                //   每隔refreshTime时间是发送信息给handler处理
                handler.sendEmptyMessageDelayed(msgWhat, refreshTime);

            }
        }
    };


    @Override
    protected void init() {
        topbar.setTitle("分贝检测");
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> finish());
        mRecorder = new MyMediaRecorder();

        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle runs inside the permission callback with both listed permissions
                // requested, so start or stop is reached only through MyPermissionsUtils.
                MyPermissionsUtils.requestPermissionsTurn(activity, new MyPermissionsUtils.HavePermissionListener() {
                    @Override
                    public void havePermission() {
                        //正在测试则停止，否则开始
                        if (isRunning && mRecorder != null) {
                            // After stopping, the labels keep their last values; only the next
                            // start() resets min and max.
                            isRunning = false;
                            mRecorder.stopRecording();
                            handler.removeMessages(msgWhat);
                            startBtn.setText("开始测试");
                        } else {
                            start();
                        }
                    }
                }, "android.permission.RECORD_AUDIO", "android.permission.MANAGE_EXTERNAL_STORAGE");
            }
        });

    }

    private void start() {
        // Min and max go back to the unset value so a new test does not inherit old extremes.
        // averageCount is rebuilt from them on the first valid sample.
        minCount = 0;
        maxCount = 0;
        // Every test records into the same temp.amr name. A null result means no file was made, so
        // no recording or polling starts.
        File file = FileUtil.createFile("temp.amr");
        if (file != null) {

            Log.v("Tag", "file = " + file.getAbsolutePath());
            startRecorder(file);
        } else {
            Toast.makeText(mContext, "启动录音失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开始时刻监听分贝   ，监听时间设置为100毫秒
     */
    private void startListenAudio() {
        handler.sendEmptyMessageDelayed(msgWhat, refreshTime);
    }

    public void startRecorder(File file) {
        try {
            mRecorder.setMyRecAudioFile(file);
            if (mRecorder.startRecorder()) {

                // The first poll fires after refreshTime ms. isRunning is set below in this same
                // main-thread call, so the handler sees it as true by then.
                startListenAudio();
                long nowTime = System.currentTimeMillis();
                // hh formats the hour on a 12-hour clock in the stored start time.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss");
                startTime = simpleDateFormat.format(nowTime);
                isRunning = true;
                startBtn.setText("结束测试");
                Log.d("TAG", "maxCount: " + maxCount);

            } else {
                Toast.makeText(mContext, "启动录音失败", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Toast.makeText(mContext, "录音机已被占用或录音权限被禁止", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Leaving the screen mid-test frees the microphone and ends the polling.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning = false;
        mRecorder.stopRecording();
        handler.removeMessages(msgWhat);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_fenbei;
    }
}
