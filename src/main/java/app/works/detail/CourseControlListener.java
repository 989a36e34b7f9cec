/*
 * Reacts to the course control bar of an SSWorksFragment. Avatar, dub and detail clicks act at
 * once. Share and comment open pages through the host SSBaseActivity's startIntentForResult with
 * request codes 100 and 200, and their results go to ShareResultListener and
 * CommentResultListener. Those listeners reach back through the public fragment field. The mode,
 * subtitle and speed callbacks do nothing.
 */
package app.works.detail;

import com.welvonor.secondstudy.business.comment.SSCommentActivity;
import com.welvonor.secondstudy.business.course.SSCourseControlVH;
import com.welvonor.secondstudy.business.dub.SSDubbingActivity;
import com.welvonor.secondstudy.business.perHome.SSPerHomeActivity;
import com.welvonor.secondstudy.business.share.SSShareActivity;
import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;
import com.welvonor.secondstudy.common.bean.SSICourse;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

import app.core.LoadingManager;

public class CourseControlListener implements SSCourseControlVH.CourseListener {

  /**
   * Fragment whose views, player and course control every callback here works on; the result
   * listeners read it through this object.
   */
  public final SSWorksFragment fragment;

  public CourseControlListener(SSWorksFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onModeClick() {
  }

  /**
   * Opens the personal home page for the clicked course's uid.
   */
  @Override public void onAvatarClick(SSICourse course) {
    fragment.startActivity(SSPerHomeActivity.createIntent(SSWorksFragment.getPerHomeContext(fragment),
        course.getUid()));
  }

  /**
   * Request code 100 must match the check in ShareResultListener, which ignores any other code.
   */
  @Override public void onShareClick(SSICourse course) {
    ((SSBaseActivity) SSWorksFragment.getBaseActivity(fragment)).startIntentForResult(
        SSShareActivity.createIntent(SSWorksFragment.getShareContext(fragment),
            SSWorksFragment.getShareTarget(fragment)),
        100, new ShareResultListener(this));
  }

  @Override public void onDubClick(SSICourse course) {
    // Dubbing starts from the original video of the works shown in the fragment, not from the
    // clicked course argument.
    fragment.startActivity(SSDubbingActivity.createIntent(SSWorksFragment.getDubContext(fragment),
        SSWorksFragment.getDubWorksView(fragment).getWorks().originalVideo));
  }

  @Override public void onDetailClick(SSICourse course) {
    fragment.playerView.togglePlayPause(true);
  }

  /**
   * Request code 200 pairs with the check in CommentResultListener, and the clicked course itself
   * is handed to the comment page.
   */
  @Override public void onCommentClick(SSICourse course) {
    LoadingManager.getInstance().setLoading(true);
    ((SSBaseActivity) SSWorksFragment.getHostActivity(fragment)).startIntentForResult(
        SSCommentActivity.newIntent(SSWorksFragment.getCommentContext(fragment), course),
        200, new CommentResultListener(this));
  }

  @Override public void onSrtChanged(int srtType) {

  }

  @Override public void onSpeedChanged(float speed) {

  }
}
