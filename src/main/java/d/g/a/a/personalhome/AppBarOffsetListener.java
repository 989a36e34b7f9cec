/*
 * Sets the toolbar title from the app bar's scroll offset: it shows the loaded user's nickname
 * once the bar has scrolled out of view, and an empty title otherwise. The user is read through
 * the fragment's presenter.
 */
package d.g.a.a.personalhome;

import com.google.android.material.appbar.AppBarLayout;

import com.welvonor.secondstudy.business.perHome.SSperHomeFragment;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final SSperHomeFragment fragment;

    public AppBarOffsetListener(SSperHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (appBarLayout != null) {
            boolean isShowTitle = false;
            int viewHight = appBarLayout.getHeight();
            // The offset is added to the full height. For example, with height 300 and offset -300
            // the sum is 0, so the title is shown. With offset -200 the sum is 100, so the title
            // is cleared.
            if (viewHight + verticalOffset <= 0) {
                isShowTitle = true;
            } else {
                isShowTitle = false;
            }
            if (isShowTitle) {
                // If the user has not loaded yet, the current title is left as it is.
                if(fragment.getPresenter().getUser() != null){
                    ((SSBaseActivity)fragment.activity).setToolbarTitle(fragment.getPresenter().getUser().nickname);
                }
            } else {
                ((SSBaseActivity)fragment.activity).setToolbarTitle("");
            }
        }
    }
}
