/*
 * Carries one sign-in's identity data between components as a Parcelable. writeToParcel writes two
 * ints around five strings, and the Parcel constructor reads them back in the same order. The
 * static CREATOR is a LoginResultCreator instance.
 */
package com.fz.lib.loginshare.login;

import android.os.Parcel;
import android.os.Parcelable;

import d.h.a.e.login.LoginResultCreator;

/**
 * Outcome of a third-party sign-in (QQ, WeChat, Weibo), handed to LoginCallback.onSuccess.
 */
public class LoginResult implements Parcelable {

    public static final Parcelable.Creator<LoginResult> CREATOR = new LoginResultCreator();

    /**
     * 1 = QQ, 2 = WeChat, 3 = Weibo
     */
    public int loginType;
    public String openId;
    public String accessToken;
    /**
     * The platform's user-info address, carrying the token.
     */
    public String userInfoUrl;
    public String nickname;
    public String avatarUrl;
    /**
     * 1 = male, 2 = female
     */
    public int gender;

    /**
     * Empty result whose fields are filled in directly.
     */
    public LoginResult() {
    }

    /**
     * Reads must mirror writeToParcel exactly. A field added to one side at a different position
     * shifts every value after it.
     */
    public LoginResult(Parcel in) {
        loginType = in.readInt();
        openId = in.readString();
        accessToken = in.readString();
        userInfoUrl = in.readString();
        nickname = in.readString();
        avatarUrl = in.readString();
        gender = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loginType);
        dest.writeString(openId);
        dest.writeString(accessToken);
        dest.writeString(userInfoUrl);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeInt(gender);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
