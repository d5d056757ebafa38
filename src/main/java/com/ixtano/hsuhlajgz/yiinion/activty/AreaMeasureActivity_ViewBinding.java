/*
 * Connects AreaMeasureActivity's six view fields to the layout's views by id and sends taps on the
 * calculate button to onViewClick; unbind reverses all of this. Every lookup is required, so a
 * missing id or a view of another type makes the bind fail at once instead of leaving a null
 * field.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AreaMeasureActivity_ViewBinding implements Unbinder {
  private AreaMeasureActivity target;

  /**
   * The calculate button is not a field of the activity, so its view is held here so its listener
   * can be removed on unbind.
   */
  private View btnCalcView;

  public AreaMeasureActivity_ViewBinding(AreaMeasureActivity target) {
    // Binds against the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public AreaMeasureActivity_ViewBinding(final AreaMeasureActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etLength = Utils.findRequiredViewAsType(source, R.id.et_length, "field 'etLength'", EditText.class);
    target.etWidth = Utils.findRequiredViewAsType(source, R.id.et_width, "field 'etWidth'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvMu = Utils.findRequiredViewAsType(source, R.id.tv_mu, "field 'tvMu'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_calc, "method 'onViewClick'");
    btnCalcView = view;
    // The debouncing listener merges rapid repeat taps into a single calculation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    AreaMeasureActivity target = this.target;
    // target is cleared first, so calling unbind twice throws rather than nulling fields that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etLength = null;
    target.etWidth = null;
    target.tvArea = null;
    target.tvMu = null;
    target.bannerView = null;

    // Removing the listener stops later taps from reaching the unbound activity.
    btnCalcView.setOnClickListener(null);
    btnCalcView = null;
  }
}
