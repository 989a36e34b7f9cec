/*
 * Moves the fragment's view pager to whichever tab the top tab bar reports as selected.
 */
package d.g.a.a.personalhome;

import com.welvonor.secondstudy.business.perHome.SSperHomeFragment;
import com.welvonor.secondstudy.common.view.SSTopTabBar;

public class HomeTabSelectListener implements SSTopTabBar.OnTabSelectedListener {

    public final SSperHomeFragment fragment;

    public HomeTabSelectListener(SSperHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        // The position is passed unchanged, so tab indexes must match pager page indexes.
        fragment.mViewPager.setCurrentItem(position);
    }
}
