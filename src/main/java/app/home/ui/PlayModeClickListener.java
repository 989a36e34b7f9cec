/*
 * Closes the play-mode selection through the holder's hideModeSelect, whichever view was clicked.
 */
package app.home.ui;

import android.view.View;

import com.welvonor.secondstudy.business.main.home.SSPlayModeVH;

/**
 * @Instruction PlayModeSelect 的OnClickListener
 */
public class PlayModeClickListener
        implements View.OnClickListener {
    public final SSPlayModeVH holder;

    // PlayModeSelect 的OnClickListener
    public PlayModeClickListener(SSPlayModeVH holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.hideModeSelect();
    }
}
