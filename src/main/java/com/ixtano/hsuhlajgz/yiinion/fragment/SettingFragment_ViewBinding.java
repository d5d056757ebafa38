/*
 * Connects SettingFragment to its layout: the top bar and the notice toggle become fields, and
 * five views get click listeners that forward to viewClick. References to those five views are
 * kept so unbind can remove their listeners before clearing the fragment's fields.
 */
package com.ixtano.hsuhlajgz.yiinion.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View qibUserNoticeView;
  private View feedbackView;
  private View policyView;
  private View layoutPrivacyView;
  private View layoutAboutView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // The top bar is bound as a field only and gets no listener, so it does not appear in the
    // listener section of unbind.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // The toggle is looked up once and serves both as the qib_user_notice field and as a click
    // source, so its error text names both uses.
    view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
    // castView throws if the view under this id is not an ImageView.
    target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    qibUserNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
    layoutPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAbout, "method 'viewClick'");
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // target doubles as the bound flag: null here means unbind already ran, and the second call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qib_user_notice = null;

    // Listeners are detached before the view references are dropped, because after that the views
    // could no longer be reached.
    qibUserNoticeView.setOnClickListener(null);
    qibUserNoticeView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    layoutPrivacyView.setOnClickListener(null);
    layoutPrivacyView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
  }
}
