/*
 * Reacts to a choice in the gender selection sheet. The list position itself is the gender value
 * that is compared with the user's and sent to the server.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import app.net.api.support.RxUtils;

import com.welvonor.secondstudy.business.set.edit.SSEditProfileActivity;
import com.welvonor.secondstudy.business.set.edit.SSSelectValueVH;

public class GenderSelectListener implements SSSelectValueVH.SelectValueListener {
    public final SSEditProfileActivity activity;

    public GenderSelectListener(SSEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position, String value) {
        // Choosing the current value does nothing: no request and no toast.
        if(activity.user.sex == position) return;
        // The label is updated at once, and GenderUpdateCallback sets it back to the stored sex
        // when its showToast runs.
        activity.setSexLabel(position);
        activity.subscriptions.add(RxUtils.subscribe3(
                activity.requestHelper.updateGender(position),
                new GenderUpdateCallback(this, position)
        ));
    }

}
