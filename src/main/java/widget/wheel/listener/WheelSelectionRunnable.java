/*
 * Runnable that, for one wheel, reads index f and passes it to the e and g values that are
 * present.
 */
package widget.wheel.listener;

import cn.qqtheme.framework.entity.WheelItem;
import cn.qqtheme.framework.widget.WheelView;

public class WheelSelectionRunnable implements Runnable {
    public final WheelView wheelView;

    public WheelSelectionRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        // Each of e and g is checked for null before its a method is called, so either may be
        // absent.
        if (WheelView.e(this.wheelView) != null) {
            WheelView.e(this.wheelView).a(WheelView.f(this.wheelView));
        }
        if (WheelView.g(this.wheelView) != null) {
            // The same index from f also picks an element of h, which is cast to WheelItem so its
            // name can be passed.
            WheelView.g(this.wheelView).a(true, WheelView.f(this.wheelView), ((WheelItem) WheelView.h(this.wheelView).get(WheelView.f(this.wheelView))).getName());
        }
    }
}
