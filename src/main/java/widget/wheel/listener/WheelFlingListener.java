/*
 * Gesture listener that forwards only the vertical fling velocity to the static WheelView.a call
 * for the wheel it was built with.
 */
package widget.wheel.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.qqtheme.framework.widget.WheelView;

/**
 * 手势监听，抛动时把纵向速度交给滚轮处理
 */
public class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * Returns true so the fling counts as handled; the motion events and horizontal velocity are
     * not used.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                 float velocityY) {
        WheelView.a(this.wheelView, velocityY);
        return true;
    }
}
