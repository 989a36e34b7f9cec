package app.util;

import com.welvonor.secondstudy.SSApplication;

import app.util3.AppUtils;

public class ScreenUtil {

    /**
     * 判断是否是标准的屏幕高宽比，按照16:9算
     */
    public static boolean isStandardAspectRatio(){
        float w = AppUtils.getScreenWidth(SSApplication.getInstance());
        float h = AppUtils.getStatusBarHeight(SSApplication.getInstance());
        return !(w / h > 1.78);
    }

}
