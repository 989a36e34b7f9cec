/*
 * Remembers the last course viewed in an album as the user pages through courses. For each
 * selected page, when extra.isAlbum is set, the course id at that position is saved under
 * extra.albumId through SSAlbumLastSee. The scroll and scroll-state callbacks do nothing.
 */
package app.course.detail.list.callbacks;

import com.welvonor.secondstudy.business.album.SSAlbumLastSee;
import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailListFragment;
import com.welvonor.secondstudy.common.bean.SSICourse;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

public class CourseDetailPageChangeListener implements SSSwipeRefreshLayout.PageScrollListener {

    public final SSCourseDetailListFragment fragment;

    public CourseDetailPageChangeListener(SSCourseDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Any exception from the lookup or the save, such as a position beyond the loaded list, is
        // swallowed, so page selection never fails because of it.
        try {
            // remember the last watched course of an album
            if (((CourseDetailListContract) fragment.mPresenter).getExtra().isAlbum) {
                SSICourse course = ((CourseDetailListContract) fragment.mPresenter).getCourses().get(position);
                SSAlbumLastSee.saveCourseId(((CourseDetailListContract) fragment.mPresenter).getExtra().albumId, course.getId());
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
