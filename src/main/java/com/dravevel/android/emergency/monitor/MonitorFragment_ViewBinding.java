/*
 * Connects a MonitorFragment to the views of its inflated layout. The constructor looks up each
 * required view by id in source, casts it to the field's type and stores it in the fragment's
 * field, and unbind later nulls those same fields. The monitor_iv_no_follow view also gets a click
 * listener that forwards to the fragment's onViewClicked, and the view is kept so that unbind can
 * detach that listener. unbind may run once after construction; a second call throws
 * IllegalStateException.
 */
package com.dravevel.android.emergency.monitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

public class MonitorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; it becomes null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private MonitorFragment target;

  /**
   * Kept apart from the fragment's field because unbind nulls that field but still has to reach
   * this view to remove its click listener.
   */
  private View monitorIvNoFollowView;

  @UiThread
  public MonitorFragment_ViewBinding(final MonitorFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is absent or the view has another type, and
    // the quoted description names the field in that error.
    target.monitorTvRegion = Utils.findRequiredViewAsType(source, R.id.monitor_tv_region, "field 'monitorTvRegion'", TextView.class);
    target.monitorTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.monitor_tv_update_time, "field 'monitorTvUpdateTime'", TextView.class);
    target.monitorDayChart = Utils.findRequiredViewAsType(source, R.id.monitor_day_chart, "field 'monitorDayChart'", BarChart.class);
    target.indexSevenLineChart = Utils.findRequiredViewAsType(source, R.id.index_seven_line_chart, "field 'indexSevenLineChart'", LineChart.class);
    target.monitorTvEdit = Utils.findRequiredViewAsType(source, R.id.monitor_tv_edit, "field 'monitorTvEdit'", TextView.class);
    target.monitorFollowLevel = Utils.findRequiredViewAsType(source, R.id.monitor_follow_level, "field 'monitorFollowLevel'", RecyclerView.class);
    target.monitorFollowScenic = Utils.findRequiredViewAsType(source, R.id.monitor_follow_scenic, "field 'monitorFollowScenic'", RecyclerView.class);
    target.monitorLlFollow = Utils.findRequiredViewAsType(source, R.id.monitor_ll_follow, "field 'monitorLlFollow'", LinearLayout.class);
    // Looked up and cast in two steps because the plain View is needed both for the field and for
    // the listener, so the description names the field and the method.
    view = Utils.findRequiredView(source, R.id.monitor_iv_no_follow, "field 'monitorIvNoFollow' and method 'onViewClicked'");
    target.monitorIvNoFollow = Utils.castView(view, R.id.monitor_iv_no_follow, "field 'monitorIvNoFollow'", RecyclerView.class);
    monitorIvNoFollowView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps run onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not the field, so the call works without reading
        // this.target.
        target.onViewClicked();
      }
    });
    target.monitorDayLl = Utils.findRequiredViewAsType(source, R.id.monitor_day_ll, "field 'monitorDayLl'", LinearLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.monitorDayAnimator = Utils.findRequiredViewAsType(source, R.id.monitor_day_animator, "field 'monitorDayAnimator'", ViewAnimator.class);
    target.monitorSevenAnimator = Utils.findRequiredViewAsType(source, R.id.monitor_seven_animator, "field 'monitorSevenAnimator'", ViewAnimator.class);
    target.monitorScenicAnimator = Utils.findRequiredViewAsType(source, R.id.monitor_scenic_animator, "field 'monitorScenicAnimator'", ViewAnimator.class);
    target.monitorAnimator = Utils.findRequiredViewAsType(source, R.id.monitor_animator, "field 'monitorAnimator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so that this.target can be cleared first and the fragment's fields can still be
    // reached below.
    MonitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monitorTvRegion = null;
    target.monitorTvUpdateTime = null;
    target.monitorDayChart = null;
    target.indexSevenLineChart = null;
    target.monitorTvEdit = null;
    target.monitorFollowLevel = null;
    target.monitorFollowScenic = null;
    target.monitorLlFollow = null;
    target.monitorIvNoFollow = null;
    target.monitorDayLl = null;
    target.frameNoData = null;
    target.ll = null;
    target.appBarLayout = null;
    target.monitorDayAnimator = null;
    target.monitorSevenAnimator = null;
    target.monitorScenicAnimator = null;
    target.monitorAnimator = null;

    // Detaches the listener, since the anonymous listener holds a reference to the fragment.
    monitorIvNoFollowView.setOnClickListener(null);
    monitorIvNoFollowView = null;
  }
}
