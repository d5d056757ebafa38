/*
 * Fills CompassActivity's five view fields from the layout by id and clears them on unbind; no
 * click handlers are wired here. Each lookup is required, so a missing view or a wrong type makes
 * the bind fail instead of leaving a null.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CompassActivity_ViewBinding implements Unbinder {
  private CompassActivity target;

  public CompassActivity_ViewBinding(CompassActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CompassActivity_ViewBinding(CompassActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.ivDial = Utils.findRequiredViewAsType(source, R.id.iv_dial, "field 'ivDial'", ImageView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CompassActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ivDial = null;
    target.tvDegree = null;
    target.tvDirection = null;
    target.bannerView = null;
  }
}
