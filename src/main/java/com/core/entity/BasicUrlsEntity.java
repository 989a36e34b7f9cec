/*
 * Groups three endpoint sections, app config, Ginger endpoints and logger endpoints, into one
 * Parcelable. writeToParcel nests each child Parcelable in turn, and the Parcel constructor reads
 * them back in the same order. CREATOR builds instances through BasicUrlsEntityCreator.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.entity.BasicUrlsEntityCreator;

public class BasicUrlsEntity implements Parcelable {

    public AppConfigEntity appConfig;
    public GingerEndpointsEntity gingerEndpoints;
    public LoggerEndpointsEntity loggerEndpoints;

    @Override
    public String toString() {
        return "BasicUrlsEntity{" +
                "appConfig=" + appConfig +
                ", gingerEndpoints=" + gingerEndpoints +
                ", loggerEndpoints=" + loggerEndpoints +
                '}';
    }

    public GingerEndpointsEntity getGingerEndpoints() {
        return gingerEndpoints;
    }

    public void setGingerEndpoints(GingerEndpointsEntity gingerEndpoints) {
        this.gingerEndpoints = gingerEndpoints;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order appConfig, gingerEndpoints, loggerEndpoints must match the reads in the
        // Parcel constructor. Swapping either side would rebuild the wrong child type or fail.
        dest.writeParcelable(this.appConfig, flags);
        dest.writeParcelable(this.gingerEndpoints, flags);
        dest.writeParcelable(this.loggerEndpoints, flags);
    }

    public BasicUrlsEntity() {}

    public BasicUrlsEntity(Parcel in) {
        // Each read uses the child class's own loader, so the nested Parcelable's CREATOR can be
        // found when the parcel is unpacked.
        this.appConfig = in.readParcelable(AppConfigEntity.class.getClassLoader());
        this.gingerEndpoints = in.readParcelable(GingerEndpointsEntity.class.getClassLoader());
        this.loggerEndpoints = in.readParcelable(LoggerEndpointsEntity.class.getClassLoader());
    }

    public static final Creator<BasicUrlsEntity> CREATOR = new BasicUrlsEntityCreator();

}
