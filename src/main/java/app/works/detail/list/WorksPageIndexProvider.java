/*
 * Tells an SSCourseFragment which page is shown by reading the current item of the list fragment's
 * view pager through the adapter.
 */
package app.works.detail.list;

import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;

public class WorksPageIndexProvider implements SSCourseFragment.PositionProvider {
    public final WorksPagerAdapter adapter;

    public WorksPageIndexProvider(WorksPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getIndex() {
        return adapter.fragment.mViewPagerLayout.getCurrentItem();
    }
}
