/*
 * Handles a tap on the play-mode guide. It posts a ValueBean(true) on the default EventBus, hides
 * the guide, and records in AppComponent that the guide has been shown.
 */
package app.home.ui;

import android.view.View;

import app.core.AppComponent;
import app.audio.model.ValueBean;
import com.welvonor.secondstudy.business.main.home.SSPlayModeClickGuideVH;

import org.greenrobot.eventbus.EventBus;

/** @Instruction 切换模式 帮助 */
public class PlayModeGuideClickListener
        implements View.OnClickListener {
    public final SSPlayModeClickGuideVH holder;

    // 切换模式 帮助
    public PlayModeGuideClickListener(SSPlayModeClickGuideVH holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new ValueBean(true));
        holder.hide();
        AppComponent.getInstance().setPlayModeGuideShown(true);
    }
}
