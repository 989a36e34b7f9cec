package ui.datepicker;

import android.app.Activity;

import cn.qqtheme.framework.picker.DatePicker;

import java.util.Calendar;

/**
 * Year / month / day picker for a birthday: any date from 1900-01-01 up to today.
 */
public class BirthdayDatePicker extends DatePicker {

    public BirthdayDatePicker(Activity activity, int mode, OnYearMonthDayPickListener listener) {
        super(activity, mode);
        // Read once, so the range ends on the day the picker was built.
        Calendar today = Calendar.getInstance();
        setRangeStart(1900, 1, 1);
        // Calendar.MONTH counts from 0 and the picker from 1; March gives 2 and is passed as 3.
        setRangeEnd(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        setOnDatePickListener(listener);
    }

    /**
     * Selects the given date (month from 1) and shows the picker.
     */
    public void updateDate(int year, int month, int day) {
        setSelectedItem(year, month, day);
        show();
    }
}
