/*
 * Connects MoreFragment to its layout: the constructor looks up each required view by id in source
 * and stores a typed reference in the fragment's matching field. It also sends clicks on twelve
 * views through debouncing listeners to the fragment's single onViewClicked method, which receives
 * the clicked view. Those twelve clickable views are also kept in this object's own fields so
 * unbind can detach their listeners later. unbind is meant to run once after the constructor; it
 * clears the fragment's view fields and every listener, and a second call throws
 * IllegalStateException.
 */
package com.dravevel.android.emergency.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Holds the fragment only between construction and unbind; a null target is how unbind recognises
 * that the bindings were already cleared.
 */
public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  /**
   * Each view that received a click listener is kept here, apart from the fragment's fields, so
   * unbind can still reach it after those fields are nulled.
   */
  private View moreLlScenicView;
  private View moreLlWeatherView;
  private View moreLlHotelView;
  private View moreLlTravelView;
  private View moreLlGuideView;
  private View moreLlTeamView;
  private View moreLlStatisticView;
  private View ivReportView;
  private View ivQueryView;
  private View llXizView;
  private View moreLlMapView;
  private View moreLlCulturalView;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped once, cast for the fragment field,
    // remembered for unbind, then given its listener.
    View view;
    target.moreHead = Utils.findRequiredViewAsType(source, R.id.more_head, "field 'moreHead'", HeadView.class);
    target.moreTvPhone = Utils.findRequiredViewAsType(source, R.id.more_tv_phone, "field 'moreTvPhone'", TextView.class);
    target.moreTvScenic = Utils.findRequiredViewAsType(source, R.id.more_tv_scenic, "field 'moreTvScenic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_scenic, "field 'moreLlScenic' and method 'onViewClicked'");
    target.moreLlScenic = Utils.castView(view, R.id.more_ll_scenic, "field 'moreLlScenic'", LinearLayout.class);
    moreLlScenicView = view;
    // Every listener forwards to the same onViewClicked, so the fragment must tell the twelve
    // views apart by the id of p0; the debouncing base class drops rapid repeat taps before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTvWeather = Utils.findRequiredViewAsType(source, R.id.more_tv_weather, "field 'moreTvWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_weather, "field 'moreLlWeather' and method 'onViewClicked'");
    target.moreLlWeather = Utils.castView(view, R.id.more_ll_weather, "field 'moreLlWeather'", LinearLayout.class);
    moreLlWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTvHotel = Utils.findRequiredViewAsType(source, R.id.more_tv_hotel, "field 'moreTvHotel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_hotel, "field 'moreLlHotel' and method 'onViewClicked'");
    target.moreLlHotel = Utils.castView(view, R.id.more_ll_hotel, "field 'moreLlHotel'", LinearLayout.class);
    moreLlHotelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTvTravel = Utils.findRequiredViewAsType(source, R.id.more_tv_travel, "field 'moreTvTravel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_travel, "field 'moreLlTravel' and method 'onViewClicked'");
    target.moreLlTravel = Utils.castView(view, R.id.more_ll_travel, "field 'moreLlTravel'", LinearLayout.class);
    moreLlTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTvGuide = Utils.findRequiredViewAsType(source, R.id.more_tv_guide, "field 'moreTvGuide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_guide, "field 'moreLlGuide' and method 'onViewClicked'");
    target.moreLlGuide = Utils.castView(view, R.id.more_ll_guide, "field 'moreLlGuide'", LinearLayout.class);
    moreLlGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTvTeam = Utils.findRequiredViewAsType(source, R.id.more_tv_team, "field 'moreTvTeam'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll_team, "field 'moreLlTeam' and method 'onViewClicked'");
    target.moreLlTeam = Utils.castView(view, R.id.more_ll_team, "field 'moreLlTeam'", LinearLayout.class);
    moreLlTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The region text and the report row are bound without listeners; within the report area only
    // ivReport and ivQuery react to clicks.
    target.moreTvRegion = Utils.findRequiredViewAsType(source, R.id.more_tv_region, "field 'moreTvRegion'", TextView.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_ll_statistic, "field 'moreLlStatistic' and method 'onViewClicked'");
    target.moreLlStatistic = Utils.castView(view, R.id.more_ll_statistic, "field 'moreLlStatistic'", LinearLayout.class);
    moreLlStatisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_query, "field 'ivQuery' and method 'onViewClicked'");
    target.ivQuery = Utils.castView(view, R.id.iv_query, "field 'ivQuery'", ImageView.class);
    ivQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cultural text and llCultural are bound for display only, while clicks on the cultural
    // section come from more_ll_cultural below.
    target.moreTvCultural = Utils.findRequiredViewAsType(source, R.id.more_tv_cultural, "field 'moreTvCultural'", TextView.class);
    target.llCultural = Utils.findRequiredViewAsType(source, R.id.ll_cultural, "field 'llCultural'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_xiz, "field 'llXiz' and method 'onViewClicked'");
    target.llXiz = Utils.castView(view, R.id.ll_xiz, "field 'llXiz'", LinearLayout.class);
    llXizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll_map, "field 'moreLlMap' and method 'onViewClicked'");
    target.moreLlMap = Utils.castView(view, R.id.more_ll_map, "field 'moreLlMap'", LinearLayout.class);
    moreLlMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // more_ll_cultural gets a click listener but no fragment field, so its view lives only in
    // moreLlCulturalView and unbind has no fragment field to clear for it.
    view = Utils.findRequiredView(source, R.id.more_ll_cultural, "method 'onViewClicked'");
    moreLlCulturalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // Reading and nulling target before any other work makes a repeated unbind fail at once
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment holding no views from the destroyed layout.
    target.moreHead = null;
    target.moreTvPhone = null;
    target.moreTvScenic = null;
    target.moreLlScenic = null;
    target.moreTvWeather = null;
    target.moreLlWeather = null;
    target.moreTvHotel = null;
    target.moreLlHotel = null;
    target.moreTvTravel = null;
    target.moreLlTravel = null;
    target.moreTvGuide = null;
    target.moreLlGuide = null;
    target.moreTvTeam = null;
    target.moreLlTeam = null;
    target.moreTvRegion = null;
    target.llReport = null;
    target.moreLlStatistic = null;
    target.ivReport = null;
    target.ivQuery = null;
    target.moreTvCultural = null;
    target.llCultural = null;
    target.llXiz = null;
    target.moreLlMap = null;

    // The listeners are removed through the views kept in this object, because the fragment's
    // fields were just set to null. Each kept view is then nulled as well.
    moreLlScenicView.setOnClickListener(null);
    moreLlScenicView = null;
    moreLlWeatherView.setOnClickListener(null);
    moreLlWeatherView = null;
    moreLlHotelView.setOnClickListener(null);
    moreLlHotelView = null;
    moreLlTravelView.setOnClickListener(null);
    moreLlTravelView = null;
    moreLlGuideView.setOnClickListener(null);
    moreLlGuideView = null;
    moreLlTeamView.setOnClickListener(null);
    moreLlTeamView = null;
    moreLlStatisticView.setOnClickListener(null);
    moreLlStatisticView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    ivQueryView.setOnClickListener(null);
    ivQueryView = null;
    llXizView.setOnClickListener(null);
    llXizView = null;
    moreLlMapView.setOnClickListener(null);
    moreLlMapView = null;
    moreLlCulturalView.setOnClickListener(null);
    moreLlCulturalView = null;
  }
}
