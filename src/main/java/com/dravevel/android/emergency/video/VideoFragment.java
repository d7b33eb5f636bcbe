/*
 * Shows the video layout through BaseFragment and nothing else. It creates no presenter and does
 * no work in initView, so the inflated layout stays as it is.
 */
package com.dravevel.android.emergency.video;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseFragment;

/**
 * 视频
 */
public class VideoFragment extends BaseFragment {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_video;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
    }
}
