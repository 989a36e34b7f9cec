/*
 * Gives an SSCourseFragment the pager's current item, read live through the adapter's fragment
 * each time getIndex is called.
 */
package app.course.detail.list.callbacks;

import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;

public class CourseDetailPageIndexProvider implements SSCourseFragment.PositionProvider {
    public final CourseDetailPagerAdapter adapter;

    public CourseDetailPageIndexProvider(CourseDetailPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getIndex() {
        return adapter.fragment.mViewPagerLayout.getCurrentItem();
    }
}
