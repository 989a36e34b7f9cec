/*
 * Supplies crop settings for the profile avatar: it reuses SimpleUCropOptions built from the given
 * context, forces a circular crop, and holds the profile editing activity in a public field.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import android.content.Context;

import com.welvonor.secondstudy.business.set.edit.SSEditProfileActivity;
import com.welvonor.secondstudy.common.view.photoPicker.SimpleUCropOptions;

public class AvatarCropOptions extends SimpleUCropOptions{
    public final SSEditProfileActivity activity;

    public AvatarCropOptions(SSEditProfileActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean isCircleCrop() {
        return true;
    }
}
