/*
 * Supplies the works-list pages to an SSSwipeRefreshLayout. The count comes from the presenter,
 * and each page is a new SSWorksFragment wired to a WorksDetailPresenter for the work at that
 * position. hasChanged reports whether an item was removed.
 */
package app.works.detail.list;

import androidx.fragment.app.Fragment;

import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;
import com.welvonor.secondstudy.business.works.detailList.SSWorksDetailListFragment;
import com.welvonor.secondstudy.common.bean.SSWorks;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

import app.works.detail.WorksDetailPresenter;

public class WorksPagerAdapter implements SSSwipeRefreshLayout.FragmentSource {
    public final SSWorksDetailListFragment fragment;

    public WorksPagerAdapter(SSWorksDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.mPresenter.getCourseCount();
    }

    @Override
    public Fragment getItem(int position) {
        // The local variable shadows the field, so the list fragment is reached as this.fragment
        // on the next line; each list item is cast to SSWorks.
        SSWorksFragment fragment = new SSWorksFragment();
        new WorksDetailPresenter(fragment, (SSWorks) this.fragment.mPresenter.getCourses().get(position), position);
        fragment.setPageIndexProvider(new WorksPageIndexProvider(this));
        fragment.setRemoveListener(new WorksRemoveListener(this));
        return fragment;
    }

    @Override
    public boolean hasChanged() {
        return fragment.mPresenter.hasRemovedItem();
    }

}
