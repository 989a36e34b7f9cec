/*
 * Keeps the HTML5 URL bean delivered by Html5ConfigManager on the fragment. A null result leaves
 * any earlier bean in place, and the course id passed with it is not used.
 */
package app.course.detail.callbacks;

import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;

import app.audio.Html5ConfigManager;

public class Html5UrlCallback implements Html5ConfigManager.Html5ConfigListener {

    public final SSCourseFragment fragment;

    public Html5UrlCallback(SSCourseFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResult(SSHtml5UrlBean html5UrlBean, String courseId) {
        if (html5UrlBean != null) fragment.mUrlBean = html5UrlBean;
    }
}
