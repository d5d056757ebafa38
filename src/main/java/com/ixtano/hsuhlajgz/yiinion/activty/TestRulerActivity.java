/*
 * Ruler screen that shows a ScaleView under a top bar whose back button finishes the activity.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.graphics.Canvas;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.ixtano.hsuhlajgz.yiinion.view.ScaleView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TestRulerActivity extends AdActivity {
    @BindView(R.id.sv)
    ScaleView sv;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private Canvas canvas;


    @Override
    protected void init() {
        topBar.setTitle("直尺测量");
        // addLeftBackImageButton uses QMUI's default back icon, unlike the other screens, which
        // pass back_white_icon.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        canvas = new Canvas();
        sv.draw(canvas);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_test_ruler;
    }
}
