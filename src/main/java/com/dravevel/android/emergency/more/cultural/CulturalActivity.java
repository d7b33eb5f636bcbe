/*
 * Shows a paged list of cultural venues, filtered by region, level and keyword, beside a side list
 * of levels with their venue counts. initView sets up both adapters and then calls initData, which
 * reads the saved region and picker positions and requests the level counts; the first page of
 * venues is requested only once those counts arrive. Level taps, searches, region picks and
 * pull-to-refresh all reset pageNo to 1 and reload, while load-more increments it. The list
 * callbacks use pageNo to decide whether to replace or append items. On destroy, a nonzero type
 * from the launching intent is posted on the EventBus as a string.
 */
package com.dravevel.android.emergency.more.cultural;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.common.Utils;
import com.dravevel.android.emergency.helps_gdmap.MapNaviUtils;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.more.cultural.entity.CulturalListEntity;
import com.dravevel.android.emergency.more.scenic.entity.SceneryCountEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.KeyboardUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.PhoneUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文化场馆列表
 */

public class CulturalActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.scenic_head)
    HeadView scenicHead;
    @BindView(R.id.video_tv_choose_all)
    TextView videoTvChooseAll;
    @BindView(R.id.scenic_recyclerView_level)
    RecyclerView scenicRecyclerViewLevel;
    @BindView(R.id.search_tv_region)
    TextView searchTvRegion;
    @BindView(R.id.search_et_input)
    EditText searchEtInput;
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.scenic_recyclerView)
    RecyclerView scenicRecyclerView;
    @BindView(R.id.scenic_swipe_refresh)
    SwipeRefreshLayout scenicSwipeRefresh;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    /**
     * Filter values sent with every list request, and region also with the count request; an empty
     * string means the filter is not applied, which is why the level value "all" is turned into
     * "".
     */
    private String region = "";
    private String keyWord = "";
    private String level = "";
    /**
     * One-based page number: page 1 replaces the list contents and any higher page appends to
     * them.
     */
    private int pageNo = 1;
    private BaseQuickAdapter levelAdapter = null;
    /**
     * Backing list of levelAdapter, refilled in place from the count response so the adapter keeps
     * the same list object.
     */
    private List<SceneryCountEntity> levelList = new ArrayList<>();
    private BaseQuickAdapter mAdapter;
    /**
     * Backing list of mAdapter; the list callbacks clear and extend it, then notify the adapter.
     */
    private List<CulturalListEntity> list = new ArrayList<>();
    /**
     * Index in levelList of the level entry currently shown as selected; onRefresh and each new
     * level list reset it to 0.
     */
    private int position = 0;
    /**
     * Region picker positions, seeded from IndexFragment's static fields and handed to the region
     * window so it opens at the current choice; a pick in that window overwrites them here.
     */
    int provPosition = 0, cityPosition = 0, distPosition = 0;
    /**
     * Taken from the launching intent with 0 as default; only a nonzero value is posted in
     * onDestroy.
     */
    int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        scenicHead.setTitle("文化场馆");
        scenicHead.setBackListener(new HeadView.OnBackListener() {
            @Override
            public void onBack(View v) {
                finish();
            }
        });
        scenicSwipeRefresh.setOnRefreshListener(this);

        // Both adapters must exist before initData, because it calls mAdapter.setEnableLoadMore
        // and the count response notifies levelAdapter.
        setLevelAdapter();
        setAdapter();
        initData();
    }

    @Override
    public void initPresenter() {

    }

    public void initData() {
        region = SPUtils.getInstance().getString("region_selected");
        searchTvRegion.setText(SPUtils.getInstance().getString("area_selected"));
        provPosition = IndexFragment.provPosition;
        cityPosition = IndexFragment.cityPosition;
        distPosition = IndexFragment.distPosition;
        // Load-more stays off until a list page reports that further pages remain.
        mAdapter.setEnableLoadMore(false);
        getCulturalStatistics();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (type != 0) {
            // The value goes out as a string, for example type 3 posts "3".
            EventBus.getDefault().post("" + type);
        }
    }

    public void setAdapter() {
        scenicRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each venue row always hides the open-time and open-date rows and shows the phone and
        // address rows only when those values are non-empty; the item's level is shown in the type
        // field.
        mAdapter = new BaseQuickAdapter<CulturalListEntity, BaseViewHolder>(R.layout.item_cultural_list, list) {
            @Override
            protected void convert(BaseViewHolder holder, CulturalListEntity item) {
                holder.setVisible(R.id.item_open_time_ll, false);
                holder.setVisible(R.id.item_open_date_ll, false);
                holder.setVisible(R.id.item_phone_ll, !StringUtils.isEmpty(item.getContact()));
                holder.setVisible(R.id.item_address_ll, !StringUtils.isEmpty(item.getAddress()));

                holder.setText(R.id.item_name, item.getName());
                holder.setText(R.id.item_phone, item.getContact());
                holder.setText(R.id.item_address, item.getAddress());
                holder.setText(R.id.item_type, item.getLevel());//类型栏显示等级

                holder.setOnClickListener(R.id.item_phone_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dials only after the user confirms in the notice window; without a
                        // contact, a centered toast appears instead.
                        if (ObjectUtils.isNotEmpty(item.getContact())) {
                            Utils.ShowNoticeWindow(CulturalActivity.this, scenicRecyclerView, "温馨提示",
                                    "是否确认拨打" + item.getContact() + "?", "取消", "确定", new Utils.NoticeWindowDataBack() {
                                        @Override
                                        public void noticeWindowDataBack() {
                                            PhoneUtils.dial(item.getContact());
                                        }
                                    });
                        } else ToastUtils.showShortCenter("暂无联系电话");
                    }
                });
                holder.setOnClickListener(R.id.item_address_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MapNaviUtils.GoMapNavi(CulturalActivity.this, item.getLat(), item.getLng(), item.getAddress());
                    }
                });
            }
        };
        // Advances the page before requesting it; if that page fails, onFail steps pageNo back so
        // the next load-more asks for the same page again.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                getCulturalList();
            }
        }, scenicRecyclerView);
        scenicRecyclerView.setAdapter(mAdapter);

    }

    public void setLevelAdapter() {
        scenicRecyclerViewLevel.setLayoutManager(new LinearLayoutManager(this));
        // A focused level row gets the indicator view and main_default text on a white background,
        // and every other row gets the plain colours; the count is shown with 家, so a count of 5
        // reads "5家".
        levelAdapter = new BaseQuickAdapter<SceneryCountEntity, BaseViewHolder>(R.layout.item_level_list, levelList) {
            @Override
            protected void convert(BaseViewHolder helper, SceneryCountEntity item) {
                if (item.isFocus()) {
                    helper.setVisible(R.id.item_level_view, true);
                    helper.setTextColor(R.id.item_level_num, getResources().getColor(R.color.main_default));
                    helper.setTextColor(R.id.item_level_name, getResources().getColor(R.color.main_default));
                    helper.setBackgroundColor(R.id.item_level_ll, getResources().getColor(R.color.b_main_white));
                } else {
                    helper.setVisible(R.id.item_level_view, false);
                    helper.setTextColor(R.id.item_level_num, getResources().getColor(R.color.main_black));
                    helper.setTextColor(R.id.item_level_name, getResources().getColor(R.color.main_gray));
                    helper.setBackgroundColor(R.id.item_level_ll, getResources().getColor(R.color.main_bg));
                }
                helper.setText(R.id.item_level_name, item.getLevel());
                helper.setText(R.id.item_level_num, item.getNum() + "家");

                helper.setOnClickListener(R.id.item_level_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The previous selection is unfocused through the old position before
                        // position moves to this row, so that index must still point into
                        // levelList. The list then restarts at page 1 with the chosen level.
                        levelList.get(position).setFocus(false);
                        item.setFocus(true);
                        position = helper.getPosition();
                        level = item.getValue().equals("all") ? "" : item.getValue();
                        notifyDataSetChanged();
                        pageNo = 1;
                        getCulturalList();
                    }
                });
            }
        };
        scenicRecyclerViewLevel.setAdapter(levelAdapter);
    }

    public void getCulturalList() {
        // Requests page pageNo with a page size of 10 and the current level, keyword and region;
        // the subscription is registered through addDisposable and shows a progress bar while
        // loading.
        RetrofitHelper.getApiService().getCulturalList(level, keyWord, String.valueOf(10), String.valueOf(pageNo), region).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).compose(ProgressUtils.applyProgressBar(this, true)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CulturalListEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<CulturalListEntity> response) {
                        ProgressUtils.dismissProgress();
                        // A success code with no data counts as empty: a later page ends load-more
                        // and keeps the list, page 1 shows the no-data frame.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            // For example, current page 1 of 3 turns load-more on and completes
                            // this load, while page 3 of 3 ends load-more so no further page is
                            // requested.
                            if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                                mAdapter.setEnableLoadMore(true);
                                mAdapter.loadMoreComplete();
                            } else mAdapter.loadMoreEnd();

                            frameNoData.setVisibility(View.GONE);
                            scenicRecyclerView.setVisibility(View.VISIBLE);
                            // Clearing only on page 1 lets a new filter or search replace the old
                            // results while later pages extend them.
                            if (pageNo == 1) {
                                list.clear();
                            }
                            list.addAll(response.getDatas());
                            mAdapter.notifyDataSetChanged();
                        } else if (pageNo > 1) {
                            mAdapter.loadMoreEnd();
                        } else {
                            frameNoData.setVisibility(View.VISIBLE);
                            scenicRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // A failed later page keeps the list and is asked for again.
                        if (pageNo > 1) {
                            pageNo--;
                            mAdapter.loadMoreComplete();
                        } else {
                            frameNoData.setVisibility(View.VISIBLE);
                            scenicRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so the refresh spinner and the progress
                        // bar are always dismissed.
                        scenicSwipeRefresh.setRefreshing(false);
                        ProgressUtils.dismissProgress();
                    }
                });
    }

    public void getCulturalStatistics() {
        // Loads the venue count per level for the current region; nothing is done on an error code
        // or an empty reply.
        RetrofitHelper.getApiService().getCulturalStatistics(region).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<SceneryCountEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<SceneryCountEntity> response) {
                        // The list request is sent only after the counts arrive, so an empty or
                        // failed count reply leaves the list unloaded. Otherwise the first level
                        // entry, "all", starts focused and the list loads unfiltered by level.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            // level is reset before the list request so it matches the first
                            // entry, which becomes focused below; the side list is then refilled
                            // from the response.
                            position = 0;
                            level = "";
                            getCulturalList();
                            levelList.clear();
                            response.getDatas().get(0).setFocus(true);
                            levelList.addAll(response.getDatas());
                            levelAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    @OnClick({R.id.search_iv, R.id.search_tv_region})
    public void onViewClicked(View view) {
        // Both clicks reload from page 1: the icon applies the typed keyword, and the region label
        // applies a new region.
        switch (view.getId()) {
            case R.id.search_iv:
                // The search icon searches with the typed keyword, then clears the input.
                keyWord = searchEtInput.getText().toString().trim();
                searchEtInput.setText("");
                pageNo = 1;
                getCulturalList();
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.search_tv_region:
                // The window opens at the stored positions; a pick updates the label, region and
                // positions, then reloads the counts, which in turn reload the list unfiltered by
                // level.
                Utils.ShowRegionWindow(this, provPosition, cityPosition, distPosition, new Utils.DataBack() {
                    @Override
                    public void dataBack(String areaName, String regionCode, int provPosition, int cityPosition, int distPosition) {
                        searchTvRegion.setText(areaName);
                        region = regionCode;
                        CulturalActivity.this.provPosition = provPosition;
                        CulturalActivity.this.cityPosition = cityPosition;
                        CulturalActivity.this.distPosition = distPosition;
                        pageNo = 1;
                        getCulturalStatistics();
                    }
                });
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Releasing Enter runs the same search as the icon but leaves the typed text in place;
        // releasing Back finishes with RESULT_CANCELED. In both cases the event still goes on to
        // super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            keyWord = searchEtInput.getText().toString().trim();
            pageNo = 1;
            getCulturalList();
            KeyboardUtils.hideSoftInput(this);
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            setResult(RESULT_CANCELED);
            finish();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once, and nothing else happens until levels have loaded.
        // Otherwise focus returns to entry 0, the keyword and level are cleared, and initData
        // re-reads the saved region, replacing any region picked in this screen, before reloading
        // counts and list.
        scenicSwipeRefresh.setRefreshing(false);
        if (levelList.size() > 0) {
            levelList.get(position).setFocus(false);
            position = 0;
            levelList.get(position).setFocus(true);
            searchEtInput.setText("");
            keyWord = "";
            level = "";
            pageNo = 1;
            levelAdapter.notifyDataSetChanged();
            initData();
        }
    }
}
