/*
 * On a successful result for request code 100, increments the comment count of the course on the
 * current pager page and posts SSEventCourseChanged with that course.
 */
package app.works.detail.list;

import android.app.Activity;
import android.content.Intent;

import com.welvonor.secondstudy.business.works.detailList.SSWorksDetailListFragment;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.event.SSEventCourseChanged;

import app.ui.activity.ActivityResultHelper;

public class WorksActivityResultHandler implements ActivityResultHelper.ActivityResultListener {
    public final SSWorksDetailListFragment fragment;

    public WorksActivityResultHandler(SSWorksDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The pager's current index is used as an index into the presenter's list, so the two
            // must stay in step; the item is cast to SSCourse.
            SSCourse course = (SSCourse) fragment.mPresenter.getCourses().get(fragment.mViewPagerLayout.getCurrentItem());
            course.comments = course.comments + 1;
            org.greenrobot.eventbus.EventBus.getDefault().post(new SSEventCourseChanged(course));
        }
    }
}
