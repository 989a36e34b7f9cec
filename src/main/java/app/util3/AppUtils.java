/*
 * Static facade over the package's helper classes. Almost every method passes its arguments
 * unchanged to ViewUtil, TimeUtils, UiUtil, FileUtil, DeviceUtil, ChannelUtil or a similar class
 * and returns that result. Several methods are aliases of one another, so changing a shared target
 * changes each alias. Only getDeviceId, isEmptyList, deleteFiles, dp2px and showSoftInput add
 * logic of their own. No state is kept, and each call needs whatever its target needs, often a
 * Context.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * 固定工具类
 */

public class AppUtils {
    public static boolean isFastClick() {
        return ViewUtil.isFastClick();
    }

    public static Date parseDate(String dateValue) {
        return TimeUtils.parseDefaultDate(dateValue);
    }

    public static int getStatusBarHeight(Context context) {
        return UiUtil.getStatusBarHeight(context);
    }

    public static boolean fileExists(String path) {
        return FileUtil.fileExists(path);
    }

    public static boolean makeDirs(String pathname) {
        return FileUtil.makeDirs(pathname);
    }

    public static String getFileName(String url) {
        return FileNameUtil.getFileName(url);
    }

    public static void hideView(@NonNull View view) {
        ViewUtil.hide(view);
    }

    /**
     * Returns whatever CommonUtil.toThirteenDigits makes of the value; no clock is read here.
     */
    public static long getElapsedMillis(long milliseconds) {
        return CommonUtil.toThirteenDigits(milliseconds);
    }

    public static String getStringResource(Context context, int id) {
        return ResourceUtil.getString(context, id);
    }

    public static int getScreenWidth(Context context) {
        return UiUtil.getScreenWidth(context);
    }

    public static boolean isWifiConnected(Context context) {
        return DeviceUtil.isWifiConnected(context);
    }

    /**
     * Returns epoch seconds, not milliseconds: TimeUtils divides the current time by 1000 before
     * adding, so an argument of 60 gives the current second count plus 60.
     */
    public static long secondsFromNow(long seconds) {
        return TimeUtils.secondsFromNow(seconds);
    }

    public static boolean isNotEmptyList(List data) {
        return CommonUtil.isListNotEmpty(data);
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        // A null id from DeviceUtil becomes an empty string, so callers never get null; otherwise
        // DeviceUtil is queried a second time and that value is returned.
        if(DeviceUtil.getDeviceId(context) == null) return "";
        return DeviceUtil.getDeviceId(context);
    }

    public static String formatRelativeTime(Context context, long time) {
        return TimeUtils.formatRelativeTime(context, time);
    }

    public static int getColor(Context context, int id) {
        return UiUtil.getColor(context, id);
    }

    public static String getAppVersion(Context context) {
        return AppVersion.getVersionName(context);
    }

    public static boolean isEmptyList(List data) {
        // Exact negation of isNotEmptyList, so both always agree on what counts as empty.
        return !CommonUtil.isListNotEmpty(data);
    }

    public static void saveBitmap(Bitmap bitmap, String imageName, int quality) throws IOException {
        BitmapUtil.saveBitmap(bitmap, imageName, quality);
    }

    public static boolean copyFile(String oldFilePath, String newFilePath) {
        return FileUtil.copyFile(oldFilePath, newFilePath);
    }

    /**
     * Passes the File to FileUtil.getFolderSize, and any exception it throws reaches the caller.
     */
    public static long getFileSize(File folder) throws Exception {
        return FileUtil.getFolderSize(folder);
    }

    /**
     * Returns ChannelUtil.getChannel for the given file name; getTrackValue and toTrackValue make
     * the same call.
     */
    public static String getAssetText(Context context, String fileName) {
        return ChannelUtil.getChannel(context, fileName);
    }

    public static int getVersionCode(Context context) {
        return AppVersion.getVersionCode(context);
    }

    public static boolean clearDirectory(String folderPath) {
        return FileUtil.deleteFilesIn(folderPath);
    }

    /**
     * Uses the same FileUtil.deleteFile call as deleteFile, while clearDirectory goes through
     * deleteFilesIn instead.
     */
    public static boolean deleteDir(String path) {
        return FileUtil.deleteFile(path);
    }

    public static boolean deleteFile(String path) {
        return FileUtil.deleteFile(path);
    }

    public static void deleteFiles(String... paths) {
        // The result of each deletion is ignored, so a failure neither stops the loop nor gets
        // reported; passing no paths does nothing.
        for (String path : paths) FileUtil.deleteFile(path);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        // Alias of dp2px, as is dpToPx.
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static String getTrackValue(Context context, String fileName) {
        return ChannelUtil.getChannel(context, fileName);
    }

    public static String toTrackValue(Context context, String fileName) {
        return ChannelUtil.getChannel(context, fileName);
    }

    public static boolean isEmpty(String str) {
        return StringUtil.isEmpty(str);
    }

    /**
     * Same check as isEmpty, since both defer to StringUtil.isEmpty.
     */
    public static boolean isNullOrEmpty(String str) {
        return StringUtil.isEmpty(str);
    }

    public static boolean isMobileNumber(String number) {
        return PhoneValidator.isPhoneNumber(number);
    }

    public static boolean isNetworkAvailable(Context context) {
        return DeviceUtil.isNetworkAvailable(context);
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null InputMethodManager skips the request instead of throwing; SHOW_IMPLICIT asks for
        // the keyboard without forcing it.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
