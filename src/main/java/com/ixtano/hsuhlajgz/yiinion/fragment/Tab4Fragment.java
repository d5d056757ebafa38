/*
 * Builds the quotes tab: a top bar title plus a right text button that launches a picture picker.
 * The tap builds a PickerMediaParameter with picture() and request code 1 and hands it to an
 * ActivityResultLauncher registered with PickerMediaContract. The result is delivered to the
 * callback as a PickerMediaResutl.
 */
package com.ixtano.hsuhlajgz.yiinion.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResutl;

public class Tab4Fragment extends AdFragment{

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Assigned in init after the button listener is attached. The listener reads this field only
     * when tapped, so by then it holds the registered launcher.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void init() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickerMedia.launch(new PickerMediaParameter().picture().requestCode(1));
            }
        });
        pickerMedia = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResutl>() {
            @Override
            public void onActivityResult(PickerMediaResutl result) {
                result.isPicker();
            }
        });
    }

    @Override
    protected void fragmentAdClose() {

    }
}
