/*
 * Wires MainActivity's views: it finds tabBar and the five tab views under the given root and
 * sends their clicks to onTabClick through debouncing listeners. unbind later clears the field and
 * removes those listeners.
 */
package com.ixtano.hsuhlajgz.yiinion;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View[] tabViews;

  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form binds against the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // A required lookup fails the bind at once if the id is missing or the view is not a
    // LinearLayout, instead of leaving tabBar null.
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", LinearLayout.class);
    int[] ids = {R.id.tab_home, R.id.tab_tools, R.id.tab_wallpaper, R.id.tab_quote, R.id.tab_mine};
    tabViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      View view = Utils.findRequiredView(source, ids[i], "method 'onTabClick'");
      // The tab views are not fields of the activity, so they are kept here to remove their
      // listeners on unbind.
      tabViews[i] = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTabClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBar = null;

    // Removing the listeners stops the views from calling back into an activity that has been
    // unbound.
    for (View view : tabViews) {
      view.setOnClickListener(null);
    }
    tabViews = null;
  }
}
