/*
 * Binds the web view screen's single FZWebView field on construction and clears it on unbind. A
 * repeated unbind throws instead of clearing twice.
 */
package com.welvonor.secondstudy.business.set;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity_ViewBinding;
import com.fz.lib.web.widget.FZWebView;

public class SSWebViewActivity_ViewBinding extends SSBaseActivity_ViewBinding {
  public SSWebViewActivity target;

  @UiThread
  public SSWebViewActivity_ViewBinding(SSWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", FZWebView.class);
  }

  @Override
  public void unbind() {
    SSWebViewActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
