/*
 * Connects EditPwdActivity to its layout. The constructor finds each id under the given root view
 * and casts it into the matching activity field. For the six clickable views it also installs a
 * DebouncingOnClickListener that forwards to target.onViewClicked. Those views are kept in private
 * fields so unbind() can detach their listeners after clearing the activity's fields. Binding runs
 * on the UI thread once the content view exists, and unbind() may be called only once.
 */
package com.dravevel.android.emergency.more.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;

public class EditPwdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind() sets it to null and uses that null to detect a second call.
   */
  private EditPwdActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the matching field in target is cleared
   * separately.
   */
  private View backClickView;

  private View close1ClickView;

  private View close2ClickView;

  private View close3ClickView;

  private View llPwdClickView;

  private View editPwdClickView;

  @UiThread
  public EditPwdActivity_ViewBinding(EditPwdActivity target) {
    // The window's decor view is used as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPwdActivity_ViewBinding(final EditPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.setting_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.setting_back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap is forwarded once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.pwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close1, "field 'close1' and method 'onViewClicked'");
    target.close1 = Utils.castView(view, R.id.close1, "field 'close1'", ImageView.class);
    close1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'pwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close2, "field 'close2' and method 'onViewClicked'");
    target.close2 = Utils.castView(view, R.id.close2, "field 'close2'", ImageView.class);
    close2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwd3 = Utils.findRequiredViewAsType(source, R.id.pwd3, "field 'pwd3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.close3, "field 'close3' and method 'onViewClicked'");
    target.close3 = Utils.castView(view, R.id.close3, "field 'close3'", ImageView.class);
    close3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd, "field 'llPwd' and method 'onViewClicked'");
    target.llPwd = Utils.castView(view, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    llPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPwd = Utils.findRequiredViewAsType(source, R.id.iv_pwd, "field 'ivPwd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_btn_edit, "field 'editPwd' and method 'onViewClicked'");
    target.editPwd = Utils.castView(view, R.id.login_btn_edit, "field 'editPwd'", Button.class);
    editPwdClickView = view;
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
    EditPwdActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the activity; after this the activity
    // must not touch them.
    target.back = null;
    target.pwd1 = null;
    target.close1 = null;
    target.pwd2 = null;
    target.close2 = null;
    target.pwd3 = null;
    target.close3 = null;
    target.llPwd = null;
    target.ivPwd = null;
    target.editPwd = null;

    // Listeners are removed through the kept views and not through target's fields, which are
    // already null at this point.
    backClickView.setOnClickListener(null);
    backClickView = null;
    close1ClickView.setOnClickListener(null);
    close1ClickView = null;
    close2ClickView.setOnClickListener(null);
    close2ClickView = null;
    close3ClickView.setOnClickListener(null);
    close3ClickView = null;
    llPwdClickView.setOnClickListener(null);
    llPwdClickView = null;
    editPwdClickView.setOnClickListener(null);
    editPwdClickView = null;
  }
}
