/*
 * Builds the tools tab: a top bar title, a RecyclerView of DataModel rows, a feed ad in fl and
 * five image buttons. A tap never opens a screen directly. It stores the choice in type, and for a
 * list row also in item, then calls showVideoAd. The screen opens later in fragmentAdClose, which
 * reads type, starts the matching activity and resets type to -1.
 */
package com.ixtano.hsuhlajgz.yiinion.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.activty.AreaMeasureActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.ArticleDetailActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.CompassActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.MagnifierActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.ShouDianTongActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.UnitActivity;
import com.ixtano.hsuhlajgz.yiinion.ad.AdFragment;
import com.ixtano.hsuhlajgz.yiinion.adapter.Tab2Adapter;
import com.ixtano.hsuhlajgz.yiinion.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * Pending choice carried from a tap to fragmentAdClose: -1 means none, 1 to 5 are img1 to
     * img5, and 6 is a list row.
     */
    private int type= -1;
    /**
     * Row from the last list tap; it is only read when type is 6.
     */
    private DataModel item;
    private Tab2Adapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void init() {
        topbar.setTitle("更多工具");
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new Tab2Adapter(DataModel.getData());
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Both values are set before showVideoAd so that fragmentAdClose can pass the row
                // to ArticleDetailActivity.showDetail.
                type=6;
                item = mAdapter.getItem(position);
                showVideoAd();
            }
        });
        showFeedAd(fl);
    }

    @OnClick({R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5})
    public void onClick(View view) {
        // Each id maps to one tool. For example, tapping img3 sets type 3, and when the ad closes
        // CompassActivity starts.
        switch (view.getId()) {
            case R.id.img1:
                type=1;
                break;
            case R.id.img2:
                type=2;
                break;
            case R.id.img3:
                type=3;
                break;
            case R.id.img4:
                type=4;
                break;
            case R.id.img5:
                type=5;
                break;
        }
        // This runs for every bound id; no activity is started here.
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        // Posting through topbar runs the switch later, as a message on the UI thread, instead of
        // inside this callback.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                switch (type){
                    case 1:
                        startActivity(new Intent(getContext(), AreaMeasureActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), UnitActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getContext(), CompassActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getContext(), ShouDianTongActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(mContext, MagnifierActivity.class));
                        break;
                    case 6:
                        ArticleDetailActivity.showDetail(mContext, item);
                        break;
                }
                // Resetting to -1 means a later ad close with no new tap matches no case and opens
                // nothing.
                type= -1;
            }
        });
    }
}
