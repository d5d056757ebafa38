/*
 * Wires Tab2Frament to its layout. The constructor finds topbar, rv and fl in the source view and
 * casts them to their field types. It also routes clicks on img1 to img5 to target.onClick through
 * DebouncingOnClickListener. It keeps the target and the five button views so that unbind can
 * detach every listener and null every field. Only one unbind is allowed; a second call throws
 * IllegalStateException.
 */
package com.ixtano.hsuhlajgz.yiinion.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private Tab2Frament target;

  /**
   * Keeps the img1 view so unbind can remove its listener; the four fields below do the same for
   * img2 to img5.
   */
  private View view7f080133;

  private View view7f080134;

  private View view7f080135;

  private View view7f080136;

  private View view7f080137;

  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or its view has another type, so the
    // layout must contain all three views.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // The local view is reused for each button, so the field copy is what keeps each reference
    // after view is reassigned.
    view = Utils.findRequiredView(source, R.id.img1, "method 'onClick'");
    view7f080133 = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "method 'onClick'");
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "method 'onClick'");
    view7f080135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img4, "method 'onClick'");
    view7f080136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img5, "method 'onClick'");
    view7f080137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Tab2Frament target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.rv = null;
    target.fl = null;

    // Removing the listeners drops the references to target held by the anonymous listeners.
    view7f080133.setOnClickListener(null);
    view7f080133 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f080135.setOnClickListener(null);
    view7f080135 = null;
    view7f080136.setOnClickListener(null);
    view7f080136 = null;
    view7f080137.setOnClickListener(null);
    view7f080137 = null;
  }
}
