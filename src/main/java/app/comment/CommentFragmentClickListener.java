/*
 * Debounced click handler for the comment fragment. Each accepted click goes to the fragment's
 * onClick, which serves several bound views and acts on the one clicked.
 */
package app.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.comment.SSCommentFragment;
import com.welvonor.secondstudy.business.comment.SSCommentFragment_ViewBinding;

public class CommentFragmentClickListener extends DebouncingOnClickListener {

    public final SSCommentFragment_ViewBinding binding;
    public final SSCommentFragment fragment;

    public CommentFragmentClickListener(SSCommentFragment_ViewBinding binding, SSCommentFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onClick(v);
    }
}
