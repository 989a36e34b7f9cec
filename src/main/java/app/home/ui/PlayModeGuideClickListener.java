package app.home.ui;

import android.view.View;

import app.AppComponent;
import app.audio.model.ValueBean;
import com.welvonor.secondstudy.business.main.home.SSPlayModeClickGuideVH;

import l.b.d.e_2;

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
        // Sends the event before hiding the guide, so listeners get it even though the guide goes
        // away.
        e_2.a().a(new ValueBean(true));
        holder.hide();
        // Recorded so the guide is marked as shown.
        AppComponent.getInstance().setPlayModeGuideShown(true);
    }
}
