/*
 * Reports the active connection as one of three int codes. It reads connectivity through the
 * application context held by DownloadConfig.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import download.DownloadConfig;

/************************
 * @description : 当前网络类型（与 DownloadConfig 的 limits 比较）
 ************************/

public class NetworkType {
    public static final int NONE = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;

    public static int getCurrent() {
        // Until DownloadConfig holds an application there is no context to query, so NONE is
        // returned.
        if (DownloadConfig.getInstance().getApplication() == null) {
            return NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) DownloadConfig.getInstance().getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }
}
