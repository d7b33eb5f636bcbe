/*
 * ButterKnife binding for BaseWebFileActivity. The constructor fills the activity's two view
 * fields from the root view it is given. unbind sets them back to null and then refuses a second
 * call.
 */
package com.dravevel.android.emergency.view.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class BaseWebFileActivity_ViewBinding implements Unbinder {
  private BaseWebFileActivity target;

  @UiThread
  public BaseWebFileActivity_ViewBinding(BaseWebFileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.webHead = Utils.findRequiredViewAsType(source, R.id.web_head, "field 'webHead'", HeadView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebFileActivity target = this.target;
    // The first unbind sets target to null, so a second call always ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the destroyed views.
    target.webHead = null;
    target.webView = null;
  }
}
