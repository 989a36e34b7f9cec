/*
 * Holds the http and https address lists for the logger and moves them through a Parcel.
 * writeToParcel writes http then https, and the Parcel constructor reads them in that order.
 * CREATOR builds instances through LoggerEndpointsEntityCreator.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.entity.LoggerEndpointsEntityCreator;

import java.util.ArrayList;

public class LoggerEndpointsEntity implements Parcelable {

    public ArrayList<String> http;
    public ArrayList<String> https;

    @Override
    public String toString() {
        return "LoggerEndpointsEntity{" +
                "http=" + http +
                ", https=" + https +
                '}';
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The http list goes first. The Parcel constructor reads in the same order, so both must
        // change together.
        dest.writeStringList(this.http);
        dest.writeStringList(this.https);
    }

    public LoggerEndpointsEntity() {}

    public LoggerEndpointsEntity(Parcel in) {
        this.http = in.createStringArrayList();
        this.https = in.createStringArrayList();
    }

    public static final Parcelable.Creator<LoggerEndpointsEntity> CREATOR = new LoggerEndpointsEntityCreator();

}
