/*
 * Hosts fragments directly in the pager container: instantiateItem adds the fragment from getItem
 * tagged with its position, destroyItem removes it, and setPrimaryItem moves menu visibility and
 * the user-visible hint to the selected page. Every transaction commits immediately with state
 * loss allowed, so pages appear and vanish synchronously even after state was saved.
 * currentFragment is the only state carried between calls.
 */
package app.mvp.view2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapterBase extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public abstract Fragment getItem(int position);

    public Fragment currentFragment = null;

    public FragmentPagerAdapterBase(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        // Skips the add when the fragment is already attached or a fragment is already registered
        // under this position's tag, e.g. tag "2" for page 2.
        if (!fragment.isAdded() && fragmentManager.findFragmentByTag(position + "") == null) {
            // New pages start hidden; setPrimaryItem makes the selected one visible.
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(container.getId(), fragment, position + "");
            transaction.commitNowAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Acts only on a change, so repeated calls for the same page do nothing.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            currentFragment = fragment;
        }
    }
}
