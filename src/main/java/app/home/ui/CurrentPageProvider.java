/*
 * Gives each course fragment the home pager's current index, but only while the main activity is
 * on the home tab.
 */
package app.home.ui;

import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.main.SSMainActivity;

/** @Instruction CurrentPageProvider */
public class CurrentPageProvider
        implements SSCourseFragment.PositionProvider {
    public final HomePagerAdapter owner;

    public CurrentPageProvider(HomePagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public int getIndex() {
        if (SSMainActivity.isHomeTab()) {
            return owner.homeFragment.mViewPagerLayout.getCurrentItem();
        } else {
            // Off the home tab, -1 is returned, which is never a valid pager position.
            return -1;
        }
    }
}
