/*
 * Debounced click handler for the comment edit screen's text area. Each click that gets through
 * goes to the same activity onClick, so the view's id decides what happens.
 */
package app.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.comment.SSCommentEditActivity;
import com.welvonor.secondstudy.business.comment.SSCommentEditActivity_ViewBinding;

public class CommentEditTextClickListener extends DebouncingOnClickListener {

    public final SSCommentEditActivity_ViewBinding binding;
    public final SSCommentEditActivity activity;

    public CommentEditTextClickListener(SSCommentEditActivity_ViewBinding binding, SSCommentEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
