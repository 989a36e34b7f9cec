/*
 * Serializable app configuration with one optional guide-app entry; both getters return null when
 * guideApp is absent.
 */
package com.welvonor.secondstudy.common;

import java.io.Serializable;

public class SSCommonConfigBean implements Serializable {

    public GuideApp guideApp;

    public String getGuideAppTitle() {
        return guideApp == null ? null : guideApp.title;
    }

    public String getGuideAppUrl() {
        return guideApp == null ? null : guideApp.androidUrl;
    }

    /**
     * Non-static inner class, so each GuideApp keeps a reference to its enclosing
     * SSCommonConfigBean.
     */
    public class GuideApp implements Serializable {
        public String androidUrl;
        public String title;
    }
}
