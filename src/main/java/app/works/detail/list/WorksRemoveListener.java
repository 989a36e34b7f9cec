/*
 * When the current work is removed, drops it from the presenter's list. If it was the last item,
 * the screen is closed instead, so the pager is not left empty.
 */
package app.works.detail.list;

import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;

public class WorksRemoveListener implements SSWorksFragment.RemoveListener {
    public final WorksPagerAdapter adapter;

    public WorksRemoveListener(WorksPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onRemove(int commentCount) {
        if (adapter.fragment.mPresenter.getCourses().size() <= 1) {
            adapter.fragment.mActivity.onBackPressed();
            return;
        }

        adapter.fragment.mPresenter.removeItem(adapter.fragment.mViewPagerLayout.getCurrentItem());
    }
}
