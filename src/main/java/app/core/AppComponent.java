/*
 * Process-wide settings holder backed by the private "pre_common" SharedPreferences file. init
 * must run before any other method, since prefs is null until then. Every write uses commit, so
 * the value is on disk when the setter returns. The later methods are alias names that delegate to
 * the same keys, so setSpeed and setVideoSpeed change one value, and msg_count is written by both
 * addMsgCount and setMsgUnreadCount.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvonor.secondstudy.SSApplication;

import app.login.UserSessionManager;
import app.util3.AppUtils;

public class AppComponent {

    /**
     * Created eagerly when the class loads; the field is public and not final, so any code can
     * reassign it.
     */
    public static AppComponent instance = new AppComponent();

    public SharedPreferences prefs;

    public static AppComponent getInstance() {
        return instance;
    }

    public void init(Context context) {
        prefs = context.getSharedPreferences("pre_common", Context.MODE_PRIVATE);
    }

    /**
     * Defaults to true, so a fresh install counts as a first load until markFirstLoadDone stores
     * false.
     */
    public boolean isFirstLoadApp() {
        return prefs.getBoolean("is_first_load_app", true);
    }

    public void markFirstLoadDone() {
        prefs.edit().putBoolean("is_first_load_app", false).commit();
    }

    /**
     * 设置服务器时间差
     */
    public void setServerTimeOffset(long timeOffset) {
        prefs.edit().putLong("ser_time_offset", timeOffset).commit();
    }

    /**
     * 获取服务器时间差
     */
    public long getServerTimeOffset() {
        // Returns 0 until an offset has been stored.
        return prefs.getLong("ser_time_offset", 0);
    }

    /**
     * 设置app所在区域
     */
    public void setAppArea(String area) {
        prefs.edit().putString("app_area", area).commit();
    }

    /**
     * 设置app地址经纬度
     * @param longitude 经度
     * @param latitude 纬度
     */
    public void setAppLocation(double longitude, double latitude) {
        // Coordinates are stored as strings built by concatenation, e.g. 116.4 becomes "116.4", so
        // readers must parse them back into numbers.
        prefs.edit().putString("app_lon", "" + longitude).putString("app_lat", "" + latitude).commit();
    }

    public void updateLastLoginTime() {
        // Stores the current wall-clock time in milliseconds. getLastLoginGetEvalueCount and
        // getLastDubTime both read it back.
        prefs.edit().putLong("last_login_get_evalue_count", System.currentTimeMillis()).commit();
    }

    public long getLastLoginGetEvalueCount() {
        return prefs.getLong("last_login_get_evalue_count", 0);
    }

    /**
     * Zero or negative input resets the counter to 0 rather than subtracting. Positive input is
     * added to the stored value, e.g. 3 stored plus 2 gives 5.
     */
    public void addMsgCount(int msgCount) {
        if (msgCount <= 0) {
            prefs.edit().putInt("msg_count", 0).commit();
        } else {
            int count = getMsgCount();
            prefs.edit().putInt("msg_count", count + msgCount).commit();
        }
    }

    public int getMsgCount() {
        return prefs.getInt("msg_count", 0);
    }

    public void setLastUpdateCourseIds(long ids) {
        // setCurrentTime writes through here too, so this one key holds whichever value was saved
        // last under either name.
        prefs.edit().putLong("last_update_courseids", ids).commit();
    }

    public long getLastUpdateCourseIds() {
        return prefs.getLong("last_update_courseids", 0);
    }

    public void setVideoSpeed(float speed) {
        prefs.edit().putFloat("video_speed", speed).commit();
    }

    public float getVideoSpeed() {
        // Defaults to 1 when no speed has been saved.
        return prefs.getFloat("video_speed", 1);
    }

    public void setPlayAtWifi(boolean isPlayAtWifi) {
        prefs.edit().putBoolean("is_play_at_wifi", isPlayAtWifi).commit();
    }

    public boolean isPlayAtWifi() {
        // Returns true whenever wifi is connected. The stored flag, default true, is read
        // otherwise.
        return AppUtils.isWifiConnected(SSApplication.getInstance()) ? true : prefs.getBoolean("is_play_at_wifi", true);
    }

    public void setSrtShowType(int type) {
        prefs.edit().putInt("srt_show_type", type).commit();
    }

    public int getSrtShowType() {
        // Defaults to 2 when unset.
        return prefs.getInt("srt_show_type", 2);
    }

    public void setPlayModeKey(int key) {
        prefs.edit().putInt("play_mode_key", key).commit();
    }

    public int getPlayModeKey() {
        // Defaults to 1 when unset; getPlayMode, getUserType, getModeType and getDubPlayMode all
        // return this same value.
        return prefs.getInt("play_mode_key", 1);
    }

    public void setShowPlayModeClick(boolean showPlayModeClick) {
        prefs.edit().putBoolean("showPlayModeClick", showPlayModeClick).commit();
    }

    public boolean getShowPlayModeClick() {
        // Defaults to false until setShowPlayModeClick or setPlayModeGuideShown stores true.
        return prefs.getBoolean("showPlayModeClick", false);
    }

    public void setShowDubbingClick(boolean showDubbingClick) {
        prefs.edit().putBoolean("showDubbingClick", showDubbingClick).commit();
    }

    public boolean getShowDubbingClick() {
        // Defaults to false until setShowDubbingClick or setDubbingGuideShown stores true.
        return prefs.getBoolean("showDubbingClick", false);
    }

    /*
     * The screens read and write the settings above under these names too.
     */

    public void setTimeOffset(long timeOffset) {
        // Writes ser_time_offset, the same key as setServerTimeOffset.
        setServerTimeOffset(timeOffset);
    }

    public void saveDubTime() {
        // Uses the same key as updateLastLoginTime, so the login and dubbing timestamps are one
        // shared value.
        updateLastLoginTime();
    }

    public long getLastDubTime() {
        return getLastLoginGetEvalueCount();
    }

    public void setCurrentTime(long time) {
        setLastUpdateCourseIds(time);
    }

    public int getMsgUnreadCount() {
        return getMsgCount();
    }

    /**
     * Stores the count as given, e.g. 0 once the messages have been read.
     */
    public void setMsgUnreadCount(int count) {
        // Unlike addMsgCount, this stores the value as is, negative numbers included.
        prefs.edit().putInt("msg_count", count).commit();
    }

    public float getSpeed() {
        return getVideoSpeed();
    }

    public float getPlaySpeed() {
        return getVideoSpeed();
    }

    public void setSpeed(float speed) {
        setVideoSpeed(speed);
    }

    /**
     * Subtitle mode: the srt show type.
     */
    public int getMode() {
        return getSrtShowType();
    }

    public int getSrtMode() {
        return getSrtShowType();
    }

    public int getSrtShowMode() {
        return getSrtShowType();
    }

    public void setMode(int mode) {
        setSrtShowType(mode);
    }

    /**
     * Play mode: 1 free mode, 2 study mode.
     */
    public int getPlayMode() {
        return getPlayModeKey();
    }

    public int getUserType() {
        return getPlayModeKey();
    }

    public int getModeType() {
        return getPlayModeKey();
    }

    public int getDubPlayMode() {
        return getPlayModeKey();
    }

    public void setPlayMode(int mode) {
        setPlayModeKey(mode);
    }

    /**
     * The stored "play on mobile data" setting, default true.
     */
    public boolean isWifiEnabled() {
        // Reads the stored flag directly, without the wifi-connected override that isPlayAtWifi
        // and isAutoPlay apply.
        return prefs.getBoolean("is_play_at_wifi", true);
    }

    public void setWifiEnabled(boolean enabled) {
        setPlayAtWifi(enabled);
    }

    public boolean isAutoPlay() {
        // Goes through isPlayAtWifi, so this returns true whenever wifi is connected, whatever the
        // stored flag says.
        return isPlayAtWifi();
    }

    public boolean isDubGuideShown() {
        return getShowDubbingClick();
    }

    public void setDubbingGuideShown(boolean shown) {
        setShowDubbingClick(shown);
    }

    public boolean isModifyGuideShown() {
        return getShowPlayModeClick();
    }

    public void setPlayModeGuideShown(boolean shown) {
        setShowPlayModeClick(shown);
    }

    public boolean isLoggedIn() {
        // Negates UserSessionManager's checkLoginRequired(false).
        return !UserSessionManager.getInstance().checkLoginRequired(false);
    }

    /**
     * Whether a course keeps playing when its screen is left; the app has no such setting.
     */
    public boolean isBackgroundPlay() {
        return false;
    }
}
