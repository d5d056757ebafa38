/*
 * Butter Knife binding for AnQuanActivity. The constructor looks up ten views in the given root,
 * assigns them to the activity and hooks the start view to onClick. unbind nulls those fields and
 * detaches the listener. Each lookup fails at once if the id is absent or the view has another
 * type.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtano.hsuhlajgz.yiinion.R;

public class AnQuanActivity_ViewBinding implements Unbinder {
  private AnQuanActivity target;

  private View startView;

  public AnQuanActivity_ViewBinding(AnQuanActivity target) {
    // With no explicit root, the window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AnQuanActivity_ViewBinding(final AnQuanActivity target, View source) {
    this.target = target;

    View view;
    target.back_btn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'back_btn'", ImageButton.class);
    target.ivWifi = Utils.findRequiredViewAsType(source, R.id.iv_wifi, "field 'ivWifi'", ImageView.class);
    target.ivArp = Utils.findRequiredViewAsType(source, R.id.iv_arp, "field 'ivArp'", ImageView.class);
    target.ivDns = Utils.findRequiredViewAsType(source, R.id.iv_dns, "field 'ivDns'", ImageView.class);
    target.ivFish = Utils.findRequiredViewAsType(source, R.id.iv_fish, "field 'ivFish'", ImageView.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.ivListen = Utils.findRequiredViewAsType(source, R.id.iv_listen, "field 'ivListen'", ImageView.class);
    // Looked up once as a plain View and then cast, because the same view serves both the start
    // field and the click binding.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
    // Kept so unbind can remove the listener after the activity's fields are cleared.
    startView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_wifi = Utils.findRequiredViewAsType(source, R.id.tv_wifi, "field 'tv_wifi'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
  }

  @Override
  public void unbind() {
    AnQuanActivity target = this.target;
    // Calling unbind twice fails here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_btn = null;
    target.ivWifi = null;
    target.ivArp = null;
    target.ivDns = null;
    target.ivFish = null;
    target.ivHot = null;
    target.ivListen = null;
    target.start = null;
    target.tv_wifi = null;
    target.state = null;

    startView.setOnClickListener(null);
    startView = null;
  }
}
