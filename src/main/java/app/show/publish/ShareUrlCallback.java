/*
 * Stores the loaded HTML5 URL config on the show fragment. A null result leaves any earlier config
 * in place, and the message is ignored.
 */
package app.show.publish;

import com.welvonor.secondstudy.business.show.SSShowfragment;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;

import app.audio.Html5ConfigManager;

public class ShareUrlCallback implements Html5ConfigManager.Html5ConfigListener {
    public final SSShowfragment fragment;

    public ShareUrlCallback(SSShowfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(SSHtml5UrlBean result, String msg) {
        if (result != null)
            fragment.htmlUrlBean = result;
    }
}
