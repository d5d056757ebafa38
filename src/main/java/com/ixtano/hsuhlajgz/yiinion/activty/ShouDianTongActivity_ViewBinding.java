/*
 * Fills ShouDianTongActivity's topBar, torchView and bannerView from the layout by id, checking
 * each view's type, and nulls all three on unbind. The single-argument constructor uses the
 * activity window's decor view as the search root.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShouDianTongActivity_ViewBinding implements Unbinder {
  private ShouDianTongActivity target;

  public ShouDianTongActivity_ViewBinding(ShouDianTongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouDianTongActivity_ViewBinding(ShouDianTongActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so the layout must
    // contain all three views.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.torchView = Utils.findRequiredViewAsType(source, R.id.common, "field 'torchView'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShouDianTongActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.torchView = null;
    target.bannerView = null;
  }
}
