/*
 * Takes the comment editor's result and, when request 100 comes back OK, stores the returned text
 * on the fragment and posts it through the fragment's presenter.
 */
package app.comment;

import android.app.Activity;
import android.content.Intent;

import com.welvonor.secondstudy.business.comment.SSCommentFragment;

import app.ui.activity.ActivityResultHelper;

public class CommentActivityResultListener implements ActivityResultHelper.ActivityResultListener {

    public final SSCommentFragment fragment;

    public CommentActivityResultListener(SSCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a canceled result, is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            fragment.content = data.getStringExtra("content");
            fragment.getPresenter().postComment(fragment.content);
        }
    }
}
