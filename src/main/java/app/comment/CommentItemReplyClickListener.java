/*
 * Debounced reply-button handler for a comment row. An accepted click goes to the holder's shared
 * onClick, where the view decides the action.
 */
package app.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.comment.SSCommentItemVH;
import com.welvonor.secondstudy.business.comment.SSCommentItemVH_ViewBinding;

public class CommentItemReplyClickListener extends DebouncingOnClickListener {

    public final SSCommentItemVH_ViewBinding binding;
    public final SSCommentItemVH itemVh;

    public CommentItemReplyClickListener(SSCommentItemVH_ViewBinding binding, SSCommentItemVH itemVh) {
        this.binding = binding;
        this.itemVh = itemVh;
    }

    @Override
    public void doClick(View v) {
        this.itemVh.onClick(v);
    }
}
