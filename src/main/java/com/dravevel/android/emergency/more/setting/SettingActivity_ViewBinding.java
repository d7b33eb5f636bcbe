/*
 * Connects SettingActivity to its layout in the same way as the password screen's binding. Three
 * views are stored in activity fields. Five clickable views each get a DebouncingOnClickListener
 * that forwards to onViewClicked. Only settingEditPwd is both a field and a click source; the
 * other four clickable views live only in this class, so unbind() can detach their listeners.
 */
package com.dravevel.android.emergency.more.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null target means the bindings are already gone.
   */
  private SettingActivity target;

  /**
   * Each of these holds a clickable view so unbind() can detach its listener. Four of them, for
   * back, the cache row, about and logout, have no field in the activity.
   */
  private View editPwdClickView;

  private View backClickView;

  private View cacheLlClickView;

  private View aboutClickView;

  private View logoutClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.settingCache = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'settingCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_edit_pwd, "field 'settingEditPwd' and method 'onViewClicked'");
    target.settingEditPwd = Utils.castView(view, R.id.setting_edit_pwd, "field 'settingEditPwd'", TextView.class);
    editPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is kept as a plain View because the activity only changes its visibility.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The description names only the method, since setting_back is bound for clicks but stored in
    // no activity field.
    view = Utils.findRequiredView(source, R.id.setting_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_cache_ll, "method 'onViewClicked'");
    cacheLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about, "method 'onViewClicked'");
    aboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "method 'onViewClicked'");
    logoutClickView = view;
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
    SettingActivity target = this.target;
    // Throws on a second call, as the password screen's binding does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingCache = null;
    target.settingEditPwd = null;
    target.line = null;

    // All five listeners are detached through the kept views, which are then dropped.
    editPwdClickView.setOnClickListener(null);
    editPwdClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    cacheLlClickView.setOnClickListener(null);
    cacheLlClickView = null;
    aboutClickView.setOnClickListener(null);
    aboutClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
  }
}
