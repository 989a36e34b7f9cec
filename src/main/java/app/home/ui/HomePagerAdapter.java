/*
 * Feeds the home pager from the course presenter. The page count is the presenter's course count,
 * and each page is a new SSCourseFragment wired to a DubCoursePresenter for the course at that
 * position. hasChanged is true while the presenter's firstPage flag is set, until
 * CourseListCallback clears it after a successful load.
 */
package app.home.ui;

import androidx.fragment.app.Fragment;

import app.course.detail.callbacks.DubCoursePresenter;
import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.main.home.SSHomeFragment;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

/**
 * @Instruction 主页ViewPager
 */
public class HomePagerAdapter
        implements SSSwipeRefreshLayout.FragmentSource {
    public final SSHomeFragment homeFragment;

    public HomePagerAdapter(SSHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public boolean hasChanged() {
        return homeFragment.presenter.isFirstPage();
    }

    @Override
    public int getCount() {
        return homeFragment.presenter.getCourseCount();
    }

    @Override
    public Fragment getItem(int position) {
        SSCourseFragment courseFragment = new SSCourseFragment();
        // The DubCoursePresenter is not stored here; it gets the fragment, the course and its
        // index.
        new DubCoursePresenter(courseFragment,
                homeFragment.presenter.getCourses().get(position), position);
        // Each fragment gets its own provider pointing back to this adapter, so it can read the
        // live pager index.
        courseFragment.setPositionProvider(new CurrentPageProvider(this));
        courseFragment.setInHomePager(true);
        return courseFragment;
    }
}
