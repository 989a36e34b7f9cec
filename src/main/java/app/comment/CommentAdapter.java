package app.comment;

import com.welvonor.secondstudy.business.comment.SSComment;
import com.welvonor.secondstudy.business.comment.SSCommentFragment;
import com.welvonor.secondstudy.business.comment.SSCommentItemVH;

import d.p.a.a_2;
import d.p.a.g_2;

/**
 * Comment list adapter; every item uses SSCommentItemVH.
 */
public class CommentAdapter extends g_2<SSComment> {

    public final SSCommentFragment fragment;

    public CommentAdapter(SSCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public a_2<SSComment> b(int layoutRes) {
        return new SSCommentItemVH();
    }
}
