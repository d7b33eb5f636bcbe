/*
 * Binds nine views of CulturalActivity: the header, videoTvChooseAll, the level list, the region
 * label, the search input and icon, the result list, the swipe-refresh layout and the no-data
 * frame. The region label and the search icon both call onViewClicked with the clicked view, so
 * the handler can tell them apart. Both are also kept so unbind can detach their listeners.
 */
package com.dravevel.android.emergency.more.cultural;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class CulturalActivity_ViewBinding implements Unbinder {
  private CulturalActivity target;

  private View searchTvRegionClickView;

  private View searchIvClickView;

  @UiThread
  public CulturalActivity_ViewBinding(CulturalActivity target) {
    // Uses the window's decor view as the root, so every id is looked up anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CulturalActivity_ViewBinding(final CulturalActivity target, View source) {
    this.target = target;

    View view;
    target.scenicHead = Utils.findRequiredViewAsType(source, R.id.scenic_head, "field 'scenicHead'", HeadView.class);
    target.videoTvChooseAll = Utils.findRequiredViewAsType(source, R.id.video_tv_choose_all, "field 'videoTvChooseAll'", TextView.class);
    target.scenicRecyclerViewLevel = Utils.findRequiredViewAsType(source, R.id.scenic_recyclerView_level, "field 'scenicRecyclerViewLevel'", RecyclerView.class);
    // findRequiredView first, then castView, because this view is needed both as a typed field and
    // as a click target; the error message names both uses.
    view = Utils.findRequiredView(source, R.id.search_tv_region, "field 'searchTvRegion' and method 'onViewClicked'");
    target.searchTvRegion = Utils.castView(view, R.id.search_tv_region, "field 'searchTvRegion'", TextView.class);
    searchTvRegionClickView = view;
    // Debounced: a click arriving before an earlier one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", EditText.class);
    // Same pattern as the region label, and both clicks reach the same onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", ImageView.class);
    searchIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scenicRecyclerView = Utils.findRequiredViewAsType(source, R.id.scenic_recyclerView, "field 'scenicRecyclerView'", RecyclerView.class);
    target.scenicSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.scenic_swipe_refresh, "field 'scenicSwipeRefresh'", SwipeRefreshLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CulturalActivity target = this.target;
    // Throws on a second unbind, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scenicHead = null;
    target.videoTvChooseAll = null;
    target.scenicRecyclerViewLevel = null;
    target.searchTvRegion = null;
    target.searchEtInput = null;
    target.searchIv = null;
    target.scenicRecyclerView = null;
    target.scenicSwipeRefresh = null;
    target.frameNoData = null;

    // Listeners are removed before the views are released, so a later click cannot reach the
    // unbound activity.
    searchTvRegionClickView.setOnClickListener(null);
    searchTvRegionClickView = null;
    searchIvClickView.setOnClickListener(null);
    searchIvClickView = null;
  }
}
