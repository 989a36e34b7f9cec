/*
 * Re-exports five string resource ids from the generated R class as constants;
 * TimeUtils.formatRelativeTime reads its four time phrases through them.
 */
package app.util3;

import com.welvonor.secondstudy.R;

public final class StringResIds {
    public static final int fz_lib_utils_app_name = R.string.fz_lib_utils_app_name;
    public static final int fz_lib_utils_text_hour_before = R.string.fz_lib_utils_text_hour_before;
    public static final int fz_lib_utils_text_just_time = R.string.fz_lib_utils_text_just_time;
    public static final int fz_lib_utils_text_minute_before = R.string.fz_lib_utils_text_minute_before;
    public static final int fz_lib_utils_text_time_yesterday = R.string.fz_lib_utils_text_time_yesterday;
}
