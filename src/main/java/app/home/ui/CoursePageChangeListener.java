/*
 * Records which course the home pager shows. On each page selection it looks up the course at that
 * position in the presenter's list and saves its id through SSCourseId.saveShowedCourseId.
 */
package app.home.ui;

import com.welvonor.secondstudy.business.main.home.SSHomeFragment;
import com.welvonor.secondstudy.common.bean.SSCourseId;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

/** @Instruction 课程页面发生变化的监听 */
public class CoursePageChangeListener
        implements SSSwipeRefreshLayout.PageScrollListener {
    public final SSHomeFragment homeFragment;

    public CoursePageChangeListener(SSHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Any exception, such as a position past the end of the list, is swallowed so a
            // selection never throws out of the listener.
            SSCourseId.saveShowedCourseId(homeFragment.presenter.getCourses().get(position).getId());
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
