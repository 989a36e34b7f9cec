/*
 * Forwards clicks on one share activity view to the activity's onClick. Rapid repeat taps are
 * dropped by the debouncing base class before doClick runs.
 */
package app.share.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.share.SSShareActivity;
import com.welvonor.secondstudy.business.share.SSShareActivity_ViewBinding;

public class ShareWechatClickListener extends DebouncingOnClickListener {
    public final SSShareActivity_ViewBinding binding;
    public final SSShareActivity activity;

    public ShareWechatClickListener(SSShareActivity_ViewBinding binding, SSShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Passing the view itself lets one shared onClick serve many views by checking which view
        // it received.
        activity.onClick(v);
    }
}
