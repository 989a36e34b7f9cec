/*
 * Location callback adapter that hands each result's area and location info to
 * SSLocationUtil.dispatchLocation, along with the listener stored when it was created.
 */
package app.util;

import com.welvonor.secondstudy.utils.SSLocationUtil;
import com.welvonor.secondstudy.utils.location.SSLocationInfo;

import location.LocationCallback;

public final class LocationRelayCopy implements LocationCallback {
    public final SSLocationUtil.ILocationListener listener;

    public LocationRelayCopy(SSLocationUtil.ILocationListener l) {
        this.listener = l;
    }

    @Override
    public void onLocation(String area, SSLocationInfo localCode) {
        SSLocationUtil.dispatchLocation(area, localCode, listener);
    }
}
