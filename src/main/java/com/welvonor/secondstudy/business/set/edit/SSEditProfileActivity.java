/*
 * Edits the signed-in user's profile. onCreate reads the user from UserSessionManager and fills in
 * the avatar, nickname, sex, birthday and signature. Each row's click takes its own path. The
 * avatar builds a PhotoPickerDialog with crop options and then requests its permissions. Nickname
 * and signature open SSEditCommonActivity for a result with their own limits and request codes,
 * sex uses a lazily created SSSelectValueVH, and birthday opens a BirthdayDatePicker seeded from
 * the stored date. Activity results are forwarded to the current photo picker. The public fields
 * hold state shared with the listener objects this screen creates. onDestroy cancels any pending
 * upload and disposes the subscriptions.
 */
package com.welvonor.secondstudy.business.set.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

import com.welvonor.secondstudy.business.set.edit.listener.AvatarCropOptions;
import com.welvonor.secondstudy.business.set.edit.listener.AvatarPickListener;
import com.welvonor.secondstudy.business.set.edit.listener.BirthdayPickListener;
import com.welvonor.secondstudy.business.set.edit.listener.GenderSelectListener;
import com.welvonor.secondstudy.business.set.edit.listener.NicknameResultListener;
import com.welvonor.secondstudy.business.set.edit.listener.ProfileLoadingListener;
import com.welvonor.secondstudy.business.set.edit.listener.SignatureResultListener;
import app.login.UserSessionManager;
import app.photo.picker.PhotoPickerDialog;
import app.permission.PermissionManager;
import app.upload.UploadControl;
import app.util3.AppUtils;
import image.AppImageLoader;
import sdk.init.Analytics;
import ui.datepicker.BirthdayDatePicker;

import d.g.a.a.settings.UserProfileApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class SSEditProfileActivity extends SSBaseActivity {
    /**
     * Cancelled in onDestroy when set. Nothing in this class assigns it.
     */
    public UploadControl pendingTask;
    @BindView(R.id.edit_img_icon)
    public ImageView mImAvatar;

    @BindView(R.id.edit_tv_name)
    public TextView mTvName;

    @BindView(R.id.edit_tv_sex)
    public TextView mTvSex;

    @BindView(R.id.edit_tv_brithday)
    public TextView mTvBrithDay;

    @BindView(R.id.edit_tv_sign)
    public TextView mTvSign;


    /**
     * Created on the first sex pick and reused afterwards, so it is attached to the layout only
     * once.
     */
    public SSSelectValueVH valueSelector;
    /**
     * Replaced by a new dialog on every avatar click, and onActivityResult forwards only to the
     * latest one.
     */
    public PhotoPickerDialog uploadHelper;
    /**
     * Read in onCreate and later by the birthday click, so it must be loaded before any click.
     */
    public SSUser user;
    /**
     * subscriptions.dispose() is called in onDestroy to release any held work.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();
    public UserProfileApi requestHelper = new UserProfileApi();

    /**
     * Static accessor for the current photo picker, which may still be null.
     */
    public static PhotoPickerDialog getUploadHelper(SSEditProfileActivity activity) {
        return activity.uploadHelper;
    }

    /**
     * Maps 0 to the first label and 1 to the second, and any other value, such as 2 or -1, falls
     * to the third. This matches the order of the list in showSexPicker.
     */
    public void setSexLabel(int sex) {
        if (sex == 0) {
            mTvSex.setText("保密");
        } else if (sex == 1) {
            mTvSex.setText("男");
        } else {
            mTvSex.setText("女");
        }
    }

    public void pickAvatar() {
        // The user's numeric id is turned into a string by concatenation and passed to the dialog
        // along with this activity and the pick listener.
        uploadHelper = new PhotoPickerDialog("" + UserSessionManager.getInstance().getUser().getId(),
                SSEditProfileActivity.this, new AvatarPickListener(this));
        uploadHelper.setPickMode(2);
        uploadHelper.setSuffix("user_avatar");
        AvatarCropOptions cropOptions = new AvatarCropOptions(this ,this);
        uploadHelper.setCropSettings(cropOptions);
        // Permissions are requested only after the dialog is fully configured, because the request
        // reads its permission list from it.
        PermissionManager.getInstance().requestPermissions(SSEditProfileActivity.this, uploadHelper.getPermissions(), new ProfileLoadingListener(this));
    }

    public void showSexPicker() {

        if (valueSelector == null) {
            valueSelector = new SSSelectValueVH(new GenderSelectListener(this));
            // Attached to rootLayout just once, inside the null check, so repeated picks never add
            // it twice.
            valueSelector.attachTo(rootLayout);
        }
        // The option list is rebuilt on every open.
        valueSelector.setValues(new ArrayList<String>(Arrays.asList("保密", "男", "女")), 0);
        valueSelector.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, and any exception from the photo picker is swallowed so a failed pick
        // cannot crash the screen.
        try {
            if (uploadHelper != null) {
                uploadHelper.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            //ignore
        }

    }

    @OnClick({R.id.edit_img_icon, R.id.edit_rl_name, R.id.edit_rl_sex, R.id.edit_rl_age, R.id.edit_rl_sign})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.edit_img_icon:
                pickAvatar();
                Analytics.onEvent(activity, "personal_data_page_click", "head_portrait ");
                break;
            case R.id.edit_rl_name:
                Analytics.onEvent(activity, "personal_data_page_click", "nickname ");
                // The nickname allows 10 to 2 characters and starts from the trimmed current text.
                // Request code 100 pairs it with NicknameResultListener.
                startIntentForResult(SSEditCommonActivity.createIntent(activity, 10, 2, mTvName.getText().toString().trim(), "编辑昵称"),
                        100, new NicknameResultListener(this));
                break;
            case R.id.edit_rl_sex:
                showSexPicker();
                Analytics.onEvent(activity, "personal_data_page_click", "gender ");
                break;
            case R.id.edit_rl_age:
                Analytics.onEvent(activity, "personal_data_page_click", "age ");
                BirthdayDatePicker picker = new BirthdayDatePicker(this, 0, new BirthdayPickListener(this));
                Calendar cal = Calendar.getInstance();
                cal.setTime(AppUtils.parseDate(user.birthday));
                // Calendar months are zero-based, so March gives MONTH 2 and 2+1 = 3 is passed.
                picker.updateDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
                break;
            case R.id.edit_rl_sign:
                Analytics.onEvent(activity, "personal_data_page_click", "signature ");
                // The signature allows 40 to 2 characters under request code 200, so it is kept
                // apart from the nickname result.
                startIntentForResult(SSEditCommonActivity.createIntent(activity, 40, 2, mTvSign.getText().toString().trim(), "编辑签名"),
                        200, new SignatureResultListener(this));

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveMode(false);
        setToolbarTitle("修改资料");
        setContentView(R.layout.ss_activity_edit_profile);

        // Bound views are filled only after setContentView, and the user is fetched just before
        // they are filled.
        user = UserSessionManager.getInstance().getUser();
        AppImageLoader.getInstance().loadCircle(mImAvatar, user.avatar);
        mTvName.setText(user.nickname);
        setSexLabel(user.sex);
        // A birthday is shown only if it is non-empty and does not start with "00", so a value
        // such as 0000-00-00 shows the placeholder.
        if (!AppUtils.isEmpty(user.birthday) && !user.birthday.startsWith("00")) {
            mTvBrithDay.setText("" + user.birthday);
        } else {
            mTvBrithDay.setText("点击设置");
        }

        if (!AppUtils.isEmpty(user.signature)) {
            mTvSign.setText(user.signature);
        } else {
            mTvSign.setText("点击设置");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending upload is cancelled before the subscriptions are disposed, so no queued work
        // runs after the screen is gone.
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        subscriptions.dispose();
    }

    /**
     * Stores the dialog on the activity and returns the same instance so the call can be chained.
     */
    public static PhotoPickerDialog setUploadHelper(SSEditProfileActivity activity, PhotoPickerDialog helper) {
        activity.uploadHelper = helper;
        return helper;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }
}
