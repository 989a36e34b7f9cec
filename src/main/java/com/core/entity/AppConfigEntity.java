/*
 * Holds one string, basic, and carries it across an Android Parcel. writeToParcel writes it, the
 * Parcel constructor reads it back, and CREATOR hands the rebuilding to AppConfigEntityCreator.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.entity.AppConfigEntityCreator;

public class AppConfigEntity implements Parcelable {

    public String basic;

    @Override
    public String toString() {
        return "AppConfigEntity{" +
                "baseic='" + basic + '\'' +
                '}';
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.basic);
    }

    public AppConfigEntity() {}

    /**
     * Reads the single string from the spot where writeToParcel put it, so a null basic comes back
     * as null.
     */
    public AppConfigEntity(Parcel in) {
        this.basic = in.readString();
    }

    public static final Creator<AppConfigEntity> CREATOR = new AppConfigEntityCreator();

}
