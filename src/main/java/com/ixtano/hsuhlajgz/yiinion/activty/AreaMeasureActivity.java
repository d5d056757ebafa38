/*
 * Reads a length and a width in metres and multiplies them through UnitActivity.mul. The area is
 * written in square metres with two decimals and in 亩 with four. For example, 30 by 20 gives
 * 600.00 平方米 and 600 / (2000/3) = 0.9000 亩.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Locale;

/**
 * 面积测量: the area of a rectangle from its length and width in metres, in 平方米 and 亩.
 */
public class AreaMeasureActivity extends AdActivity {
    /** One 亩 is 2000/3 square metres. */
    private static final double SQUARE_METRES_PER_MU = 2000.0 / 3;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_length)
    EditText etLength;
    @BindView(R.id.et_width)
    EditText etWidth;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_mu)
    TextView tvMu;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected void init() {
        topBar.setTitle("面积测量");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
    }

    @OnClick(R.id.btn_calc)
    public void onViewClick() {
        String length = etLength.getText().toString();
        String width = etWidth.getText().toString();
        // The keyboard is hidden before parsing, so it closes even when the input is rejected.
        QMUIKeyboardHelper.hideKeyboard(etLength);
        double area;
        try {
            // Both fields must parse. If either one fails, only the error tip appears and the
            // earlier results stay on screen.
            area = UnitActivity.mul(Double.parseDouble(length), Double.parseDouble(width));
        } catch (NumberFormatException e) {
            // Empty text, or text such as "." that is not a number.
            showErrorTip(topBar, "请输入数字");
            return;
        }
        // Locale.CHINA keeps '.' as the decimal mark whatever the device locale is.
        tvArea.setText(String.format(Locale.CHINA, "%.2f 平方米", area));
        tvMu.setText(String.format(Locale.CHINA, "%.4f 亩", area / SQUARE_METRES_PER_MU));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_area_measure;
    }
}
