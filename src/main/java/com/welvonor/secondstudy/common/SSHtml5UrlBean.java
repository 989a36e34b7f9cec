/*
 * Holds the base URLs of the app's web pages and builds share and feedback links by appending the
 * current user's id from UserSessionManager, plus an item id where one is given. privacyUrl is
 * static and shared, while the other bases are instance fields.
 */
package com.welvonor.secondstudy.common;

import androidx.annotation.Keep;

import app.login.UserSessionManager;

import java.io.Serializable;

@Keep
public class SSHtml5UrlBean implements Serializable {

    public static String privacyUrl = "https://h5.example/app/privacy";
    public String userAgreement = "https://h5.example/app/userAgreement";
    public String scoreRule = "https://h5.example/app/scoreRule";
    // app反馈
    public String appFeedback = "https://h5.example/app/appFeedback";
    // 视频反馈
    public String videoFeedback = "https://h5.example/app/videoFeedBack";
    // 分享的内容
    public String shareUrl = "https://h5.example/app/share";

    /**
     * Puts the user id before the item id, e.g. id 5 for user 42 gives shareUrl + "/42/video/5".
     */
    public String getCourseShareUrl(int id) {
        return shareUrl + "/" + UserSessionManager.getInstance().getUser().getId() + "/video/" + id;
    }

    public String getCourseFeedback(int id) {
        // Puts the item id before the user id after a fixed "/2/" segment, e.g. id 7 for user 42
        // gives videoFeedback + "/2/7/42".
        return videoFeedback + "/2/" + id + "/" + UserSessionManager.getInstance().getUser().getId();
    }

    /**
     * Same layout as getCourseShareUrl with "/show/" in place of "/video/".
     */
    public String getWorksShareUrl(int id) {
        return shareUrl + "/" + UserSessionManager.getInstance().getUser().getId() + "/show/" + id;
    }

    /**
     * Same layout as getCourseFeedback with "/3/" in place of "/2/".
     */
    public String getWorksFeedback(int id) {
        return videoFeedback + "/3/" + id + "/" + UserSessionManager.getInstance().getUser().getId();
    }

    public String getAppFeedback() {
        return appFeedback + "/" + UserSessionManager.getInstance().getUser().getId();
    }

    @Override
    public String toString() {
        // Gives an empty string whatever the field values are.
        return "";
    }
}
