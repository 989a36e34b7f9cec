/*
 * Applies the reply to a posted comment. On failure it shows the error and tells the view, passing
 * a null comment. On success it fills in a missing author, adds one to the course's comment count,
 * and puts the comment at the top of the list.
 */
package app.comment;

import com.welvonor.secondstudy.business.comment.SSComment;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;
import app.login.UserSessionManager;

public class CommentPostCallback extends ResponseHandler<FZResponse<SSComment>> {

    public final CommentPresenter presenter;

    public CommentPostCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        presenter.getCommentView().addComment(null, false);
    }

    @Override
    public void onSuccess(FZResponse<SSComment> response) {
        if (null == response.data.user) {
            response.data.user = UserSessionManager.getInstance().getUser();
        }

        ((SSCourse) presenter.course).comments++;
        // Inserted into the presenter's items before the view is told, so the view sees the
        // comment already at index 0.
        presenter.getComments().add(0, response.data);
        presenter.getCommentView().addComment(response.data, true);
    }
}
