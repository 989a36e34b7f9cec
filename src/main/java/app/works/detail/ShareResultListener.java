/*
 * Handles the share page's result. Request code 100 with RESULT_OK adds one to the works' share
 * count, redraws it in the course control and posts an SSEventCourseChanged. Request code 100 with
 * result code 20190957 opens a confirm dialog whose buttons are DeleteCancelListener and
 * DeleteConfirmListener. Any other combination is ignored.
 */
package app.works.detail;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;

import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;
import com.welvonor.secondstudy.common.event.SSEventCourseChanged;

import app.ui.activity.ActivityResultHelper;
import org.greenrobot.eventbus.EventBus;

public class ShareResultListener implements ActivityResultHelper.ActivityResultListener {

  /**
   * CourseControlListener that opened the share page; both dialog listeners reach the fragment
   * through it.
   */
  public final CourseControlListener owner;

  public ShareResultListener(CourseControlListener owner) {
    this.owner = owner;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 100 is the request code used to open the share page
    if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
      SSWorksFragment.getShareView(owner.fragment).getWorks().shares++;
      owner.fragment.courseControl.refreshShareNum();
      EventBus.getDefault().post(new SSEventCourseChanged(
          SSWorksFragment.getShareEventView(owner.fragment).getWorks()));
    } else if (requestCode == 100 && resultCode == 20190957) {
      // the share page asked to delete the works
      new AlertDialog.Builder(SSWorksFragment.getDialogContext(owner.fragment)).setTitle("确定删除作品?")
          .setNegativeButton("取消", new DeleteCancelListener(this))
          .setPositiveButton("确定", new DeleteConfirmListener(this))
          .create()
          .show();
    }
  }
}
