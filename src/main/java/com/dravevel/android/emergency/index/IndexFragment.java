/*
 * Shows a home dashboard for one region code: reception and tour counts, a seven-day line chart, a
 * list of resource counts and joined and not-joined video counts. initView reads the region from
 * SPUtils, builds the resource list and calls initData. initData cancels pending requests and
 * sends four independent ones, whose callbacks write into the bound views on the main thread.
 * Pull-to-refresh goes back to the stored region, while the region popup swaps in a chosen one;
 * both copy the choice into region_selected and area_selected and reload through initData. The
 * click handler also switches tabs on the host activity or opens a team screen.
 */
package com.dravevel.android.emergency.index;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.common.LineChartUtils;
import com.dravevel.android.emergency.common.Utils;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.adapter.IndexRecyclerAdapter;
import com.dravevel.android.emergency.index.entity.EntryDayEntity;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.index.entity.ScenerySevenEntity;
import com.dravevel.android.emergency.index.entity.VideoCountEntity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.team.WSTeamActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class IndexFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.index_tv_update_time)
    TextView indexTvUpdateTime;
    @BindView(R.id.index_tv_total_people)
    TextView indexTvTotalPeople;
    @BindView(R.id.index_seven_line_chart)
    LineChart indexSevenLineChart;
    @BindView(R.id.index_tv_video_name)
    TextView indexTvVideoName;
    @BindView(R.id.index_iv_video_finished)
    ImageView indexIvVideoFinished;
    @BindView(R.id.index_tv_video_finished_num)
    TextView indexTvVideoFinishedNum;
    @BindView(R.id.index_rl_video_finished)
    RelativeLayout indexRlVideoFinished;
    @BindView(R.id.index_iv_video_unfinished)
    ImageView indexIvVideoUnfinished;
    @BindView(R.id.index_tv_video_unfinished_num)
    TextView indexTvVideoUnfinishedNum;
    @BindView(R.id.index_rl_video_unfinished)
    RelativeLayout indexRlVideoUnfinished;
    @BindView(R.id.index_tv_real_people)
    TextView indexTvRealPeople;
    @BindView(R.id.index_tv_tour_num)
    TextView indexTvTourNum;
    @BindView(R.id.index_tv_tour_people)
    TextView indexTvTourPeople;
    @BindView(R.id.item_index_resource_list)
    RecyclerView itemIndexResourceList;
    @BindView(R.id.index_swipe_refresh)
    SwipeRefreshLayout indexSwipeRefresh;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.index_resource_animator)
    ViewAnimator indexResourceAnimator;
    @BindView(R.id.index_resource_no_data)
    LinearLayout indexResourceNoData;
    @BindView(R.id.tv_seven_more)
    TextView tvSevenMore;
    @BindView(R.id.index_tv_region)
    TextView indexTvRegion;
    @BindView(R.id.tv_day_title)
    TextView tvDayTitle;
    @BindView(R.id.tv_real_people)
    TextView tvRealPeople;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.index_tour_ll)
    LinearLayout indexTourLl;
    @BindView(R.id.index_tour_people_ll)
    LinearLayout indexTourPeopleLl;

    /**
     * Static, so every instance shares it and it outlives the fragment. The adapter keeps this
     * same list object, so getResourceData must refill it in place with clear and add rather than
     * assign a new list, or the adapter would keep showing the old one.
     */
    public static List<ResourceCountEntity> resourceList = new ArrayList<>();
    /**
     * Holds the last seven-day series passed to the chart; refilled in place on each successful
     * load.
     */
    private List<ScenerySevenEntity> scenerySevenList = new ArrayList<>();
    /**
     * Created in initResourceRecycle. getResourceData's callback calls notifyDataSetChanged on it,
     * so it must exist before any request is sent.
     */
    IndexRecyclerAdapter resourceAdapter;
    /**
     * Region code sent with every request; read from SPUtils in initView and onRefresh, and
     * replaced by the region popup.
     */
    private String region = "";
    /**
     * The requests in flight for the region shown; initData cancels them before it sends new ones.
     */
    private final CompositeDisposable requests = new CompositeDisposable();
    /**
     * Positions of the last region chosen in the popup, passed back to Utils.ShowRegionWindow so
     * it reopens at that choice; static like resourceList, and reset to 0 by onRefresh.
     */
    public static int provPosition = 0;
    public static int cityPosition = 0;
    public static int distPosition = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_index;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        indexSwipeRefresh.setOnRefreshListener(this);
        tvSevenMore.setVisibility(View.VISIBLE);

        // Must come before initData, because the resource request's callback notifies the adapter
        // created here.
        initResourceRecycle();

        // Read before initData, since every request sends this value.
        region = SPUtils.getInstance().getString("region");
        if ("97857".equals("69661")) {
            tvRealPeople.setText("实时接待人次(人)");
        } else if ("97857".equals("73375") && region.equals("511423")) {
            tvDayTitle.setText("昨日县城累计客流量");
            tvRealPeople.setText("县城实时游客(人)");
        } else {
            tvDayTitle.setText("今日累计接待游客");
            tvRealPeople.setText("实时接待人数(人)");
        }


        // Shows the stored area name and copies the stored region and area into the *_selected
        // keys, so those keys match the region this screen loads.
        indexTvRegion.setText(SPUtils.getInstance().getString("area"));
        SPUtils.getInstance().put("region_selected", SPUtils.getInstance().getString("region"));
        SPUtils.getInstance().put("area_selected", SPUtils.getInstance().getString("area"));

        initData();

        if ("97857".equals("29397")) {
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            indexTourLl.setVisibility(View.GONE);
            indexTourPeopleLl.setVisibility(View.GONE);
        }


    }

    /**
     * requests.clear() disposes any request still running and empties the set, so a late response
     * for an old region can no longer overwrite the views. Unlike dispose(), clear leaves the set
     * usable for the four requests that follow, and these may complete in any order.
     */
    public void initData(){
        requests.clear();
        getEntryPeopleDay();
        getScenerySevenData();
        getResourceData();
        getVideoCount();
    }

    public void getEntryPeopleDay() {
        RetrofitHelper.getApiService().getEntryDay(region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(requests::add)
                .subscribe(new DefaultObserver<EntryDayEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<EntryDayEntity> response) {
                        // Only a code of 0 with non-empty data updates the four numbers; any other
                        // response leaves the previous values on screen.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                            EntryDayEntity entryDayEntity = response.getData();
                            // Concatenating with "" turns each value into a String before it goes
                            // to setText.
                            indexTvTotalPeople.setText("" + entryDayEntity.getReception().getTotal());
                            indexTvRealPeople.setText("" + entryDayEntity.getReception().getRealTimeNum());
                            indexTvTourNum.setText("" + entryDayEntity.getTour().getTourNum());
                            indexTvTourPeople.setText("" + entryDayEntity.getTour().getPeopleNum());
                        }
                    }
                });
    }

    public void getScenerySevenData() {
        // The chart stays hidden while the request is pending, so a previous region's series is
        // not shown meanwhile.
        indexSevenLineChart.setVisibility(View.GONE);
        RetrofitHelper.getApiService().getScenerySeven(region)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(requests::add)
                .subscribe(new DefaultObserver<ScenerySevenEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ScenerySevenEntity> response) {
                        // The update time is set from responseTime whatever the response code,
                        // with the pattern yyyy-MM-dd HH followed by 时, so only the hour is shown,
                        // not the minutes.
                        indexTvUpdateTime.setText("数据更新:" + TimeUtils.getDateLongToString(response.getResponseTime(), "yyyy-MM-dd HH") + "时");
                        // A success with at least one item copies the items into scenerySevenList
                        // and draws the chart; any other response shows frameNoData instead.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            scenerySevenList.clear();
                            scenerySevenList.addAll(response.getDatas());
                            frameNoData.setVisibility(View.GONE);
                            indexSevenLineChart.setVisibility(View.VISIBLE);
                            LineChartUtils.initLineChart(indexSevenLineChart, getActivity(), scenerySevenList);
                        } else {
                            frameNoData.setVisibility(View.VISIBLE);
                            indexSevenLineChart.setVisibility(View.GONE);
                        }
                    }
                });


    }

    public void initResourceRecycle() {
        resourceAdapter = new IndexRecyclerAdapter(getActivity(), resourceList);
        // Vertical scrolling is turned off in the layout manager, so the list itself does not
        // handle vertical scroll gestures.
        itemIndexResourceList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        itemIndexResourceList.setAdapter(resourceAdapter);
    }

    public void getResourceData() {
        // Resets the section to its loading state before each request: the animator is shown on
        // child 0 and the no-data view hidden, so an earlier empty result does not linger.
        indexResourceAnimator.setVisibility(View.VISIBLE);
        indexResourceAnimator.setDisplayedChild(0);
        indexResourceNoData.setVisibility(View.GONE);
        RetrofitHelper.getApiService().getResourceCount(region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(requests::add)
                .subscribe(new DefaultObserver<ResourceCountEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ResourceCountEntity> response) {
                        // On a failed check, resourceList keeps its old entries while the section
                        // is hidden.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            resourceList.clear();
                            for (ResourceCountEntity resourceCountEntity : response.getDatas()) {
                                // Only entries with a total above zero are kept; for example,
                                // totals 3, 0 and 5 leave two rows. If none are kept, the section
                                // is hidden and the no-data view shown.
                                if (resourceCountEntity.getTotal() > 0) {
                                    resourceList.add(resourceCountEntity);
                                }
                            }
                            if (resourceList.size() > 0) {
                                resourceAdapter.notifyDataSetChanged();
                            } else {
                                indexResourceAnimator.setVisibility(View.GONE);
                                indexResourceNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            indexResourceAnimator.setVisibility(View.GONE);
                            indexResourceNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    public void getVideoCount() {
        RetrofitHelper.getApiService().getVideoCount(region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(requests::add)
                .subscribe(new DefaultObserver<VideoCountEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<VideoCountEntity> response) {
                        // getNoJoinNum feeds the unfinished count and getJoinNum the finished
                        // count; other responses leave both values as they were.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                            indexTvVideoUnfinishedNum.setText("" + response.getData().getNoJoinNum());
                            indexTvVideoFinishedNum.setText("" + response.getData().getJoinNum());
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // A refresh drops any region picked in the popup: positions go back to 0, and region comes
        // from the stored region key, not from region_selected.
        provPosition = 0;
        cityPosition = 0;
        distPosition = 0;
        region = SPUtils.getInstance().getString("region");
        indexTvRegion.setText(SPUtils.getInstance().getString("area"));
        SPUtils.getInstance().put("region_selected", SPUtils.getInstance().getString("region"));
        SPUtils.getInstance().put("area_selected", SPUtils.getInstance().getString("area"));

        initData();

        // The spinner stops at once, without waiting for the four requests; their results arrive
        // later through their callbacks.
        indexSwipeRefresh.setRefreshing(false);
    }

    @OnClick({R.id.index_tv_region, R.id.index_tour_ll, R.id.index_video_info, R.id.tv_seven_more, R.id.index_real_ll, R.id.index_tour_people_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_tv_region:
                // The callback's region parameter shadows the field, hence this.region for the
                // field. The positions are stored so the next opening starts from this choice, and
                // the choice goes to region_selected and area_selected, not to the region and area
                // keys that onRefresh reads.
                Utils.ShowRegionWindow(getActivity(),provPosition,cityPosition,distPosition, (area, region, prov, city, dist) -> {
                    indexTvRegion.setText(area);
                    this.region = region;
                    if ("97857".equals("73375") && this.region.equals("511423")) {
                        tvDayTitle.setText("昨日县城累计客流量");
                        tvRealPeople.setText("县城实时游客(人)");
                    } else {
                        tvDayTitle.setText("今日累计接待游客");
                        tvRealPeople.setText("实时接待人数(人)");
                    }
                    provPosition = prov;
                    cityPosition = city;
                    distPosition = dist;
                    SPUtils.getInstance().put("region_selected", region);
                    SPUtils.getInstance().put("area_selected", area);
                    // Reloads with the new region, cancelling the requests still in flight for the
                    // old one.
                    initData();
                });

                break;
            case R.id.index_video_info:
                ((TabMainActivity) getActivity()).setIndexSelected(1);
                break;
            case R.id.tv_seven_more:
                ((TabMainActivity) getActivity()).setIndexSelected(2);
                break;
            case R.id.index_real_ll:
                ((TabMainActivity) getActivity()).setIndexSelected(2);
                break;
            case R.id.index_tour_ll:
                // intent is declared here but also used by the index_tour_people_ll case below.
                // This is legal because all cases of a switch share one scope, and each case
                // assigns it before use.
                Intent intent = null;
                if ("94483".equals("97857")) {
                    intent = new Intent(getActivity(), WSTeamActivity.class);
                } else {
                    intent = new Intent(getActivity(), TeamActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.index_tour_people_ll:
                if ("94483".equals("97857")) {
                    intent = new Intent(getActivity(), WSTeamActivity.class);
                } else {
                    intent = new Intent(getActivity(), TeamActivity.class);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
