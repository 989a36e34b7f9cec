/*
 * Applies a play mode chosen in the play-mode view: stores it globally in AppComponent, then posts
 * SSEventRefreshPlayMode on the default EventBus.
 */
package app.main.support;

import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.business.main.home.SSPlayModeVH;
import com.welvonor.secondstudy.common.event.SSEventRefreshPlayMode;

import app.core.AppComponent;
import org.greenrobot.eventbus.EventBus;

public class MainPlayModeListener implements SSPlayModeVH.ModeSelectListener {

    public final SSMainActivity activity;

    public MainPlayModeListener(SSMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onModeSelected(int mode) {
        AppComponent.getInstance().setPlayMode(mode);
        // Posted after the store so subscribers reading the mode see the new value.
        EventBus.getDefault().post(new SSEventRefreshPlayMode());
    }

}
