/*
 * Binds PmjcActivity's three view fields and sends taps on the colour view to onViewClick; unbind
 * reverses this. The colour view serves as both a field and a click target, so it is found once
 * and kept for both uses. Missing or mistyped views fail the bind at once.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PmjcActivity_ViewBinding implements Unbinder {
  private PmjcActivity target;

  /**
   * Kept separately because unbind nulls target.colorView before it removes the listener.
   */
  private View colorViewView;

  public PmjcActivity_ViewBinding(PmjcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PmjcActivity_ViewBinding(final PmjcActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.color_view, "field 'colorView' and method 'onViewClick'");
    target.colorView = view;
    colorViewView = view;
    // The debouncing listener merges rapid repeat taps, so one burst advances a single colour.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PmjcActivity target = this.target;
    // target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.colorView = null;
    target.bannerView = null;

    colorViewView.setOnClickListener(null);
    colorViewView = null;
  }
}
