/*
 * Parcelable creator callbacks for VerticalViewPager.SavedState. createFromParcel rebuilds the
 * state with the supplied class loader so nested parcelables can be read, and newArray sizes
 * arrays for the framework.
 */
package app.ui.widget;

import android.os.Parcel;
import androidx.core.os.ParcelableCompatCreatorCallbacks;

import com.welvonor.secondstudy.common.view.VerticalViewPager;

public final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<VerticalViewPager.SavedState> {
    @Override
    public VerticalViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new VerticalViewPager.SavedState(in, loader);
    }

    @Override
    public VerticalViewPager.SavedState[] newArray(int size) {
        return new VerticalViewPager.SavedState[size];
    }
}
