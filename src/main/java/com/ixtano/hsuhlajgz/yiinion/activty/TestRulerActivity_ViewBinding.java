/*
 * Fills TestRulerActivity's bannerView, sv and topBar by id from the layout, checking each view's
 * type, and clears them on unbind. The one-argument constructor searches the activity window's
 * decor view.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.view.ScaleView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TestRulerActivity_ViewBinding implements Unbinder {
  private TestRulerActivity target;

  public TestRulerActivity_ViewBinding(TestRulerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestRulerActivity_ViewBinding(TestRulerActivity target, View source) {
    this.target = target;

    // bannerView must be a FrameLayout here to match the field type in the activity; any other
    // view class throws.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScaleView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    TestRulerActivity target = this.target;
    // Throws on a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.sv = null;
    target.topBar = null;
  }
}
