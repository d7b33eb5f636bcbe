/*
 * Shows the "more" tab: a header whose menu opens settings, a masked phone number, resource counts
 * per category, and entries that each open another screen. initView sets up the header and decides
 * which entries are visible, first from comparisons of constant strings and then by hiding any
 * entry whose permission key is absent from the stored auth string, and then calls initData.
 * initData reads the counts from IndexFragment's static resourceList. onHiddenChanged calls
 * initData again each time the fragment becomes visible, so the counts follow changes made
 * elsewhere. onViewClicked maps the clicked view's id to an Intent and starts it.
 */
package com.dravevel.android.emergency.more;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.more.cultural.CulturalActivity;
import com.dravevel.android.emergency.more.guide.GuideActivity;
import com.dravevel.android.emergency.more.hotel.HotelActivity;
import com.dravevel.android.emergency.more.map.ElectronicMapActivity;
import com.dravevel.android.emergency.more.scenic.ScenicActivity;
import com.dravevel.android.emergency.more.setting.SettingActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.team.WSTeamActivity;
import com.dravevel.android.emergency.more.travel.TravelActivity;
import com.dravevel.android.emergency.more.weather.WeatherActivity;
import com.dravevel.android.emergency.view.webview.BaseWebFileActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

public class MoreFragment extends BaseFragment {
    @BindView(R.id.more_head)
    HeadView moreHead;
    @BindView(R.id.more_tv_region)
    TextView moreTvRegion;
    @BindView(R.id.more_tv_scenic)
    TextView moreTvScenic;
    @BindView(R.id.more_ll_scenic)
    LinearLayout moreLlScenic;
    @BindView(R.id.more_tv_weather)
    TextView moreTvWeather;
    @BindView(R.id.more_ll_weather)
    LinearLayout moreLlWeather;
    @BindView(R.id.more_tv_hotel)
    TextView moreTvHotel;
    @BindView(R.id.more_ll_hotel)
    LinearLayout moreLlHotel;
    @BindView(R.id.more_tv_travel)
    TextView moreTvTravel;
    @BindView(R.id.more_ll_travel)
    LinearLayout moreLlTravel;
    @BindView(R.id.more_tv_guide)
    TextView moreTvGuide;
    @BindView(R.id.more_ll_guide)
    LinearLayout moreLlGuide;
    @BindView(R.id.more_tv_cultural)
    TextView moreTvCultural;
    @BindView(R.id.more_tv_team)
    TextView moreTvTeam;
    @BindView(R.id.more_ll_team)
    LinearLayout moreLlTeam;
    @BindView(R.id.more_ll_statistic)
    LinearLayout moreLlStatistic;
    @BindView(R.id.more_tv_phone)
    TextView moreTvPhone;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.ll_report)
    LinearLayout llReport;
    @BindView(R.id.iv_query)
    ImageView ivQuery;
    @BindView(R.id.ll_cultural)
    LinearLayout llCultural;
    @BindView(R.id.ll_xiz)
    LinearLayout llXiz;
    @BindView(R.id.more_ll_map)
    LinearLayout moreLlMap;
    //传递页面跳转
    private Intent intent = null;
    //资源参数集合
    public List<ResourceCountEntity> resourceList = new ArrayList<>();

    /**
     * Runs with the views already bound. The order of the blocks matters: the permission block
     * comes last and can only hide entries, so an entry made visible earlier is still hidden when
     * its key is missing from auth.
     */
    @Override
    protected void initView() {
        moreHead.setTitle("更多");
        moreHead.setMenuHidden(true);
        moreHead.setMenuTextDrawableLeft(R.mipmap.more_icon_manage_normal);
        moreHead.setBackHidden(false);
        // The header menu opens SettingActivity on the host activity.
        moreHead.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                ActivityUtils.startActivity(getActivity(), SettingActivity.class);
            }
        });

        // Keeps the first three characters and everything from index 7 on, and replaces indexes 3
        // to 6 with four stars, so 12345678901 becomes 123****8901. A stored value shorter than
        // seven characters makes substring throw StringIndexOutOfBoundsException.
        moreTvPhone.setText(SPUtils.getInstance().getString("phone").substring(0, 3) + "****" + SPUtils.getInstance().getString("phone").substring(7, SPUtils.getInstance().getString("phone").length()));
        //处理应急事件上报
        if ("97857".equals("99494")){
            llReport.setVisibility(View.GONE);
        }else if (ObjectUtils.isNotEmpty("http://emergency-service.example")) {
            //非空才显示
            llReport.setVisibility(View.VISIBLE);

            // Only inside the branch that shows the report row: swaps the report and query icons
            // for another pair of images.
            if ("97857".equals("93529") || "97857".equals("34495")){
                ivReport.setImageResource(R.mipmap.more_report_new);
                ivQuery.setImageResource(R.mipmap.more_inquire_new);
            }
        }
        //处理统计分析
        if (ObjectUtils.isNotEmpty("")) {
            moreLlStatistic.setVisibility(View.VISIBLE);
        }
        //处理文化场馆
        if ("97857".equals("93641") || "97857".equals("82726")) {
            llCultural.setVisibility(View.VISIBLE);
        } else {
            llCultural.setVisibility(View.GONE);
        }
        //处理云瞰西藏
        if ("97857".equals("68315")) {
            llXiz.setVisibility(View.VISIBLE);
        } else {
            llXiz.setVisibility(View.GONE);
        }
        //处理旅游团队
        if ("97857".equals("29397")) {
            moreLlTeam.setVisibility(View.GONE);
        }
        //处理电子地图
        if ("97857".equals("93529") || "97857".equals("34495")) {
            moreLlMap.setVisibility(View.VISIBLE);
        }
        //处理权限部分
        if (!SPUtils.getInstance().getString("auth").isEmpty()) {
            if (!SPUtils.getInstance().getString("auth").contains("app_scenic")) {
                moreLlScenic.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_venue")) {
                // Hides the cultural row even if the literal check above made it visible.
                llCultural.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_weather")) {
                moreLlWeather.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_hotel")) {
                moreLlHotel.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_travel")) {
                moreLlTravel.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_guide")) {
                moreLlGuide.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_team")) {
                moreLlTeam.setVisibility(View.GONE);
            }
            if (!SPUtils.getInstance().getString("auth").contains("app_statis")) {
                moreLlStatistic.setVisibility(View.GONE);
            }
        }

        // Called last so that the counts are filled after visibility has been settled.
        initData();
    }

    /**
     * Fills in the selected region and the five resource counts. It runs from initView and again
     * from onHiddenChanged each time the fragment is shown.
     */
    public void initData() {
        moreTvRegion.setText(SPUtils.getInstance().getString("area_selected"));
        // Assigns the list object held by IndexFragment rather than a copy, so the counts show
        // whatever that list holds at this moment.
        resourceList = IndexFragment.resourceList;

        // Each count is reset to 0 first, so a category missing from the list shows 0 instead of a
        // number left over from an earlier call.
        moreTvScenic.setText("0");
        moreTvHotel.setText("0");
        moreTvTravel.setText("0");
        moreTvGuide.setText("0");
        moreTvCultural.setText("0");
        if (ObjectUtils.isNotEmpty(resourceList)) {
            if (resourceList.size() > 0) {
                // Types other than the five below are ignored, and if a type appears twice the
                // later entry wins. For example, [scenery 12, hotel 3] shows 12 scenic spots and 3
                // hotels, while travel, guide and cultural stay at 0.
                for (ResourceCountEntity entity : resourceList) {
                    if (entity.getType().equals("scenery")) {
                        moreTvScenic.setText(entity.getTotal() + "");
                    } else if (entity.getType().equals("hotel")) {
                        moreTvHotel.setText(entity.getTotal() + "");
                    } else if (entity.getType().equals("travel")) {
                        moreTvTravel.setText(entity.getTotal() + "");
                    } else if (entity.getType().equals("guide")) {
                        moreTvGuide.setText(entity.getTotal() + "");
                    } else if (entity.getType().equals("cultureVenues")) {
                        moreTvCultural.setText(entity.getTotal() + "");
                    }
                }
            }
        }

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_more;
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Hiding and showing a fragment does not recreate its view, so initData is run again when
     * hidden turns false to pick up a changed region or resource list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("---------------------" + hidden + IndexFragment.resourceList.toString());

        if (!hidden) {
            initData();
        }
    }

    /**
     * One handler serves every listed id. The id picks the target screen, and the web entries pass
     * url and title extras to BaseWebFileActivity.
     */
    @OnClick({R.id.more_ll_scenic, R.id.more_ll_hotel, R.id.more_ll_weather, R.id.more_ll_travel, R.id.ll_xiz, R.id.more_ll_guide, R.id.more_ll_team, R.id.more_ll_cultural, R.id.iv_query, R.id.iv_report, R.id.more_ll_statistic, R.id.more_ll_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_ll_scenic:
                intent = new Intent(getActivity(), ScenicActivity.class);
                break;
            case R.id.more_ll_weather:
                intent = new Intent(getActivity(), WeatherActivity.class);
                break;
            case R.id.more_ll_hotel:
                intent = new Intent(getActivity(), HotelActivity.class);
                break;
            case R.id.more_ll_travel:
                intent = new Intent(getActivity(), TravelActivity.class);
                break;
            case R.id.more_ll_guide:
                intent = new Intent(getActivity(), GuideActivity.class);
                break;
            case R.id.more_ll_cultural:
                intent = new Intent(getActivity(), CulturalActivity.class);
                break;
            case R.id.more_ll_team:
                // Opens WSTeamActivity only when the two literals are equal, and TeamActivity
                // otherwise.
                if ("97857".equals("94483")) {
                    intent = new Intent(getActivity(), WSTeamActivity.class);
                } else {
                    intent = new Intent(getActivity(), TeamActivity.class);
                }
                break;
            case R.id.iv_report:
                // Report and query open the same web activity and differ only in page path and
                // title.
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://emergency-service.example/emer/event.html");
                intent.putExtra("title", "应急事件上报");
                break;
            case R.id.iv_query:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "http://emergency-service.example/emer/event_query.html");
                intent.putExtra("title", "应急事件查询");
                break;
            case R.id.more_ll_statistic:
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", "");
                intent.putExtra("title", "统计分析");
                break;
            case R.id.more_ll_map:
                intent = new Intent(getActivity(), ElectronicMapActivity.class);
                break;
            case R.id.ll_xiz:
                // The stored region value is appended as the last query parameter of the page
                // address.
                String url = "http://region-portal.example/xizang-examine/index.html#/provinceDetail?appId=YOUR_APP_ID&type=detail&regionName=%E8%A5%BF%E8%97%8F&region=" + SPUtils.getInstance().getString("region");
                intent = new Intent(getActivity(), BaseWebFileActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "云瞰西藏");
                break;
        }

        // Starts only when ObjectUtils reports the Intent as non-empty; before any matching click,
        // intent is still null.
        if (ObjectUtils.isNotEmpty(intent)) {
            ActivityUtils.startActivity(intent);
        }
    }
}
