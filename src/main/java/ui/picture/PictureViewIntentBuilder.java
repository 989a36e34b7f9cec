/*
 * Collects the picture list, the start index and a save flag in a Bundle, then puts them on an
 * Intent aimed at PictureViewActivity. Calls chain: create, the setters, then start or
 * buildIntent, which attaches the collected extras at that moment.
 */
package ui.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置器，使用 Builder 模式构建参数
 * 也负责拉起 PictureViewActivity
 */
public class PictureViewIntentBuilder {

    /**
     * Kept as a field, so each buildIntent call on one builder returns and changes the same Intent
     * object.
     */
    public Intent intent;
    public Bundle extras;

    public PictureViewIntentBuilder() {
        intent = new Intent();
        extras = new Bundle();
    }

    public static PictureViewIntentBuilder create() {
        return new PictureViewIntentBuilder();
    }

    /**
     * Urls or local file paths of the pictures to show.
     */
    public PictureViewIntentBuilder setPicturePaths(List<String> paths) {
        // A copy is stored, so later changes to the caller's list do not reach the screen; a null
        // list throws in the ArrayList constructor.
        extras.putStringArrayList("picture_paths", new ArrayList<>(paths));
        return this;
    }

    /**
     * The picture shown first.
     */
    public PictureViewIntentBuilder setIndex(int index) {
        // Not checked here; the viewer's ViewPager clamps an out-of-range index.
        extras.putInt("index", index);
        return this;
    }

    public PictureViewIntentBuilder setCanSave(boolean canSave) {
        extras.putBoolean("can_save", canSave);
        return this;
    }

    public void start(@NonNull Activity activity) {
        // Needs an activity context, so the new screen starts in that activity's task.
        activity.startActivity(buildIntent(activity));
    }

    public Intent buildIntent(@NonNull Context context) {
        // The target class is set on each build, so setting a class earlier on this intent has no
        // effect.
        intent.setClass(context, PictureViewActivity.class);
        // putExtras merges, so values from a second build overwrite matching keys on the same
        // Intent.
        intent.putExtras(extras);
        return intent;
    }
}
