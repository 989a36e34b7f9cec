/*
 * Click handler for the comment edit screen. The debouncing base drops rapid repeat clicks, and
 * each click that gets through is passed to the activity's onClick, which acts on the clicked
 * view.
 */
package app.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.comment.SSCommentEditActivity;
import com.welvonor.secondstudy.business.comment.SSCommentEditActivity_ViewBinding;

public class CommentEditClickListener extends DebouncingOnClickListener {

    public final SSCommentEditActivity_ViewBinding binding;
    public final SSCommentEditActivity activity;

    public CommentEditClickListener(SSCommentEditActivity_ViewBinding binding, SSCommentEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
