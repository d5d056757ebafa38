/*
 * Sets the wallpaper tab's top bar title once the fragment_tab3 layout is bound; fragmentAdClose
 * takes no action when an ad closes.
 */
package com.ixtano.hsuhlajgz.yiinion.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void init() {
        topbar.setTitle("壁纸");
    }

    @Override
    protected void fragmentAdClose() {

    }
}
