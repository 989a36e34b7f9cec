// Stands in for the WheelPicker library's date picker (cn.qqtheme.framework.picker.DatePicker, not
// served here): a small working picker, a dialog with year / month / day lists (framework
// NumberPickers) kept inside the range, reporting the chosen date as "yyyy", "MM", "dd".
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {
    public final Activity activity;
    public final int mode;
    public int startYear = 2010, startMonth = 1, startDay = 1;
    public int endYear = 2020, endMonth = 12, endDay = 31;
    public int selectedYear, selectedMonth, selectedDay;
    public OnDatePickListener onDatePickListener;
    public Dialog dialog;
    public NumberPicker yearView, monthView, dayView;

    /**
     * Mode 0 (year, month and day) is the only one here.
     */
    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * Month and day count from 1.
     */
    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        onDatePickListener = listener;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            LinearLayout wheels = new LinearLayout(activity);
            wheels.setGravity(Gravity.CENTER);
            yearView = addWheel(wheels);
            monthView = addWheel(wheels);
            dayView = addWheel(wheels);
            root.addView(wheels);
            LinearLayout buttons = new LinearLayout(activity);
            Button cancel = new Button(activity);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> dismiss());
            Button confirm = new Button(activity);
            confirm.setText("确定");
            confirm.setOnClickListener(v -> onConfirm());
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);
            dialog.setContentView(root);
            NumberPicker.OnValueChangeListener refresh = (picker, oldVal, newVal) -> updateRanges();
            yearView.setOnValueChangedListener(refresh);
            monthView.setOnValueChangedListener(refresh);
        }
        // The selection is kept inside the range before the wheels show it.
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        yearView.setMinValue(startYear);
        yearView.setMaxValue(endYear);
        yearView.setValue(selectedYear);
        monthView.setMinValue(1);
        monthView.setMaxValue(12);
        monthView.setValue(selectedMonth);
        dayView.setMinValue(1);
        dayView.setMaxValue(31);
        dayView.setValue(selectedDay);
        updateRanges();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private NumberPicker addWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setWrapSelectorWheel(false);
        parent.addView(wheel);
        return wheel;
    }

    /**
     * Limits the months to the range in the first and last year, and the days to the month's
     * length and the range; a value outside is moved to the nearest one allowed.
     */
    private void updateRanges() {
        int year = yearView.getValue();
        monthView.setMinValue(year == startYear ? startMonth : 1);
        monthView.setMaxValue(year == endYear ? endMonth : 12);
        int month = monthView.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayView.setMinValue(year == startYear && month == startMonth ? startDay : 1);
        dayView.setMaxValue(year == endYear && month == endMonth ? Math.min(endDay, maxDay) : maxDay);
    }

    private void onConfirm() {
        selectedYear = yearView.getValue();
        selectedMonth = monthView.getValue();
        selectedDay = dayView.getValue();
        dismiss();
        // This stub calls only a year/month/day listener. The library also calls its year/month
        // and month/day listeners in those modes.
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(String.valueOf(selectedYear),
                    String.format(Locale.US, "%02d", selectedMonth), String.format(Locale.US, "%02d", selectedDay));
        }
    }

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }
}
