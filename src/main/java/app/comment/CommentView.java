/*
 * Comment list contract that also gives the course being commented on and accepts new comment
 * text.
 */
package app.comment;

import com.welvonor.secondstudy.business.comment.SSComment;
import com.welvonor.secondstudy.common.bean.SSICourse;

import app.mvp.view.ListView;

public interface CommentView extends ListView<SSComment> {

    SSICourse getCourse();

    void postComment(String content);
}
