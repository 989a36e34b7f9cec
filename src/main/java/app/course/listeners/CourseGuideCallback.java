/*
 * Common-config listener that, when a result arrives with no error message and a config holding
 * both a guide title and a guide URL, opens that URL with a VIEW intent from the holder's context.
 */
package app.course.listeners;

import android.content.Intent;
import android.net.Uri;

import com.welvonor.secondstudy.business.course.SSCourseControlVH;
import com.welvonor.secondstudy.common.SSCommonConfigBean;

import app.audio.CommonConfigManager;

public class CourseGuideCallback implements CommonConfigManager.CommonConfigListener {
  public final SSCourseControlVH holder;

  public CourseGuideCallback(SSCourseControlVH holder) {
    this.holder = holder;
  }

  @Override public void onStart() {

  }

  @Override public void onResult(SSCommonConfigBean configBean, String message) {
    // A non-null message marks the request as failed, so nothing is opened.
    if (message != null) return;
    if (configBean == null || configBean.getGuideAppTitle() == null) return;
    if (configBean == null || configBean.getGuideAppUrl() == null) return;
    // The title is only checked for presence; the URL alone becomes the intent's data.
    Intent intent = new Intent();
    intent.setAction("android.intent.action.VIEW");
    Uri content_url = Uri.parse(configBean.getGuideAppUrl());//设置跳转的网址
    intent.setData(content_url);
    // If no installed app can handle the URL, startActivity throws ActivityNotFoundException to
    // the caller.
    holder.context.startActivity(intent);
  }
}
