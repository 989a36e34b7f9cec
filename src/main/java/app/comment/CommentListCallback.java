/*
 * Passes a page of comments to the presenter, whose base list handling reads it, and sends error
 * messages to the presenter's error path instead of showing a toast.
 */
package app.comment;

import com.welvonor.secondstudy.business.comment.SSComment;
import com.fz.lib.net.bean.FZResponse;

import java.util.List;

import app.net.api.support.ResponseHandler;

public class CommentListCallback extends ResponseHandler<FZResponse<List<SSComment>>> {

    public final CommentPresenter presenter;

    public CommentListCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        presenter.onCommentError(message);
    }

    @Override
    public void onSuccess(FZResponse<List<SSComment>> response) {
        presenter.onCommentsLoaded(response);
    }
}
