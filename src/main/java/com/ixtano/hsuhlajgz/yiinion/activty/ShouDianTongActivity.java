/*
 * Torch screen: tapping the image view switches the flash of camera id "0" on or off through
 * CameraManager.setTorchMode. isOpen records the last state this screen set and decides which way
 * the next tap goes. It is flipped only after setTorchMode returns without throwing, so a failed
 * call leaves it unchanged and the next tap retries the same direction.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.content.Context;
import android.graphics.Color;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShouDianTongActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.common)
    ImageView torchView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * Starts false, so the first tap always asks for the torch to turn on.
     */
    protected boolean isOpen = false;


    private CameraManager manager;

    @Override
    protected void init() {
        topBar.setTitle("手电筒").setTextColor(Color.parseColor("#ffffff"));
        topBar.addLeftImageButton(R.mipmap.back_white_icon,
                        R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());

        // Fetched once in init and reused by every click, so the click handler relies on it being
        // set here first.
        manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        torchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOpen) {

                    try {
                        // Both branches use the same camera id string, so on and off always target
                        // the same device.
                        manager.setTorchMode("0", true);
                        isOpen = true;
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        manager.setTorchMode("0", false);
                        isOpen = false;
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_shoudiantong;
    }
}
