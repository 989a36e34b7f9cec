package com.welvonor.secondstudy.utils;

import com.welvonor.secondstudy.utils.location.SSLocationInfo;

import app.core.AppComponent;
import app.util.CityUtil;
import app.util.LocationRelay;

/**
 * Locating the device. The result comes back through LocationRelay to dispatchLocation, which stores
 * area and coordinates in the preferences and hands them to the listener (which may be null).
 */
public class SSLocationUtil {

    /**
     * area is the city name produced by CityUtil and may be null. info is null when there is no
     * fix.
     */
    public interface ILocationListener {
        void onLocation(String area, SSLocationInfo info);
    }

    /**
     * This build has no location provider: the result is reported empty (no area, no fix) through
     * the same path a fix would take, so nothing is stored.
     */
    public static void locate(ILocationListener listener) {
        new LocationRelay(listener).onLocation(null, null);
    }

    public static void dispatchLocation(String area, SSLocationInfo info, ILocationListener listener) {
        // When the city name comes back null, the stored app area is left unchanged.
        String city = CityUtil.getCityName(area);
        if (city != null) {
            AppComponent.getInstance().setAppArea(city);
        }
        if (info != null) {
            // The call takes longitude first, then latitude.
            AppComponent.getInstance().setAppLocation(info.longitude, info.latitude);
        }
        if (listener != null) {
            // The listener gets the converted city name, not the raw area.
            listener.onLocation(city, info);
        }
    }
}
