/*
 * Base screen for pages that only show a HeadView. A subclass passes the title to the constructor,
 * and initView puts it in the bar and makes back finish the activity.
 */
package com.dravevel.android.emergency.common;

import butterknife.BindView;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * The plainest screen: a title bar with its title and a back that finishes.
 */
public class TitleActivity extends BaseActivity {

    @BindView(R.id.title_head)
    HeadView titleHead;
    private final String title;

    /**
     * title is final, so it is fixed for the life of the activity.
     */
    protected TitleActivity(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_title;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        titleHead.setTitle(title);
        titleHead.setBackListener(v -> finish());
    }
}
