/*
 * A thin pass-through to ApiService. The constructor builds a client from a new ApiConfig and
 * keeps its service. Each method returns the matching service call's Observable as it is, leaving
 * threading, errors and the unwrapping of FZResponse to the caller.
 */
package app.net.api;

import com.fz.lib.net.bean.FZResponse;
import com.welvonor.secondstudy.business.comment.SSComment;
import com.welvonor.secondstudy.business.dub.SSDubEvalueCount;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.common.SSCommonConfigBean;

import java.util.List;

import app.net.api2.ApiClient;
import io.reactivex.Observable;

/**
 * Base of the API repositories: holds the Retrofit service built by ApiClient from ApiConfig, and
 * the calls used directly on new ApiRepository().
 */
public class ApiRepository {

    public ApiService apiService;

    /**
     * Every repository builds its own client this way, so the service is the only state it keeps.
     */
    public ApiRepository() {
        apiService = (ApiService) new ApiClient.Builder(new ApiConfig()).build().getService();
    }

    public Observable<FZResponse<SSCommonConfigBean>> getConfig() {
        return apiService.getConfig();
    }

    public Observable<FZResponse<SSUser>> getUser() {
        return apiService.getUserInfo();
    }

    /**
     * source and type go out as form fields unchanged, and both calls answer the resulting
     * SSDubEvalueCount.
     */
    public Observable<FZResponse<SSDubEvalueCount>> rewardEvalue(int source) {
        return apiService.rewardEvalue(source);
    }

    public Observable<FZResponse<SSDubEvalueCount>> consumeEvalue(int type) {
        return apiService.consumeEvalue(type);
    }

    /**
     * The course id goes out as the form field id, with the seconds watched beside it.
     */
    public Observable<FZResponse> reportWatch(int courseId, int seconds) {
        return apiService.reportWatch(courseId, seconds);
    }

    public Observable<FZResponse> reportLearning(int courseId, int loop, int progress) {
        return apiService.reportLearning(courseId, loop, progress);
    }

    /**
     * Pages go through as page and pageSize; the video and show lists differ only in endpoint and
     * in whose id is sent.
     */
    public Observable<FZResponse<List<SSComment>>> listVideoComments(int courseId, int page, int pageSize) {
        return apiService.listVideoComments(courseId, page, pageSize);
    }

    public Observable<FZResponse<List<SSComment>>> listShowComments(int worksId, int page, int pageSize) {
        return apiService.listShowComments(worksId, page, pageSize);
    }

    public Observable<FZResponse<SSComment>> commentVideo(int courseId, String comment) {
        return apiService.commentVideo(courseId, comment);
    }

    public Observable<FZResponse<SSComment>> commentShow(int worksId, String comment) {
        return apiService.commentShow(worksId, comment);
    }

    /**
     * isFavor is passed as an int form field with no check, so the caller decides which values the
     * server gets.
     */
    public Observable<FZResponse> favorComment(int commentId, int isFavor) {
        return apiService.favorComment(commentId, isFavor);
    }

    public Observable<FZResponse> favorVideo(int courseId, int isFavor) {
        return apiService.favorVideo(courseId, isFavor);
    }

    public Observable<FZResponse> favorShow(int worksId, int isFavor) {
        return apiService.favorShow(worksId, isFavor);
    }

    public Observable<FZResponse<Integer>> getUnreadCount() {
        return apiService.getUnreadCount();
    }

    public Observable<FZResponse<com.welvonor.secondstudy.business.translate.SSWord>> translateWord(String word) {
        return apiService.translateWord(word);
    }
}
