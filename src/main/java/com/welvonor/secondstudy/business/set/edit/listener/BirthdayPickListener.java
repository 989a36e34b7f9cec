/*
 * Takes the date chosen in the picker and shows it as the birthday. It sends the date to the
 * server only when it differs from the stored value, and BirthdayUpdateCallback commits it on
 * success.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import app.net.api.support.RxUtils;
import app.ui.widget.ToastUtil;

import com.welvonor.secondstudy.business.set.edit.SSEditProfileActivity;

public class BirthdayPickListener implements cn.qqtheme.framework.picker.DatePicker.OnYearMonthDayPickListener {
    public final SSEditProfileActivity activity;

    public BirthdayPickListener(SSEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatePicked(String year, String monthString, String dayString) {
        // The three parts are joined unchanged with dashes, so any zero padding comes from the
        // picker's strings.
        String birthday = year + "-" + monthString + "-" + dayString;
        activity.mTvBrithDay.setText(birthday);

        // An unchanged date skips the request but still shows the success toast.
        if(birthday.equals(activity.user.birthday)){
            ToastUtil.showShortToast(activity.activity, "生日修改成功~");
            return;
        }

        activity.subscriptions.add(RxUtils.subscribe3(
                activity.requestHelper.updateBirthday(birthday),
                new BirthdayUpdateCallback(this, birthday)
        ));
    }
}
