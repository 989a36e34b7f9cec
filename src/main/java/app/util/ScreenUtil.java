/*
 * Reports whether the screen's height-to-width ratio is at most 1.78. For example, 1080x1920 gives
 * 1.78 (true), while 1080x2340 gives 2.17 (false).
 */
package app.util;

import com.welvonor.secondstudy.SSApplication;

import app.util3.AppUtils;

public class ScreenUtil {

    /**
     * 判断是否是标准的屏幕高宽比，按照16:9算
     */
    public static boolean isStandardAspectRatio(){
        float w = AppUtils.getScreenWidth(SSApplication.getInstance());
        float h = SSApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
        return !(h / w > 1.78);
    }

}
