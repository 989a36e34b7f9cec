package com.welvonor.secondstudy.common.view.picturePicker;

import android.os.Bundle;

import com.welvonor.secondstudy.common.mvp.activity.SSBaseFragmentActivity;

import app.picker.PicturePickerController;

/**
 * Picture picker started by PicturePickerBuilder (request code 44): single mode with the extra
 * "is_single", otherwise up to nine pictures.
 */
public class FZPicturePickerActivity extends SSBaseFragmentActivity<FZPicturePickerFragment> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment has its own title bar.
        hideToolbar();
        // Without the extra, the picker runs in multi mode.
        if (getIntent().getBooleanExtra("is_single", false)) {
            // The instance is not kept. The fragment reads mPresenter in onCreateView, so it must
            // be set before the fragment's view is created.
            new PicturePickerController(mFragment);
        } else {
            // 9 is the largest number of pictures that can be checked.
            new PicturePickerController(mFragment, 9);
        }
    }

    @Override
    public FZPicturePickerFragment createFragment() {
        return new FZPicturePickerFragment();
    }
}
