/*
 * Each method maps to one endpoint. GET methods send their arguments as query parameters, and POST
 * methods marked FormUrlEncoded send them as a form body, either field by field or from a map the
 * caller builds. Every call returns an Observable of FZResponse, typed by the data it carries, or
 * raw where no type is given.
 */
package app.net.api;

import com.fz.lib.net.bean.FZResponse;
import com.welvonor.secondstudy.business.comment.SSComment;
import com.welvonor.secondstudy.business.dub.SSDubEvalueCount;
import com.welvonor.secondstudy.business.login.SSCode;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.business.main.SSVersion;
import com.welvonor.secondstudy.business.set.msg.SSMsg;
import com.welvonor.secondstudy.business.show.SSPublish;
import com.welvonor.secondstudy.common.SSCommonConfigBean;
import com.welvonor.secondstudy.common.bean.SSAlbum;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.bean.SSCourseIds;
import com.welvonor.secondstudy.common.bean.SSWorks;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service of the app's HTTP API. Paths are relative to RequestConfig.getBaseUrl().
 * Lists by user take (uid, page, perPage), the order every caller passes them in.
 */
public interface ApiService {

    /**
     * Retrofit leaves out a Query parameter whose value is null, so getVersion(null) asks without
     * a platform.
     */
    @GET("app/version")
    Observable<FZResponse<SSVersion>> getVersion(@Query("platform") String platform);

    @GET("app/config")
    Observable<FZResponse<SSCommonConfigBean>> getConfig();

    @GET("course/ids")
    Observable<FZResponse<SSCourseIds>> getCourseIds(@Query("lastUpdate") long timestamp);

    /**
     * ids is sent as one query value; the caller builds the string, and null leaves the parameter
     * out.
     */
    @GET("course/byIds")
    Observable<FZResponse<List<SSCourse>>> getCourses(@Query("ids") String ids);

    /**
     * This call and the next share the (uid, page, perPage) signature and differ only in path, so
     * swapping them returns the wrong list with no error.
     */
    @GET("course/ugc")
    Observable<FZResponse<List<SSCourse>>> getCourseList(@Query("uid") int uid, @Query("page") int page, @Query("perPage") int perPage);

    @GET("course/favors")
    Observable<FZResponse<List<SSCourse>>> getCourseBatch(@Query("uid") int uid, @Query("page") int page, @Query("perPage") int perPage);

    /**
     * The map becomes the query string; Retrofit rejects a null key or value in it with an
     * exception when the request is built.
     */
    @GET("course/learned")
    Observable<FZResponse<List<SSCourse>>> getCoursePage(@QueryMap Map<String, String> params);

    /**
     * These three calls take the course id as a String, while favorVideo takes an int, and they
     * declare a raw FZResponse, so no data type is given for the body.
     */
    @GET("course/extra")
    Observable<FZResponse> getCourseExtra(@Query("id") String courseId);

    @GET("course/srt")
    Observable<FZResponse> getCourseSrt(@Query("id") String courseId);

    @GET("course/timeline")
    Observable<FZResponse> getCourseTimeline(@Query("id") String courseId);

    @FormUrlEncoded
    @POST("course/favor")
    Observable<FZResponse> favorVideo(@Field("id") int id, @Field("isFavor") int isFavor);

    /**
     * Album calls page with pageSize, unlike the perPage of the user lists and the page_size of
     * getMessages.
     */
    @GET("album/detail")
    Observable<FZResponse<SSAlbum>> getAlbumDetail(@Query("id") int albumId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("album/list")
    Observable<FZResponse<List<SSAlbum>>> getAlbumList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("show/detail")
    Observable<FZResponse<SSWorks>> getWorks(@Query("id") int id);

    @GET("show/page")
    Observable<FZResponse<List<SSWorks>>> getWorksPage(@Query("uid") int uid, @Query("page") int page, @Query("perPage") int perPage);

    @GET("show/list")
    Observable<FZResponse<List<SSWorks>>> getWorkList(@Query("uid") int uid, @Query("page") int page, @Query("perPage") int perPage);

    /** Deletes the works {id} of the signed-in user. */
    @FormUrlEncoded
    @POST("show/delete")
    Observable<FZResponse> requestById(@FieldMap Map<String, String> params);

    /**
     * Every published field comes from the map; as with any FieldMap, a null key or value makes
     * Retrofit throw instead of sending.
     */
    @FormUrlEncoded
    @POST("show/publish")
    Observable<FZResponse<SSPublish>> publishShow(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("show/favor")
    Observable<FZResponse> favorShow(@Field("id") int id, @Field("isFavor") int isFavor);

    @GET("comment/video")
    Observable<FZResponse<List<SSComment>>> listVideoComments(@Query("id") int id, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("comment/show")
    Observable<FZResponse<List<SSComment>>> listShowComments(@Query("id") int id, @Query("page") int page, @Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("comment/video/add")
    Observable<FZResponse<SSComment>> commentVideo(@Field("id") int id, @Field("comment") String comment);

    @FormUrlEncoded
    @POST("comment/show/add")
    Observable<FZResponse<SSComment>> commentShow(@Field("id") int id, @Field("comment") String comment);

    @FormUrlEncoded
    @POST("comment/favor")
    Observable<FZResponse> favorComment(@Field("id") int id, @Field("isFavor") int isFavor);

    /**
     * The progress reports post the course id as the field id, along with either the seconds
     * watched or the loop and progress values.
     */
    @FormUrlEncoded
    @POST("report/watch")
    Observable<FZResponse> reportWatch(@Field("id") int courseId, @Field("seconds") int seconds);

    @FormUrlEncoded
    @POST("report/learning")
    Observable<FZResponse> reportLearning(@Field("id") int courseId, @Field("loop") int loop, @Field("progress") int progress);

    @FormUrlEncoded
    @POST("evalue/reward")
    Observable<FZResponse<SSDubEvalueCount>> rewardEvalue(@Field("source") int source);

    @FormUrlEncoded
    @POST("evalue/consume")
    Observable<FZResponse<SSDubEvalueCount>> consumeEvalue(@Field("type") int type);

    /**
     * Answers an SSCode for the number sent; the login calls below take all their fields from maps
     * the caller builds.
     */
    @FormUrlEncoded
    @POST("sms/send")
    Observable<FZResponse<SSCode>> sendSmsCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("login/mobile")
    Observable<FZResponse<SSUser>> mobileLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("login/password")
    Observable<FZResponse<SSUser>> passwordLogin(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("login/third")
    Observable<FZResponse<SSUser>> thirdPartyLogin(@FieldMap Map<String, String> params);

    /**
     * A POST without FormUrlEncoded, because Retrofit refuses form encoding with no fields, so the
     * request carries no parameters of its own.
     */
    @POST("logout")
    Observable<FZResponse> logout();

    @GET("user/info")
    Observable<FZResponse<SSUser>> getUserInfo();

    @GET("user/byId")
    Observable<FZResponse<SSUser>> getUserById(@Query("uid") int uid);

    @FormUrlEncoded
    @POST("user/update")
    Observable<FZResponse> updateUserInfo(@FieldMap Map<String, String> params);

    /**
     * page_size is spelled with an underscore here, unlike the other paged calls.
     */
    @GET("msg/list")
    Observable<FZResponse<List<SSMsg>>> getMessages(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * The unread count comes back as a bare Integer in the response data.
     */
    @GET("msg/unread")
    Observable<FZResponse<Integer>> getUnreadCount();

    /** Dictionary entry of a subtitle word; an unknown word answers a business error with its msg. */
    @GET("word/translate")
    Observable<FZResponse<com.welvonor.secondstudy.business.translate.SSWord>> translateWord(@Query("word") String word);
}
