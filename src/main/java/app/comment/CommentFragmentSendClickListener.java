/*
 * Debounced send-button handler for the comment fragment. A click that passes the debounce is sent
 * to the fragment's shared onClick, which chooses the action from the view.
 */
package app.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.comment.SSCommentFragment;
import com.welvonor.secondstudy.business.comment.SSCommentFragment_ViewBinding;

public class CommentFragmentSendClickListener extends DebouncingOnClickListener {

    public final SSCommentFragment_ViewBinding binding;
    public final SSCommentFragment fragment;

    public CommentFragmentSendClickListener(SSCommentFragment_ViewBinding binding, SSCommentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
