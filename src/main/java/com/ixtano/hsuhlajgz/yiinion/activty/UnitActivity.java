/*
 * Converts a number typed by the user into eight related units of one of three categories: length
 * from 千米, area from 平方千米 or weight from 千克. init wires the top bar and makes the category label
 * open a single-choice dialog. Picking an entry stores its index in danwei and hides the results.
 * Tapping start parses the input, relabels the eight name rows and fills the eight value rows,
 * each value being the input times a fixed factor computed by mul.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.math.BigDecimal;

/**
 * 单位换算
 */
public class UnitActivity extends AdActivity {

    /**
     * The bound fields stay package-private because UnitActivity_ViewBinding, in the same package,
     * assigns them directly; making one private would break that assignment.
     */
    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.tv_danwei)
    TextView tv_danwei;
    @BindView(R.id.danwei_mi)
    TextView mi;
    @BindView(R.id.danwei_fenmi)
    TextView fenmi;
    @BindView(R.id.danwei_limi)
    TextView limi;
    @BindView(R.id.danwei_haomi)
    TextView haomi;
    @BindView(R.id.danwei_li)
    TextView li;
    @BindView(R.id.danwei_zhang)
    TextView zhang;
    @BindView(R.id.danwei_chi)
    TextView chi;
    @BindView(R.id.danwei_cun)
    TextView cun;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.ll_content)
    LinearLayout content;
    @BindView(R.id.danwei_mi1)
    TextView danWei1;
    @BindView(R.id.danwei_fenmi1)
    TextView danWei2;
    @BindView(R.id.danwei_limi1)
    TextView danWei3;
    @BindView(R.id.danwei_haomi1)
    TextView danWei4;
    @BindView(R.id.danwei_li1)
    TextView danWei5;
    @BindView(R.id.danwei_zhang1)
    TextView danWei6;
    @BindView(R.id.danwei_chi1)
    TextView danWei7;
    @BindView(R.id.danwei_cun1)
    TextView danWei8;


    /**
     * Both this and inputValue are overwritten on each start tap and read only inside onViewClick;
     * inputValue keeps the last successful parse when a later one fails.
     */
    private String inputString;
    private Double inputValue;
    /**
     * 0 长度单位
     * 1 面积单位
     * 2 重量单位
     */
    private int danwei;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_danwei;
    }

    @Override
    protected void init() {
        topBarLayout.setTitle("单位换算").setTextColor(Color.parseColor("#ffffff"));
        topBarLayout.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> finish());

        tv_danwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSingleChoiceDialog(tv_danwei);
            }
        });
    }

    /**
     * 显示单选对话框
     */
    private void showSingleChoiceDialog(final TextView view) {
        // The array order defines the danwei values: index 0 is 千米, 1 is 平方千米 and 2 is 千克, and
        // onViewClick's branches rely on this order.
        final String[] items = new String[] {"千米", "平方千米", "千克"};
        new QMUIDialog.CheckableDialogBuilder(this).addItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                danwei = i;
                view.setText(items[i]);
                // Hiding the results here keeps rows computed for the previous category off screen
                // until start is tapped again.
                content.setVisibility(View.GONE);
                dialog.dismiss();
            }
        }).show();
    }

    @OnClick(R.id.start)
    public void onViewClick() {
        inputString = input.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(start);
        // Empty text, or text such as "." that is not a number, gets the same tip.
        if (inputString.isEmpty()) {
            showErrorTip(topBarLayout, "请输入数字");
            return;
        }
        try {
            inputValue = Double.parseDouble(inputString);
        } catch (NumberFormatException e) {
            showErrorTip(topBarLayout, "请输入数字");
            return;
        }
        // danwei starts at 0, so this branch runs before any category has been picked. It also
        // runs whenever the label reads 千米. Like the other branches, it relabels all eight rows.
        if (danwei == 0 || "千米".equals(tv_danwei.getText().toString())) {
            content.setVisibility(View.VISIBLE);
            danWei1.setText("米");
            danWei2.setText("分米");
            danWei3.setText("厘米");
            danWei4.setText("毫米");
            danWei5.setText("里");
            danWei6.setText("丈");
            danWei7.setText("尺");
            danWei8.setText("寸");
            // Each value row shows mul's double turned into text, so whole results still carry a
            // fraction and large ones switch to exponent form: input 2 shows 米 as 2000.0, while
            // input 20 shows 毫米 as 2.0E7.
            mi.setText(mul(inputValue, 1000) + "");
            fenmi.setText(mul(inputValue, 10000) + "");
            limi.setText(mul(inputValue, 100000) + "");
            haomi.setText(mul(inputValue, 1000000) + "");
            li.setText(mul(inputValue, 2) + "");
            zhang.setText(mul(inputValue, 300) + "");
            chi.setText(mul(inputValue, 3000) + "");
            cun.setText(mul(inputValue, 30000) + "");
        }else {
            if (1 == danwei) {
                content.setVisibility(View.VISIBLE);
                danWei1.setText("公顷(ha)");
                danWei2.setText("公亩(are)");
                danWei3.setText("平方米(㎡)");
                danWei4.setText("平方分米(dm²)");
                danWei5.setText("顷");
                danWei6.setText("亩");
                danWei7.setText("分");
                danWei8.setText("平方尺");
                // The same eight value fields are reused for area and weight, and only their
                // labels change, so mi holds 公顷 here: input 3 gives 300.0.
                mi.setText(mul(inputValue, 100) + "");
                fenmi.setText(mul(inputValue, 10000) + "");
                limi.setText(mul(inputValue, 1000000) + "");
                haomi.setText(mul(inputValue, 100000000) + "");
                li.setText(mul(inputValue, 15) + "");
                zhang.setText(mul(inputValue, 1500) + "");
                chi.setText(mul(inputValue, 15000) + "");
                cun.setText(mul(inputValue, 9000000) + "");
            }else if (2 == danwei) {
                content.setVisibility(View.VISIBLE);
                danWei1.setText("克(g)");
                danWei2.setText("毫克(mg)");
                danWei3.setText("微克(μg)");
                danWei4.setText("克拉(ct)");
                danWei5.setText("斤");
                danWei6.setText("两");
                danWei7.setText("钱");
                danWei8.setText("分");
                mi.setText(mul(inputValue, 1000) + "");
                fenmi.setText(mul(inputValue, 1000000) + "");
                limi.setText(mul(inputValue, 1000000000) + "");
                haomi.setText(mul(inputValue, 5000) + "");
                li.setText(mul(inputValue, 2) + "");
                zhang.setText(mul(inputValue, 20) + "");
                chi.setText(mul(inputValue, 200) + "");
                cun.setText(mul(inputValue, 2000) + "");
            }else {
                // Reached only if danwei holds a value other than 0, 1 or 2; the results area
                // keeps its current visibility and text.
                showErrorTip(topBarLayout, "请入数字");
            }
        }
    }
    /**
     * 提供（相对）精确的乘法运算。
     * @param v1 被乘数
     * @param v2 乘数
     * @return 乘积
     */
    public static double mul(double v1,double v2){
        // NaN is returned before the BigDecimal conversion because new BigDecimal rejects the
        // string "NaN" with a NumberFormatException; an input of "NaN" therefore shows NaN in
        // every row.
        if((Double.isNaN(v1)) || (Double.isNaN(v2))){
            return Double.NaN;
        }
        // Going through Double.toString uses the shortest decimal form of each double, so the
        // product is exact before the final rounding: 0.1 × 3 gives 0.3, where plain double
        // multiplication gives 0.30000000000000004.
        BigDecimal b1 =new BigDecimal(Double.toString(v1));
        BigDecimal b2 =new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }
}
