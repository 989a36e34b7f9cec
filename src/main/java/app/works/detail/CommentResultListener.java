/*
 * Handles the comment page's result: with request code 200 and RESULT_OK it takes the new comment
 * count from the returned intent, stores it on the works, has the fragment's course control redraw
 * its comment number and posts an SSEventCourseChanged on the default EventBus.
 */
package app.works.detail;

import android.app.Activity;
import android.content.Intent;

import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;
import com.welvonor.secondstudy.common.bean.SSWorks;
import com.welvonor.secondstudy.common.event.SSEventCourseChanged;

import app.ui.activity.ActivityResultHelper;
import org.greenrobot.eventbus.EventBus;

public class CommentResultListener implements ActivityResultHelper.ActivityResultListener {

  /**
   * CourseControlListener that opened the comment page; its fragment supplies every works view
   * used here.
   */
  public final CourseControlListener owner;

  public CommentResultListener(CourseControlListener owner) {
    this.owner = owner;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 200 is the request code used to open the comment page
    if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
      SSWorks worksToUpdate = SSWorksFragment.getCommentWorksView(owner.fragment).getWorks();
      // Without a "comment_count" extra, the count falls back to the comments value of the works
      // from getCommentWorksView.
      int count = data.getIntExtra("comment_count", worksToUpdate.comments);
      worksToUpdate = SSWorksFragment.getCommentTargetView(owner.fragment).getWorks();
      worksToUpdate.comments = count;
      owner.fragment.courseControl.refreshCommentNum();
      EventBus.getDefault().post(new SSEventCourseChanged(
          SSWorksFragment.getEventWorksView(owner.fragment).getWorks()));
    }
  }
}
