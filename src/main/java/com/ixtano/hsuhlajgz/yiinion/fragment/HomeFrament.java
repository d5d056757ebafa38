/*
 * Home tab fragment that shows a feed ad on start and turns six tile clicks into activity launches
 * that go through a video ad first. A click only records which tile was hit, in clickedId and
 * type, and requests the video ad. The matching activity is started later in fragmentAdClose,
 * which then sets clickedId back to -1. Those two fields are the only state shared between the
 * steps.
 */
package com.ixtano.hsuhlajgz.yiinion.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.activty.AnQuanActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.CycleRulerActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.FenBeiActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.GradienterActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.PmjcActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.TestRulerActivity;
import com.ixtano.hsuhlajgz.yiinion.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.fl)
    FrameLayout fl;


    @Override
    protected void init() {
        topbar.setTitle("首页");
        // fl is handed over as the container for the feed ad.
        showFeedAd(fl);
    }




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }


    /**
     * -1 means no click is waiting; any other value marks a pending launch for fragmentAdClose.
     */
    private int clickedId =-1;
    /**
     * Code 1 to 6 for the tile, read in fragmentAdClose; it is never reset, only clickedId is.
     */
    private int type;
    @OnClick({R.id.img1,R.id.img2,R.id.img3,R.id.img4,R.id.phone_anquan,R.id.phone_fenbei})
    public void onClick(View view){
        clickedId = view.getId();

        switch (clickedId){
            case R.id.img1:
                type =1;
                break;
            case R.id.img2:
                type =2;
                break;
            case R.id.img3:
                type =3;
                break;
            case R.id.img4:
                type =4;
                break;
            case R.id.phone_anquan:
                // The early return has the same effect as break followed by the shared showVideoAd
                // call below.
                type =5;
                showVideoAd();
                return;
            case R.id.phone_fenbei:
                type =6;
                showVideoAd();
                return;

        }

        showVideoAd();




    }
    @Override
    protected void fragmentAdClose() {
        // Posting to topbar queues the launch on the UI thread instead of running it inside this
        // callback.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // With no recorded click the switch is skipped, so closing an ad that no tile
                // opened launches nothing; after one launch, clickedId is -1 again.
                if(clickedId !=-1){
                    switch (type){
                        case 1:
                            startActivity(new Intent(getContext(), CycleRulerActivity.class));

                            break;
                        case 2:
                            startActivity(new Intent(getContext(), PmjcActivity.class));

                            break;
                        case 3:
                            startActivity(new Intent(getContext(), GradienterActivity.class));

                            break;
                        case 4:
                            startActivity(new Intent(getContext(), TestRulerActivity.class));

                            break;
                        case 5:
                            startActivity(new Intent(mContext, AnQuanActivity.class));
                            break;
                        case 6:
                            startActivity(new Intent(mContext, FenBeiActivity.class));
                            break;

                    }
                }
                clickedId =-1;
            }
        });
    }
}
