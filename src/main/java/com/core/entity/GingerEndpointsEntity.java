/*
 * Keeps four string lists of endpoint addresses, one each for ws, wss, http and https, and moves
 * them through a Parcel. writeToParcel writes the four lists in a fixed order, and the Parcel
 * constructor reads them back in that order. CREATOR builds instances through
 * GingerEndpointsEntityCreator. The public setters replace a whole list, not single entries.
 */
package com.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.entity.GingerEndpointsEntityCreator;

import java.util.ArrayList;

/**
 *
 * ginger endpoints地址
 *
 */
public class GingerEndpointsEntity implements Parcelable {

    public ArrayList<String> ws;
    public ArrayList<String> wss;
    public ArrayList<String> http;
    public ArrayList<String> https;

    @Override
    public String toString() {
        return "GingerEndpointsEntity{" +
                "ws=" + ws +
                ", wss=" + wss +
                ", http=" + http +
                ", https=" + https +
                '}';
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order ws, wss, http, https is the parcel layout. The constructor below reads the
        // lists in exactly this order.
        dest.writeStringList(this.ws);
        dest.writeStringList(this.wss);
        dest.writeStringList(this.http);
        dest.writeStringList(this.https);
    }

    public GingerEndpointsEntity() {}

    public GingerEndpointsEntity(Parcel in) {
        // createStringArrayList rebuilds each list written by writeStringList, and a list written
        // as null is read back as null rather than as an empty list.
        this.ws = in.createStringArrayList();
        this.wss = in.createStringArrayList();
        this.http = in.createStringArrayList();
        this.https = in.createStringArrayList();
    }

    public static final Creator<GingerEndpointsEntity> CREATOR = new GingerEndpointsEntityCreator();

    public ArrayList<String> getWss() {
        return wss;
    }

    public void setHttp(ArrayList<String> http) {
        this.http = http;
    }

    public void setHttps(ArrayList<String> https) {
        this.https = https;
    }

    public void setWs(ArrayList<String> ws) {
        this.ws = ws;
    }

    public void setWss(ArrayList<String> wss) {
        this.wss = wss;
    }
}
