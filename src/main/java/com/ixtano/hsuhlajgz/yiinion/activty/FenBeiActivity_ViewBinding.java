/*
 * Binds the six views that FenBeiActivity marks with @BindView to their layout ids, and clears
 * them again. The one-argument constructor searches the activity's decor view. Each lookup
 * requires the view to exist and to be of the given type. unbind() nulls the fields and may run
 * only once.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FenBeiActivity_ViewBinding implements Unbinder {
  private FenBeiActivity target;

  public FenBeiActivity_ViewBinding(FenBeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FenBeiActivity_ViewBinding(FenBeiActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_avg = Utils.findRequiredViewAsType(source, R.id.tv_avg, "field 'tv_avg'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.start, "field 'startBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    FenBeiActivity target = this.target;
    // The target field doubles as the bound flag. It is nulled before the views, so a second
    // unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.num = null;
    target.tv_min = null;
    target.tv_avg = null;
    target.tv_max = null;
    target.startBtn = null;
  }
}
