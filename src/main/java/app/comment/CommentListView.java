/*
 * Contract for the comment screen, which also reports whether posting a comment succeeded.
 */
package app.comment;

import com.welvonor.secondstudy.business.comment.SSComment;

import app.mvp.view.FullView;

public interface CommentListView extends FullView<CommentView> {

    void addComment(SSComment comment, boolean success);
}
