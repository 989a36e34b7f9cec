/*
 * Debounced cancel-button handler for the comment fragment. A click that passes the debounce is
 * sent to the fragment's shared onClick, which tells buttons apart by the view.
 */
package app.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.comment.SSCommentFragment;
import com.welvonor.secondstudy.business.comment.SSCommentFragment_ViewBinding;

public class CommentFragmentCancelClickListener extends DebouncingOnClickListener {

    public final SSCommentFragment_ViewBinding binding;
    public final SSCommentFragment fragment;

    public CommentFragmentCancelClickListener(SSCommentFragment_ViewBinding binding, SSCommentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
