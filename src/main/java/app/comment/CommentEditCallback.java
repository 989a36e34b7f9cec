/*
 * Handles the reply to submitting a comment from the edit screen. On failure it shows the message
 * and restores the content view. On success it fills in a missing author from the current session,
 * confirms with a short toast, and closes the screen with RESULT_OK.
 */
package app.comment;

import android.app.Activity;

import com.welvonor.secondstudy.business.comment.SSComment;
import com.welvonor.secondstudy.business.comment.SSCommentEditActivity;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.ResponseHandler;
import app.login.UserSessionManager;
import app.ui.widget.ToastUtil;

public class CommentEditCallback extends ResponseHandler<FZResponse<SSComment>> {

    public final SSCommentEditActivity activity;

    public CommentEditCallback(SSCommentEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        // Runs after the base handler, so the editing view comes back once the error is reported.
        activity.showContent();
    }

    @Override
    public void onSuccess(FZResponse<SSComment> response) {
        try {
            activity.showContent();
            if (null == response.data.user) {
                // An author missing from the reply is taken from the logged-in user.
                response.data.user = UserSessionManager.getInstance().getUser();
            }
            ToastUtil.showShortToast(((SSBaseActivity) activity).activity, "评论成功~");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } catch (Exception e) {

        }
    }
}
