/*
 * Receives the HTML5 configuration from Html5ConfigManager and stores the bean in the fragment's
 * html5Url field; a null bean leaves the earlier value in place.
 */
package app.works.detail;

import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;

import app.audio.Html5ConfigManager;

public class HtmlUrlListener implements Html5ConfigManager.Html5ConfigListener {

  public final SSWorksFragment fragment;

  public HtmlUrlListener(SSWorksFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onResult(SSHtml5UrlBean bean, String url) {
    if (bean != null) {
      fragment.html5Url = bean;
    }
  }
}
