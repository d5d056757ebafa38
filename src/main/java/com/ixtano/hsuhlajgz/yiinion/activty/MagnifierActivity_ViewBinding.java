/*
 * Fills MagnifierActivity's four view fields from the layout by id and clears them on unbind. No
 * listeners are wired here. Every lookup is required and checked against its type, so a missing or
 * mismatched view fails the bind at once.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MagnifierActivity_ViewBinding implements Unbinder {
  private MagnifierActivity target;

  public MagnifierActivity_ViewBinding(MagnifierActivity target) {
    // Binds against the window's decor view, which needs the content view already in place.
    this(target, target.getWindow().getDecorView());
  }

  public MagnifierActivity_ViewBinding(MagnifierActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MagnifierActivity target = this.target;
    // target is cleared first, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.surfaceView = null;
    target.seekBar = null;
    target.bannerView = null;
  }
}
