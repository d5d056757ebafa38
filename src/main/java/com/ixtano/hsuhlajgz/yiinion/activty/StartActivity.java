/*
 * Entry screen that opens LauncherActivity, with the privacy dialog in between when showPrivacy
 * shows it. If showPrivacy returns true, the listener decides: accepting opens LauncherActivity,
 * while declining only finishes. If it returns false, no dialog is shown and LauncherActivity
 * opens at once.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.content.Intent;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.base.BaseActivity;
import com.ixtano.hsuhlajgz.yiinion.view.PrivacyDialog;

public class StartActivity extends BaseActivity {


    @Override
    protected void init() {
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                startActivity(new Intent(activity,LauncherActivity.class));
                finish();
            }

            @Override
            public void onNegativeClick() {
                finish();
            }
        })){
            startActivity(new Intent(this,LauncherActivity.class));
            finish();
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_start_ui;
    }
}
