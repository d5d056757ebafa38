/*
 * Draws a circle whose diameter in millimetres follows the SeekBar. Every progress change, whether
 * from the user or from code, goes through setDiameter. setDiameter converts millimetres to pixels
 * with ScaleView.pxPerMm, resizes the circle view and updates the size label.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.ixtano.hsuhlajgz.yiinion.view.ScaleView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 圆尺: a circle at true size, whose diameter in mm the SeekBar sets, to measure round things.
 */
public class CycleRulerActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.circle)
    View circle;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected void init() {
        topBar.setTitle("圆尺");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so changes made by code resize the circle too.
                setDiameter(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Applies the starting progress once, because the listener only reacts to later changes.
        setDiameter(seekBar.getProgress());
    }

    private void setDiameter(int mm) {
        ViewGroup.LayoutParams params = circle.getLayoutParams();
        // Width and height get the same rounded pixel size, so the circle stays round. For
        // example, 50 mm at 10 px per mm gives 500 px.
        params.width = params.height = Math.round(mm * ScaleView.pxPerMm(this));
        // Passing the params back makes the view lay out again at the new size.
        circle.setLayoutParams(params);
        tvSize.setText("直径：" + mm + " mm");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_cycle_ruler;
    }
}
