/*
 * Monitor tab: shows the selected region's name and its seven-day visitor line chart. It fetches
 * again when the tab is created, when it is shown again and when the no_follow list is clicked.
 * initData reads the region code and name from the SPUtils keys region_selected and area_selected
 * and hides the chart while loading. When the answer arrives it shows either the chart or the
 * no-data frame.
 */
package com.dravevel.android.emergency.monitor;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.LineChartUtils;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.entity.ScenerySevenEntity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 监测:所选区域的近七日接待
 */
public class MonitorFragment extends BaseFragment {

    @BindView(R.id.monitor_tv_region)
    TextView monitorTvRegion;
    @BindView(R.id.monitor_tv_update_time)
    TextView monitorTvUpdateTime;
    @BindView(R.id.monitor_day_chart)
    BarChart monitorDayChart;
    @BindView(R.id.index_seven_line_chart)
    LineChart indexSevenLineChart;
    @BindView(R.id.monitor_tv_edit)
    TextView monitorTvEdit;
    @BindView(R.id.monitor_follow_level)
    RecyclerView monitorFollowLevel;
    @BindView(R.id.monitor_follow_scenic)
    RecyclerView monitorFollowScenic;
    @BindView(R.id.monitor_ll_follow)
    LinearLayout monitorLlFollow;
    @BindView(R.id.monitor_iv_no_follow)
    RecyclerView monitorIvNoFollow;
    @BindView(R.id.monitor_day_ll)
    LinearLayout monitorDayLl;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.monitor_day_animator)
    ViewAnimator monitorDayAnimator;
    @BindView(R.id.monitor_seven_animator)
    ViewAnimator monitorSevenAnimator;
    @BindView(R.id.monitor_scenic_animator)
    ViewAnimator monitorScenicAnimator;
    @BindView(R.id.monitor_animator)
    ViewAnimator monitorAnimator;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_monitor;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        // First fetch, when the tab is first added.
        initData();
    }

    /**
     * Follows the region picked on the home tab.
     */
    public void initData() {
        monitorTvRegion.setText(SPUtils.getInstance().getString("area_selected"));
        // Kept hidden until the answer arrives, so points from an earlier region are not shown
        // while loading.
        indexSevenLineChart.setVisibility(View.GONE);
        // region_selected is read at call time, so a region changed on another tab is picked up on
        // the next fetch.
        RetrofitHelper.getApiService().getScenerySeven(SPUtils.getInstance().getString("region_selected"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ScenerySevenEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ScenerySevenEntity> response) {
                        // The time label is updated for every answer, failed codes included; the
                        // date pattern stops at the hour and 时 follows it.
                        monitorTvUpdateTime.setText("数据更新:" + TimeUtils.getDateLongToString(response.getResponseTime(), "yyyy-MM-dd HH") + "时");
                        // Data counts only with code 0 and a non-empty datas list; an empty week
                        // shows the no-data frame rather than an empty chart.
                        boolean hasData = response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas());
                        // Frame and chart are set as opposites, so exactly one of them is visible
                        // after each answer.
                        frameNoData.setVisibility(hasData ? View.GONE : View.VISIBLE);
                        indexSevenLineChart.setVisibility(hasData ? View.VISIBLE : View.GONE);
                        if (hasData) {
                            // The activity supplies the context used for the colour lookup.
                            LineChartUtils.initLineChart(indexSevenLineChart, getActivity(), response.getDatas());
                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // TabMainActivity hides and shows this fragment rather than replacing it, so becoming
        // visible lands here, not in initView. Fetching here picks up a region changed while the
        // tab was hidden.
        if (!hidden) {
            initData();
        }
    }

    @OnClick(R.id.monitor_iv_no_follow)
    public void onViewClicked() {
        // Clicking the no-follow list simply fetches again.
        initData();
    }
}
