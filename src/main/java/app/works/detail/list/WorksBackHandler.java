/*
 * Forwards a back click from an SSBackVH to the hosting activity's onBackPressed, so it behaves
 * like the system back key.
 */
package app.works.detail.list;

import com.welvonor.secondstudy.business.course.SSBackVH;
import com.welvonor.secondstudy.business.works.detailList.SSWorksDetailListFragment;

public class WorksBackHandler implements SSBackVH.BackListener {
    public final SSWorksDetailListFragment fragment;

    public WorksBackHandler(SSWorksDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClick() {
        fragment.mActivity.onBackPressed();
    }
}
