/*
 * Response handler for a request made from a comment row; both its success and its error overrides
 * are empty, so replies and error messages are dropped.
 */
package app.comment;

import com.welvonor.secondstudy.business.comment.SSCommentItemVH;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;

public class CommentItemCallback extends ResponseHandler {

    public final SSCommentItemVH itemVh;

    public CommentItemCallback(SSCommentItemVH itemVh) {
        this.itemVh = itemVh;
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void onSuccess(FZResponse response) {
    }
}
