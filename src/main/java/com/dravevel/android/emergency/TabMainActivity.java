/*
 * Hosts the four main tabs. Each child of tabBar selects the fragment at the same position in
 * fragments. setIndexSelected keeps one of them visible in tab_content, adding each fragment on
 * its first selection and afterwards only hiding and showing it, never removing it. index
 * remembers which fragment is visible.
 */
package com.dravevel.android.emergency;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.monitor.MonitorFragment;
import com.dravevel.android.emergency.more.MoreFragment;
import com.dravevel.android.emergency.video.VideoFragment;
import com.example.tomasyb.baselib.base.BaseActivity;

/**
 * 主页:首页、视频、监测、更多四个标签,切换时显示一个、隐藏其余
 */
public class TabMainActivity extends BaseActivity {

    @BindView(R.id.tab_bar)
    LinearLayout tabBar;
    /**
     * Array position is the tab position: the i-th child of tabBar selects fragments[i], so tabBar
     * must have no more than four children.
     */
    private final Fragment[] fragments = {new IndexFragment(), new VideoFragment(), new MonitorFragment(), new MoreFragment()};
    /**
     * -1 means nothing is shown yet, so the first call hides nothing and a request for tab 0 is
     * not mistaken for a repeat.
     */
    private int index = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_main;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            // Copied into a final local so each lambda captures its own position rather than the
            // loop counter.
            final int tab = i;
            tabBar.getChildAt(i).setOnClickListener(v -> setIndexSelected(tab));
        }
        setIndexSelected(0);
    }

    /**
     * A tab's fragment is added the first time it is chosen, then shown and hidden.
     */
    public void setIndexSelected(int index) {
        // Choosing the visible tab again does nothing: no empty transaction and no recolouring.
        if (index == this.index) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (this.index >= 0) {
            transaction.hide(fragments[this.index]);
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.tab_content, fragments[index]);
        }
        transaction.commit();
        this.index = index;
        // Every child is cast to TextView; the selected one gets main_default and the rest get
        // main_gray.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(ContextCompat.getColor(this, i == index ? R.color.main_default : R.color.main_gray));
        }
    }
}
