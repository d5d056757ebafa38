/*
 * Fills GradienterActivity's six view fields from the layout by id and clears them on unbind.
 * bubble is looked up as a plain View, while the others are checked against their declared types.
 * Any missing id fails the bind at once rather than leaving a null field.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GradienterActivity_ViewBinding implements Unbinder {
  private GradienterActivity target;

  public GradienterActivity_ViewBinding(GradienterActivity target) {
    // Binds against the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public GradienterActivity_ViewBinding(GradienterActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", FrameLayout.class);
    target.bubble = Utils.findRequiredView(source, R.id.bubble, "field 'bubble'");
    target.tvX = Utils.findRequiredViewAsType(source, R.id.tv_x, "field 'tvX'", TextView.class);
    target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GradienterActivity target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.level = null;
    target.bubble = null;
    target.tvX = null;
    target.tvY = null;
    target.bannerView = null;
  }
}
