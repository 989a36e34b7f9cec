/*
 * Handles a tap on the first-dubbing guide. It hides the guide, opens the dubbing screen for the
 * guide's course, and records in AppComponent that the guide has been shown.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import app.core.AppComponent;
import com.welvonor.secondstudy.business.dub.SSDubbingActivity;
import com.welvonor.secondstudy.business.main.home.SSDubbingClickGuideVH;

/** @Instruction 第一次配音选课 帮助 */
public class DubbingGuideClickListener
        implements View.OnClickListener {
    public final SSDubbingClickGuideVH holder;

    // 第一次配音选课 帮助  跳转配音页面
    public DubbingGuideClickListener(SSDubbingClickGuideVH holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.hide();
        Intent intent = SSDubbingActivity.createIntent(holder.context, holder.course);
        holder.context.startActivity(intent);
        // The flag is set only after startActivity returns.
        AppComponent.getInstance().setDubbingGuideShown(true);
    }

}
