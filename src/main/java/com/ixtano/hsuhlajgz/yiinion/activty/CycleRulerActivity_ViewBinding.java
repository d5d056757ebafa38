/*
 * Fills CycleRulerActivity's five view fields from the layout by id and clears them on unbind.
 * circle is looked up as a plain View, so any view type works there. The other lookups also check
 * the type, and a missing id fails the bind at once.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CycleRulerActivity_ViewBinding implements Unbinder {
  private CycleRulerActivity target;

  public CycleRulerActivity_ViewBinding(CycleRulerActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CycleRulerActivity_ViewBinding(CycleRulerActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.circle = Utils.findRequiredView(source, R.id.circle, "field 'circle'");
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CycleRulerActivity target = this.target;
    // target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.circle = null;
    target.seekBar = null;
    target.tvSize = null;
    target.bannerView = null;
  }
}
