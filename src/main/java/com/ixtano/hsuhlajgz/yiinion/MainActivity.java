/*
 * Shows one of five tab fragments at a time in R.id.fl_content. init adds every fragment, hidden,
 * in one transaction committed at once, then shows the first. After that, each tab tap turns the
 * tapped view's position in tabBar into a fragment index. showTab shows that fragment, hides the
 * rest and marks only that tab as selected.
 */
package com.ixtano.hsuhlajgz.yiinion;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.hsuhlajgz.yiinion.base.BaseActivity;
import com.ixtano.hsuhlajgz.yiinion.fragment.HomeFrament;
import com.ixtano.hsuhlajgz.yiinion.fragment.SettingFragment;
import com.ixtano.hsuhlajgz.yiinion.fragment.Tab2Frament;
import com.ixtano.hsuhlajgz.yiinion.fragment.Tab3Frament;
import com.ixtano.hsuhlajgz.yiinion.fragment.Tab4Fragment;

/**
 * The main screen: five tabs, each a fragment; a tap on a tab shows its fragment.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.tab_bar)
    LinearLayout tabBar;

    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(),
            new Tab4Fragment(), new SettingFragment()};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // All five fragments go into one transaction, each added and hidden at once, so none
        // flashes on screen before the first tab is chosen.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_content, fragment).hide(fragment);
        }
        // commitNow attaches the fragments before showTab(0) queues its own show and hide
        // transaction on top of them.
        transaction.commitNow();
        showTab(0);
    }

    @OnClick({R.id.tab_home, R.id.tab_tools, R.id.tab_wallpaper, R.id.tab_quote, R.id.tab_mine})
    public void onTabClick(View view) {
        // The index is the view's position among tabBar's children, so that order must match the
        // fragments array; for example, the third child shows Tab3Frament. A view outside tabBar
        // gives -1, and then every fragment is hidden.
        showTab(tabBar.indexOfChild(view));
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) transaction.show(fragments[i]);
            else transaction.hide(fragments[i]);
            // getChildAt runs for every fragment index, so tabBar needs at least as many children
            // as there are fragments.
            tabBar.getChildAt(i).setSelected(i == index);
        }
        transaction.commit();
    }
}
