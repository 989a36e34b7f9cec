/*
 * Connects the home refresh layout to the course presenter. Pull to refresh calls reload, which
 * sets firstPage and hasMore back to true. Load more calls loadCourses, whose result is appended
 * to the list.
 */
package app.home.ui;

import com.welvonor.secondstudy.business.main.home.SSHomeFragment;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

/** @Instruction 课程页面刷新监听 */
public class HomeRefreshListener
        implements SSSwipeRefreshLayout.RefreshListener {
    public final SSHomeFragment homeFragment;

    public HomeRefreshListener(SSHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onRefresh() {
        homeFragment.presenter.reload();
    }

    @Override
    public void onLoadMore() {
        homeFragment.presenter.loadCourses();
    }
}
