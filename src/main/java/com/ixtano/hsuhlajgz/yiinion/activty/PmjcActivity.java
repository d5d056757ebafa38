/*
 * Steps the screen through five solid colours. index holds the colour being shown. showColor sets
 * the background and the title together. Each tap either moves to the next colour or, on the last
 * one, closes the screen.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 屏幕检测: the screen in one solid colour after another, to find dead or stuck pixels; a tap shows
 * the next colour, and a tap on the last one ends the check.
 */
public class PmjcActivity extends AdActivity {
    /**
     * COLORS and NAMES are read with the same index, so they must keep the same length and order.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK};
    private static final String[] NAMES = {"红", "绿", "蓝", "白", "黑"};

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.color_view)
    View colorView;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private int index;

    @Override
    protected void init() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        // Starts on red with index 0, so the first tap moves to green.
        showColor(0);
    }

    @OnClick(R.id.color_view)
    public void onViewClick() {
        // From black at index 4, 5 is not below 5, so the tap finishes the screen instead.
        if (index + 1 < COLORS.length) showColor(index + 1);
        else finish();
    }

    private void showColor(int i) {
        index = i;
        colorView.setBackgroundColor(COLORS[i]);
        topBar.setTitle("屏幕检测：" + NAMES[i]);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pmjc;
    }
}
