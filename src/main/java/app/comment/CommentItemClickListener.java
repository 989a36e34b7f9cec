/*
 * Debounced click handler for a comment row. Each accepted click goes to the view holder's
 * onClick, which is shared with the like and reply handlers and acts on the clicked view.
 */
package app.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.comment.SSCommentItemVH;
import com.welvonor.secondstudy.business.comment.SSCommentItemVH_ViewBinding;

public class CommentItemClickListener extends DebouncingOnClickListener {

    public final SSCommentItemVH_ViewBinding binding;
    public final SSCommentItemVH itemVh;

    public CommentItemClickListener(SSCommentItemVH_ViewBinding binding, SSCommentItemVH itemVh) {
        this.binding = binding;
        this.itemVh = itemVh;
    }

    @Override
    public void doClick(View v) {
        this.itemVh.onClick(v);
    }
}
