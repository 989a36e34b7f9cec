/*
 * Loads and posts comments for one course item. Each request picks its endpoint from the item's
 * type: an SSWorks uses the show endpoints, and anything else uses the video endpoints, both keyed
 * by the item's id. Pages come back through CommentListCallback into onCommentsLoaded and the base
 * list handling. A post comes back through CommentPostCallback, which uses getComments and
 * getCommentView to insert the new comment and notify the screen.
 */
package app.comment;

import com.welvonor.secondstudy.business.comment.SSComment;
import com.welvonor.secondstudy.common.bean.SSICourse;
import com.welvonor.secondstudy.common.bean.SSWorks;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.support.RxUtils;
import app.net.api.ApiRepository;
import app.mvp.presenter.AbstractListPresenter;

import io.reactivex.Observable;

import java.util.List;

public class CommentPresenter extends AbstractListPresenter<CommentListView, ApiRepository, SSComment>
        implements CommentView {

    public SSICourse course;

    public CommentPresenter(CommentListView view, SSICourse course) {
        super(view, new ApiRepository());
        this.course = course;
    }

    @Override
    public SSICourse getCourse() {
        return course;
    }

    @Override
    public void loadData() {
        Observable<FZResponse<List<SSComment>>> observable;
        if (!(course instanceof SSWorks)) {
            observable = model.listVideoComments(course.getId(), page, pageSize);
        } else {
            observable = model.listShowComments(course.getId(), page, pageSize);
        }
        subscriptions.add(RxUtils.subscribe(observable, new CommentListCallback(this)));
    }

    void onCommentError(String message) {
        super.onError(message);
    }

    @Override
    public void postComment(String content) {
        Observable<FZResponse<SSComment>> observable;
        if (!(course instanceof SSWorks)) {
            observable = model.commentVideo(course.getId(), content);
        } else {
            observable = model.commentShow(course.getId(), content);
        }
        subscriptions.add(RxUtils.subscribe(observable, new CommentPostCallback(this)));
    }

    List<SSComment> getComments() {
        // Returns the base list itself, not a copy, so the post callback's insert changes the
        // presenter's items.
        return items;
    }

    CommentListView getCommentView() {
        // Exposes the base presenter's view to the post callback.
        return view2;
    }

    void onCommentsLoaded(FZResponse<List<SSComment>> response) {
        onResponse(response);
    }
}
