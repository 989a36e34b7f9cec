/*
 * Describes one available app version and answers UpdateManager's questions about it. An update is
 * needed when versioncode is above the installed app's code, and it is forced when isForceUpdate
 * is exactly 1. The APK is named from versioncode, so 12 gives "secondstudy12.apk", saved under
 * AppConfig.apkCacheDir. isApkExists joins the path and name with no separator, so the directory
 * string must end with one.
 */
package com.welvonor.secondstudy.business.main;

import androidx.annotation.Keep;

import com.welvonor.secondstudy.SSApplication;

import app.core.AppConfig;
import app.util.UpdateManager;
import app.util3.AppUtils;

import java.io.File;
import java.io.Serializable;

@Keep
public class SSVersion implements UpdateManager.UpdateListener, Serializable {
    public static final long serialVersionUID = 1L;
    public String info;
    public int isForceUpdate;
    public String downloadUrl;
    public int versioncode;
    public String version;
    public long timestamp;

    @Override
    public boolean needUpdate() {

        return versioncode > AppUtils.getVersionCode(SSApplication.getInstance());
    }

    @Override
    public boolean isForce() {
        return this.isForceUpdate == 1;
    }

    @Override
    public String getSaveName() {
        return "secondstudy" + versioncode + ".apk";
    }

    @Override
    public String getSavePath() {
        return AppConfig.apkCacheDir;
    }

    @Override
    public boolean isApkExists() {

        return new File(getSavePath() + getSaveName()).exists();
    }

    @Override
    public String getDownloadUrl() {
        return this.downloadUrl;
    }
}
