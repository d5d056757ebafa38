/*
 * Settings tab fragment that routes five tappable items to the feedback, about, privacy and policy
 * screens, plus a toggle for personalised recommendations. init draws the toggle icon from
 * TTAdManagerHolder.getNoticeState() and hides the toggle unless the channel string resource
 * matches one channel value. viewClick flips that same state and redraws the icon.
 */
package com.ixtano.hsuhlajgz.yiinion.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.activty.AboutActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.FeedbackActivity;
import com.ixtano.hsuhlajgz.yiinion.activty.PrivacyActivity;
import com.ixtano.hsuhlajgz.yiinion.ad.TTAdManagerHolder;
import com.ixtano.hsuhlajgz.yiinion.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void init() {
        topBar.setTitle("我的");
        //是否推送个性化消息
        if (TTAdManagerHolder.getNoticeState()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        //只有vivo
         if ("vivo".equals(getString(R.string.channel))) {
            // The icon is set above whether or not the view is visible, so it is already correct
            // when the view is shown.
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.layoutPrivacy, R.id.policy, R.id.qib_user_notice, R.id.layoutAbout, R.id.feedback})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutAbout:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.layoutPrivacy:
                // Both items use the same showRule entry and differ only in the int argument, 0
                // here and 1 below.
                PrivacyActivity.showRule(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.showRule(getContext(), 1);
                break;
            case R.id.qib_user_notice:
                //设置个性化推送开关
                if (TTAdManagerHolder.getNoticeState()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    TTAdManagerHolder.updateNotice(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    TTAdManagerHolder.updateNotice(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
