/*
 * Wraps a dubbing result view holder in a butterknife debounced click listener, so each click that
 * gets past the debounce in DebouncingOnClickListener is passed unchanged to the holder's onClick.
 */
package app.course.subtitle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.dub.SSDubbingResultVH;
import com.welvonor.secondstudy.business.dub.SSDubbingResultVH_ViewBinding;

/**
 * Debounced click handler that forwards the click to the holder.
 */
public class DubbingResultMySoundClickListener extends DebouncingOnClickListener {
    public final SSDubbingResultVH_ViewBinding binding;
    public final SSDubbingResultVH holder;

    /**
     * Both references are stored as given with no null check, so a null holder only fails when a
     * click arrives.
     */
    public DubbingResultMySoundClickListener(SSDubbingResultVH_ViewBinding binding, SSDubbingResultVH holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // The holder gets the clicked view itself, so one onClick in the holder can serve this
        // listener and the tip listener alike.
        holder.onClick(v);
    }
}
