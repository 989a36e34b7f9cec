/*
 * Recycler adapter for comments in which every row uses the same comment item holder, whatever its
 * view type.
 */
package app.comment;

import com.welvonor.secondstudy.business.comment.SSComment;
import com.welvonor.secondstudy.business.comment.SSCommentFragment;
import com.welvonor.secondstudy.business.comment.SSCommentItemVH;

import lib.recycler.adapter.SelectValueViewHolder;
import lib.recycler.adapter.SelectValueBaseAdapter;

public class CommentAdapter extends SelectValueBaseAdapter<SSComment> {

    public final SSCommentFragment fragment;

    public CommentAdapter(SSCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public SelectValueViewHolder<SSComment> createViewHolder(int viewType) {
        // viewType is not read, so each call returns a new SSCommentItemVH.
        return new SSCommentItemVH();
    }
}
