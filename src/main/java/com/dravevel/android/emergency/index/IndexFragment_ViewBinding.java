/*
 * Binds IndexFragment's annotated fields to the views of its layout and wires its click handler,
 * then undoes both on unbind. The constructor looks up each required view by id in the given root,
 * casts it to the field's type and assigns it on the fragment. Six of the ids also get a
 * debouncing listener that forwards to onViewClicked, and those views are kept here. unbind clears
 * the fragment's fields and detaches the listeners; a second call throws.
 */
package com.dravevel.android.emergency.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;
import com.github.mikephil.charting.charts.LineChart;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the binding as already cleared.
   */
  private IndexFragment target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. index_video_info and
   * index_real_ll are kept here even though the fragment has no field for them.
   */
  private View indexTvRegionView;

  private View tvSevenMoreView;

  private View indexTourLlView;

  private View indexTourPeopleLlView;

  private View indexVideoInfoView;

  private View indexRealLlView;

  /**
   * Must run on the UI thread with source as the root of the fragment's layout. findRequiredView
   * throws if an id is missing, and the description string names the field or method in that
   * error.
   */
  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // An id that is both a field and a click target is found once, cast for the field, then given
    // the listener.
    view = Utils.findRequiredView(source, R.id.index_tv_region, "field 'indexTvRegion' and method 'onViewClicked'");
    target.indexTvRegion = Utils.castView(view, R.id.index_tv_region, "field 'indexTvRegion'", TextView.class);
    indexTvRegionView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. All six
    // listeners route to the same onViewClicked, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view that is only a field is found and cast in one call; a view of the wrong type fails
    // with a description naming the field.
    target.indexTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.index_tv_update_time, "field 'indexTvUpdateTime'", TextView.class);
    target.indexTvTotalPeople = Utils.findRequiredViewAsType(source, R.id.index_tv_total_people, "field 'indexTvTotalPeople'", TextView.class);
    target.indexSevenLineChart = Utils.findRequiredViewAsType(source, R.id.index_seven_line_chart, "field 'indexSevenLineChart'", LineChart.class);
    target.indexTvVideoName = Utils.findRequiredViewAsType(source, R.id.index_tv_video_name, "field 'indexTvVideoName'", TextView.class);
    target.indexIvVideoFinished = Utils.findRequiredViewAsType(source, R.id.index_iv_video_finished, "field 'indexIvVideoFinished'", ImageView.class);
    target.indexTvVideoFinishedNum = Utils.findRequiredViewAsType(source, R.id.index_tv_video_finished_num, "field 'indexTvVideoFinishedNum'", TextView.class);
    target.indexRlVideoFinished = Utils.findRequiredViewAsType(source, R.id.index_rl_video_finished, "field 'indexRlVideoFinished'", RelativeLayout.class);
    target.indexIvVideoUnfinished = Utils.findRequiredViewAsType(source, R.id.index_iv_video_unfinished, "field 'indexIvVideoUnfinished'", ImageView.class);
    target.indexTvVideoUnfinishedNum = Utils.findRequiredViewAsType(source, R.id.index_tv_video_unfinished_num, "field 'indexTvVideoUnfinishedNum'", TextView.class);
    target.indexRlVideoUnfinished = Utils.findRequiredViewAsType(source, R.id.index_rl_video_unfinished, "field 'indexRlVideoUnfinished'", RelativeLayout.class);
    target.indexTvRealPeople = Utils.findRequiredViewAsType(source, R.id.index_tv_real_people, "field 'indexTvRealPeople'", TextView.class);
    target.indexTvTourNum = Utils.findRequiredViewAsType(source, R.id.index_tv_tour_num, "field 'indexTvTourNum'", TextView.class);
    target.indexTvTourPeople = Utils.findRequiredViewAsType(source, R.id.index_tv_tour_people, "field 'indexTvTourPeople'", TextView.class);
    target.itemIndexResourceList = Utils.findRequiredViewAsType(source, R.id.item_index_resource_list, "field 'itemIndexResourceList'", RecyclerView.class);
    target.indexSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.index_swipe_refresh, "field 'indexSwipeRefresh'", SwipeRefreshLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.indexResourceAnimator = Utils.findRequiredViewAsType(source, R.id.index_resource_animator, "field 'indexResourceAnimator'", ViewAnimator.class);
    target.indexResourceNoData = Utils.findRequiredViewAsType(source, R.id.index_resource_no_data, "field 'indexResourceNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seven_more, "field 'tvSevenMore' and method 'onViewClicked'");
    target.tvSevenMore = Utils.castView(view, R.id.tv_seven_more, "field 'tvSevenMore'", TextView.class);
    tvSevenMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDayTitle = Utils.findRequiredViewAsType(source, R.id.tv_day_title, "field 'tvDayTitle'", TextView.class);
    target.tvRealPeople = Utils.findRequiredViewAsType(source, R.id.tv_real_people, "field 'tvRealPeople'", TextView.class);
    // line1 and line2 are plain View fields, so no cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.index_tour_ll, "field 'indexTourLl' and method 'onViewClicked'");
    target.indexTourLl = Utils.castView(view, R.id.index_tour_ll, "field 'indexTourLl'", LinearLayout.class);
    indexTourLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_tour_people_ll, "field 'indexTourPeopleLl' and method 'onViewClicked'");
    target.indexTourPeopleLl = Utils.castView(view, R.id.index_tour_people_ll, "field 'indexTourPeopleLl'", LinearLayout.class);
    indexTourPeopleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two ids have a click handler but no field, so the view is held only in this class.
    view = Utils.findRequiredView(source, R.id.index_video_info, "method 'onViewClicked'");
    indexVideoInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_real_ll, "method 'onViewClicked'");
    indexRealLlView = view;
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
    // The target is read into a local and the field nulled first, so a second call finds null and
    // throws instead of clearing twice.
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree. Any use of these
    // fields before the next binding would throw NullPointerException.
    target.indexTvRegion = null;
    target.indexTvUpdateTime = null;
    target.indexTvTotalPeople = null;
    target.indexSevenLineChart = null;
    target.indexTvVideoName = null;
    target.indexIvVideoFinished = null;
    target.indexTvVideoFinishedNum = null;
    target.indexRlVideoFinished = null;
    target.indexIvVideoUnfinished = null;
    target.indexTvVideoUnfinishedNum = null;
    target.indexRlVideoUnfinished = null;
    target.indexTvRealPeople = null;
    target.indexTvTourNum = null;
    target.indexTvTourPeople = null;
    target.itemIndexResourceList = null;
    target.indexSwipeRefresh = null;
    target.frameNoData = null;
    target.indexResourceAnimator = null;
    target.indexResourceNoData = null;
    target.tvSevenMore = null;
    target.tvDayTitle = null;
    target.tvRealPeople = null;
    target.line1 = null;
    target.line2 = null;
    target.indexTourLl = null;
    target.indexTourPeopleLl = null;

    // Listeners are removed from the kept views, so the views no longer reference this binding
    // and, through it, the fragment.
    indexTvRegionView.setOnClickListener(null);
    indexTvRegionView = null;
    tvSevenMoreView.setOnClickListener(null);
    tvSevenMoreView = null;
    indexTourLlView.setOnClickListener(null);
    indexTourLlView = null;
    indexTourPeopleLlView.setOnClickListener(null);
    indexTourPeopleLlView = null;
    indexVideoInfoView.setOnClickListener(null);
    indexVideoInfoView = null;
    indexRealLlView.setOnClickListener(null);
    indexRealLlView = null;
  }
}
