/*
 * Connects UnitActivity's annotated fields to the views of its layout, wires the start view's tap
 * to onViewClick, and undoes both in unbind. The one-argument constructor searches from the
 * activity window's decor view. Every lookup is required, so a missing id or a view of the wrong
 * type fails at binding time with an exception that names the field. unbind may run only once per
 * binding.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class UnitActivity_ViewBinding implements Unbinder {
  private UnitActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View startClickView;

  public UnitActivity_ViewBinding(UnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnitActivity_ViewBinding(final UnitActivity target, View source) {
    this.target = target;

    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    // One lookup serves both the start field and its click handler, so the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", ImageView.class);
    startClickView = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so a double tap runs
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.tv_danwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tv_danwei'", TextView.class);
    target.mi = Utils.findRequiredViewAsType(source, R.id.danwei_mi, "field 'mi'", TextView.class);
    target.fenmi = Utils.findRequiredViewAsType(source, R.id.danwei_fenmi, "field 'fenmi'", TextView.class);
    target.limi = Utils.findRequiredViewAsType(source, R.id.danwei_limi, "field 'limi'", TextView.class);
    target.haomi = Utils.findRequiredViewAsType(source, R.id.danwei_haomi, "field 'haomi'", TextView.class);
    target.li = Utils.findRequiredViewAsType(source, R.id.danwei_li, "field 'li'", TextView.class);
    target.zhang = Utils.findRequiredViewAsType(source, R.id.danwei_zhang, "field 'zhang'", TextView.class);
    target.chi = Utils.findRequiredViewAsType(source, R.id.danwei_chi, "field 'chi'", TextView.class);
    target.cun = Utils.findRequiredViewAsType(source, R.id.danwei_cun, "field 'cun'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'content'", LinearLayout.class);
    target.danWei1 = Utils.findRequiredViewAsType(source, R.id.danwei_mi1, "field 'danWei1'", TextView.class);
    target.danWei2 = Utils.findRequiredViewAsType(source, R.id.danwei_fenmi1, "field 'danWei2'", TextView.class);
    target.danWei3 = Utils.findRequiredViewAsType(source, R.id.danwei_limi1, "field 'danWei3'", TextView.class);
    target.danWei4 = Utils.findRequiredViewAsType(source, R.id.danwei_haomi1, "field 'danWei4'", TextView.class);
    target.danWei5 = Utils.findRequiredViewAsType(source, R.id.danwei_li1, "field 'danWei5'", TextView.class);
    target.danWei6 = Utils.findRequiredViewAsType(source, R.id.danwei_zhang1, "field 'danWei6'", TextView.class);
    target.danWei7 = Utils.findRequiredViewAsType(source, R.id.danwei_chi1, "field 'danWei7'", TextView.class);
    target.danWei8 = Utils.findRequiredViewAsType(source, R.id.danwei_cun1, "field 'danWei8'", TextView.class);
  }

  @Override
  public void unbind() {
    UnitActivity target = this.target;
    // A second call throws instead of doing nothing; target is cleared first so the check fails on
    // every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views.
    target.topBarLayout = null;
    target.start = null;
    target.input = null;
    target.tv_danwei = null;
    target.mi = null;
    target.fenmi = null;
    target.limi = null;
    target.haomi = null;
    target.li = null;
    target.zhang = null;
    target.chi = null;
    target.cun = null;
    target.bannerView = null;
    target.content = null;
    target.danWei1 = null;
    target.danWei2 = null;
    target.danWei3 = null;
    target.danWei4 = null;
    target.danWei5 = null;
    target.danWei6 = null;
    target.danWei7 = null;
    target.danWei8 = null;

    // Removing the listener stops later taps from calling onViewClick on the unbound activity.
    startClickView.setOnClickListener(null);
    startClickView = null;
  }
}
