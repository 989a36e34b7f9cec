/*
 * Applies a play-mode choice from the selection list. It turns the item index into a mode number
 * and stops if login is required. It saves the mode and tells the holder's listener only when the
 * choice differs from the stored mode, then closes the selector and logs an analytics event.
 */
package app.home.ui;

import android.view.View;

import app.core.AppComponent;
import app.login.UserSessionManager;
import com.welvonor.secondstudy.business.main.home.SSPlayModeVH;

import lib.recycler.adapter.SelectValueBaseAdapter;
import sdk.init.Analytics;

/**
 * @Instruction 选择播放模式
 */
public class PlayModeItemClickListener
        implements SelectValueBaseAdapter.ItemClickCallback {
    public final SSPlayModeVH holder;

    // 播放模式
    public PlayModeItemClickListener(SSPlayModeVH holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, int selectID) {
        // Item 0 becomes mode 1 and item 1 becomes mode 2.
        int mode = selectID + 1;
        // When login is required, the selector stays open and nothing is saved or logged.
        if (UserSessionManager.getInstance().checkLoginRequired(true)) {
            return;
        }

        if (AppComponent.getInstance().getPlayMode() != mode) {
            AppComponent.getInstance().setPlayMode(mode);
            if (holder.listener != null) {
                holder.listener.onModeSelected(mode);
            }
        }
        holder.hideModeSelect();
        // Mode 1 is logged as free_model; any other mode as learning_mode.
        String obj = mode == 1 ? "free_model" : "learning_mode";
        Analytics.onEvent(holder.context, "Home_page_click", obj);
    }
}
