/*
 * Sorts VerticalViewPager items by ascending position; positions 3 and 5 give -2, so 3 comes
 * first.
 */
package app.ui.widget;

import com.welvonor.secondstudy.common.view.VerticalViewPager;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator<VerticalViewPager.ItemInfo> {
    @Override
    public int compare(VerticalViewPager.ItemInfo lhs, VerticalViewPager.ItemInfo rhs) {
        return lhs.position - rhs.position;
    }
}
