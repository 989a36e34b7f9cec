package app.works.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;
import com.welvonor.secondstudy.common.event.SSEventCourseChanged;

import activityresult.ActivityResultHelper;
import l.b.d.e_2;

public class ShareResultListener implements ActivityResultHelper.ActivityResultListener {

  public final CourseControlListener owner;

  public ShareResultListener(CourseControlListener owner) {
    this.owner = owner;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 100 is the request code used to open the share page
    if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
      // A successful share adds exactly one to the local count; no server value is read.
      SSWorksFragment.getShareView(owner.fragment).getWorks().shares++;
      owner.fragment.courseControl.refreshShareNum();
      e_2.a().a(new SSEventCourseChanged(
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
