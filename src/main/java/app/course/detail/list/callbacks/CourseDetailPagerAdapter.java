/*
 * Supplies the swipe layout with one SSCourseFragment per loaded course and takes the page count
 * from the presenter's course list. Each page gets a DubCoursePresenter for its course and
 * position, a provider of the current pager index, and the recommended-course flag from extra.
 * hasChanged returns false.
 */
package app.course.detail.list.callbacks;

import androidx.fragment.app.Fragment;

import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailListFragment;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

import app.course.detail.callbacks.DubCoursePresenter;

public class CourseDetailPagerAdapter implements SSSwipeRefreshLayout.FragmentSource{

    public final SSCourseDetailListFragment fragment;

    public CourseDetailPagerAdapter(SSCourseDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return ((CourseDetailListContract) fragment.mPresenter).getCourseCount();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call, and the course at position is cast to SSCourse, so
        // the list must hold SSCourse items.
        SSCourseFragment sf = new SSCourseFragment();

        // the presenter attaches itself to the fragment
        new DubCoursePresenter(sf, (SSCourse) ((CourseDetailListContract) fragment.mPresenter).getCourses().get(position), position);
        sf.setPositionProvider(new CourseDetailPageIndexProvider(this));
        sf.setReCourse(((CourseDetailListContract) fragment.mPresenter).getExtra().isReCourse());
        return sf;
    }

    @Override
    public boolean hasChanged() {
        return false;
    }

}
