/*
 * Gives every screen the same start-up order: the layout from getContentViewId, then view binding,
 * then init. Loading dialogs are tracked in one field, so at most one is open at a time. Tip
 * dialogs are not tracked and close on a timer. Back presses go through doOnBackPressed, which is
 * the one hook a subclass overrides.
 */
package com.ixtano.hsuhlajgz.yiinion.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Every screen: sets its layout, binds its views, then runs init().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;
    protected Context mContext;
    private QMUITipDialog loadingDialog;

    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mContext = this;
        setContentView(getContentViewId());
        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is set. init runs last so that it can use them.
        ButterKnife.bind(this);
        init();
    }

    protected void showLoading(String msg) {
        // Dismisses any dialog that is still open before the field is replaced, so a second call
        // never leaves the first dialog shown with no reference to close it.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg).create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showSuccessTip(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg);
    }

    protected void showErrorTip(View view, String msg) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, msg);
    }

    /**
     * The tip closes itself after a second, posted on the view that it is about.
     */
    private void showTip(View view, int iconType, String msg) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this).setIconType(iconType)
                .setTipWord(msg).create();
        tipDialog.show();
        // The delayed dismiss is posted on the given view, so the view must be attached for the
        // tip to close on time.
        view.postDelayed(tipDialog::dismiss, 1000);
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
