/*
 * When an activity started with request code 100 returns RESULT_OK, raises the comment count of
 * the course on the current pager page by one. It then posts an SSEventCourseChanged on the
 * default EventBus.
 */
package app.course.detail.list.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailListFragment;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.event.SSEventCourseChanged;

import app.ui.activity.ActivityResultHelper;

public class CourseDetailCommentResultListener implements ActivityResultHelper.ActivityResultListener {

    public final SSCourseDetailListFragment fragment;

    public CourseDetailCommentResultListener(SSCourseDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The course is looked up by the pager's current item, so pager indexes must line up
            // with the presenter's course list, whose items must be SSCourse.
            SSCourse course = (SSCourse) ((CourseDetailListContract) fragment.mPresenter).getCourses().get(fragment.mViewPagerLayout.getCurrentItem());
            course.comments ++;
            org.greenrobot.eventbus.EventBus.getDefault().post(new SSEventCourseChanged(course));
        }
    }
}
