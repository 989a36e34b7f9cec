/*
 * A two-state slide switch whose knob is a child button placed by its left margin: 0 means off and
 * switchWidth means on. Every touch passing through the switch updates moveDistance, which the
 * knob reads while handling its own events. A tap toggles the state through onClick, while a drag
 * posts messages 17 and 34 to a SlipHandler on the main looper, which reaches the switch's fields
 * through the static access methods. applyState turns the margin into the selected flag and
 * background and tells the change listener.
 */
package com.fz.lib.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.welvonor.secondstudy.R;
import app.res.DrawableIds;
import ui.motion.SlipHandler;

public class SlipButton extends FrameLayout implements View.OnClickListener {
    public Context context;
    public Handler handler;
    public float density;
    public int switchWidth;
    public int spacing;//切换按钮的间隔
    /**
     * Written only by applyState, and only when the margin is exactly 0 or switchWidth; isSelected
     * returns it in place of the View's own selected state.
     */
    public boolean selected;
    public FrameLayout.LayoutParams params;
    public SlipKnob button;

    public float downX = 0, moveDistance = 0;
    public ChangeListener changeListener;

    public SlipButton(Context context) {
        super(context, null, 0);
        this.context = context;
        initValues();
        initViews();
    }

    public SlipButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        initValues();
        initViews();
    }

    public SlipButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initValues();
        initViews();
    }

    // Static accessors to the button's state
    public static FrameLayout.LayoutParams accessParams(SlipButton slipButton) {
        return slipButton.params;
    }

    public static int accessSwitchWidth(SlipButton slipButton) {
        return slipButton.switchWidth;
    }

    public static int accessSpacing(SlipButton slipButton) {
        return slipButton.spacing;
    }

    public static SlipKnob accessKnob(SlipButton slipButton) {
        return slipButton.button;
    }

    public static float accessMoveDistance(SlipButton slipButton) {
        return slipButton.moveDistance;
    }

    public static Handler accessHandler(SlipButton slipButton) {
        return slipButton.handler;
    }

    public static void accessPostMessage(SlipButton slipButton, int what, int param, long delayMills) {
        slipButton.postMessage(what, param, delayMills);
    }

    public static void accessApplyState(SlipButton slipButton, boolean isInvoke) {
        slipButton.applyState(isInvoke);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // downX is moved along each time, so moveDistance holds the step since the last
                // event, not the distance from the touch-down point.
                moveDistance = ev.getX() - downX;
                downX = ev.getX();
                break;
        }
        // Only records positions; the event is still dispatched normally, so the knob and click
        // handling see it unchanged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void onClick(View v) {
        // Toggles: a knob at the left edge moves to the selected side, any other margin moves back
        // to 0.
        setSelectState(params.leftMargin == 0);
    }

    public void setChangeListener(ChangeListener listener) {
        changeListener = listener;
    }

    /**
     * Passes isCall false, so a change made here reaches the ChangeListener just as a user change
     * does.
     */
    public void setSelectState(boolean selectState) {
        moveTo(selectState, false);
    }

    public final void applyState(boolean isInvoke) {
        // The listener fires only when the flag actually flips and isInvoke is false; a margin
        // between the two ends, as mid-drag, leaves flag and background unchanged.
        if (params.leftMargin == 0) {
            if (selected == true) {
                if (null != changeListener && isInvoke == false) {
                    changeListener.onStateChanged(false, this);
                }
            }
            selected = false;
            setBackgroundResource(DrawableIds.bg_slip_not_selected);
        } else if (params.leftMargin == switchWidth) {
            if (selected == false) {
                if (null != changeListener && isInvoke == false) {
                    changeListener.onStateChanged(true, this);
                }
            }
            selected = true;
            setBackgroundResource(DrawableIds.bg_slip_selected);
        }
    }

    public final void initValues() {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        switchWidth = getResources().getDimensionPixelOffset(R.dimen.lib_ui_height_big_slip_btn);
        spacing = dp2px(2);
        setBackgroundResource(DrawableIds.bg_slip_not_selected);
        // Built on the main looper, so the drag messages are handled on the UI thread.
        handler = new SlipHandler(this, context.getMainLooper());
    }

    public final void initViews() {
        button = new SlipKnob(context, null, 0);
        // The knob is switchWidth square; moveTo later mutates this same params object and sets it
        // on the knob again so the new margin takes effect.
        params = new FrameLayout.LayoutParams(switchWidth, switchWidth);
        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        addView(button, params);
        setOnClickListener(this);
        button.setOnClickListener(this);
    }

    public void moveTo(boolean selectState, boolean isCall) {
        params.leftMargin = selectState ? switchWidth : 0;
        button.setLayoutParams(params);
        applyState(isCall);
    }


    public final void postMessage(int what, int param, long delayMills) {
        // Obtaining the message from the handler makes that handler its target, so the delayed
        // send delivers it there.
        Message msg = handler.obtainMessage();
        msg.what = what;
        msg.arg1 = param;
        handler.sendMessageDelayed(msg, delayMills);
    }

    public int dp2px(int dpValue) {
        // Adding 0.5 before the cast rounds to nearest: 2 dp at density 2.75 gives 5.5 + 0.5 = 6
        // px.
        return (int) (dpValue * density + 0.5);
    }

    public interface ChangeListener {
        void onStateChanged(boolean isSelected, View button);
    }

    /**
     * UI滑块
     */
    public class SlipKnob extends AppCompatButton {

        public int state;//0未动 1动

        public SlipKnob(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setBackgroundResource(DrawableIds.btn_circle_slip);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    super.onTouchEvent(event);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // The knob counts as dragged only once a single step exceeds 5 px; one 6 px
                    // step starts the drag, but three 3 px steps do not.
                    if (state == 0 && Math.abs(moveDistance) > 5) {
                        state = 1;
                    }
                    Log.v("fatherDx", moveDistance + "");
                    if (state == 1 && Math.abs(moveDistance) > 0) {
                        postMessage(17, (int) moveDistance, 0);
                    }
                    break;

                // Cancel falls through to up. After a drag, message 34 is sent and the event is
                // not passed on; without a drag it goes to the button's own handling, so a tap
                // ends in onClick.
                case MotionEvent.ACTION_CANCEL:

                case MotionEvent.ACTION_UP:
                    if (state == 1) {
                        Message msg = handler.obtainMessage();
                        msg.what = 34;
                        handler.sendMessage(msg);
                        state = 0;
                    } else {
                        return super.onTouchEvent(event);
                    }
                    break;

            }
            // Returning true keeps the knob receiving the rest of the gesture.
            return true;
        }
    }
}
