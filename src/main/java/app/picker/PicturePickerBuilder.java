package app.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;

import com.welvonor.secondstudy.common.view.picturePicker.FZPicturePickerActivity;

/**
 * 配置器，使用 Builder 模式构建参数
 * 也负责拉起 FZPicturePickerActivity
 */

public class PicturePickerBuilder {

    /**
     * One intent and one bundle are reused, so calling buildIntent twice adds the extras to the
     * same intent again.
     */
    public Intent intent;
    public Bundle extras;

    public PicturePickerBuilder() {
        intent = new Intent();
        extras = new Bundle();
    }

    /**
     * 创建 PicturePickerBuilder 实例
     *
     * @return PicturePickerBuilder 实例
     */
    public static PicturePickerBuilder create() {
        return new PicturePickerBuilder();
    }

    /**
     * 设置为单选模式
     *
     * @return PicturePickerBuilder
     */
    public PicturePickerBuilder setSingle() {
        extras.putBoolean("is_single", true);
        return this;
    }

    /**
     * 拉起图片选择
     *
     * @param activity Activity
     */
    public void start(@NonNull Activity activity) {
        // Request code 44 is what the caller must match in onActivityResult.
        activity.startActivityForResult(buildIntent(activity), 44);
    }

    public Intent buildIntent(@NonNull Context context) {
        intent.setClass(context, FZPicturePickerActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * 从 Intent 中取出单选图片 Uri，在 {@link android.app.Activity#onActivityResult(int,
     * int, Intent)} 中调用
     *
     * @param returnedIntent 返回的 Intent
     * @return 图片的 Uri
     */
    public static Uri getSingleUri(@NonNull Intent returnedIntent) {
        // Returns null when the result carries no "single_uri" extra, for example when the picker
        // was cancelled or ran in multi-select mode.
        return returnedIntent.getParcelableExtra("single_uri");
    }

}
