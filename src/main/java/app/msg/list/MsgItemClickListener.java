/*
 * Forwards clicks on a message list item to its view holder. Because it extends the debouncing
 * listener, quick repeated taps are dropped.
 */
package app.msg.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.set.msg.SSMsgItemVH;
import com.welvonor.secondstudy.business.set.msg.SSMsgItemVH_ViewBinding;

public class MsgItemClickListener extends DebouncingOnClickListener {
    public final SSMsgItemVH_ViewBinding binding;
    public final SSMsgItemVH viewHolder;

    public MsgItemClickListener(SSMsgItemVH_ViewBinding binding, SSMsgItemVH viewHolder) {
        this.binding = binding;
        this.viewHolder = viewHolder;
    }

    @Override
    public void doClick(View v) {
        // Only the view holder handles the click.
        viewHolder.onClick(v);
    }
}
