/*
 * Dub-check listener that shows a short toast with a fixed congratulation message through the
 * application instance when the check reports success; a failed check shows nothing.
 */
package app.course.listeners;

import com.welvonor.secondstudy.SSApplication;
import com.welvonor.secondstudy.business.course.SSCourseControlVH;

import app.audio.DubManager;
import app.ui.widget.ToastUtil;

public class CourseFreeScoreCallback implements DubManager.DubCheckListener {
  public final SSCourseControlVH holder;

  public CourseFreeScoreCallback(SSCourseControlVH holder) {
    this.holder = holder;
  }

  @Override
  public void onResult(boolean isSuccess) {
    if (isSuccess) {
      ToastUtil.showShortToast(SSApplication.getInstance(), "恭喜获得1次免费打分!");
    }
  }
}
