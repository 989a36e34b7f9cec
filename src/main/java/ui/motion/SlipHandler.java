package ui.motion;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;

import com.fz.lib.ui.view.SlipButton;

/**
 * Moves the knob of a SlipButton: message 17 drags it by arg1 pixels within the track, message 34
 * (drag released) snaps it to the nearer end and applies the state.
 */
public class SlipHandler extends Handler {
    public final SlipButton slipButton;

    public SlipHandler(SlipButton slipButton, Looper looper) {
        super(looper);
        this.slipButton = slipButton;
    }

    @Override
    public void handleMessage(Message msg) {
        FrameLayout.LayoutParams params = SlipButton.accessParams(slipButton);
        int switchWidth = SlipButton.accessSwitchWidth(slipButton);
        switch (msg.what) {
            case 17:
                // Kept within 0..switchWidth; with width 60, margin 50 and arg1 20 the margin
                // becomes 60, not 70.
                params.leftMargin = Math.max(0, Math.min(switchWidth, params.leftMargin + msg.arg1));
                SlipButton.accessKnob(slipButton).setLayoutParams(params);
                break;
            case 34:
                // Goes to the end past the midpoint; with width 60, margin 31 snaps to 60 and
                // margin 30 to 0.
                params.leftMargin = params.leftMargin * 2 > switchWidth ? switchWidth : 0;
                SlipButton.accessKnob(slipButton).setLayoutParams(params);
                SlipButton.accessApplyState(slipButton, false);
                break;
        }
    }
}
