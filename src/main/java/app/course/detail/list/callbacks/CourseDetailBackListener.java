/*
 * Turns a back click in the course detail list's header into a back press on the hosting activity,
 * reached through the fragment's mActivity field.
 */
package app.course.detail.list.callbacks;

import com.welvonor.secondstudy.business.course.SSBackVH;
import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailListFragment;

public class CourseDetailBackListener implements SSBackVH.BackListener{
    public final SSCourseDetailListFragment fragment;

    public CourseDetailBackListener(SSCourseDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClick() {
        fragment.mActivity.onBackPressed();
    }
}
