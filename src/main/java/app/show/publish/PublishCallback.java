/*
 * Turns the server's reply to publishing a show into share data for the view. On success it merges
 * the presenter's local SSShowExtra with server fields into a new SSShareExtra, passes it to the
 * view, and deletes the course's cache folder.
 */
package app.show.publish;

import com.welvonor.secondstudy.business.show.SSPublish;
import com.welvonor.secondstudy.business.show.SSShareExtra;
import com.welvonor.secondstudy.business.show.SSShowExtra;
import com.fz.lib.net.bean.FZResponse;

import java.io.File;

import app.core.AppConfig;
import app.util3.AppUtils;
import app.net.api.support.ResponseHandler;

public class PublishCallback extends ResponseHandler<FZResponse<SSPublish>> {
    public final UploadCallback uploadCallback;

    public PublishCallback(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void showToast(String msg) {
        // The error text is dropped. Passing null to onShareExtraReady is how the view learns that
        // publishing failed, which matches the null that UploadCallback sends on upload failure.
        uploadCallback.presenter.view.onShareExtraReady(null);
    }

    @Override
    public void onSuccess(FZResponse<SSPublish> response) {
        SSPublish data = response.data;
        SSShareExtra shareExtra = new SSShareExtra();
        SSShowExtra showExtra = uploadCallback.presenter.showExtra;
        shareExtra.video = showExtra.video;
        shareExtra.audio = showExtra.audio;
        shareExtra.cover = showExtra.cover;
        shareExtra.srtEn = showExtra.srtEn;
        shareExtra.srtZh = showExtra.srtZh;
        shareExtra.title = showExtra.title;
        shareExtra.sub_title = showExtra.sub_title;
        shareExtra.courseId = showExtra.courseId;
        // From here, the share URL, show id and user show and day counts come from the server
        // reply. The other fields are copied from the local extra.
        shareExtra.shareUrl = data.shareUrl;
        shareExtra.showId = data.id;
        shareExtra.showCount = data.userShows;
        shareExtra.signCount = data.userDays;
        shareExtra.isMine = showExtra.isMine;
        shareExtra.isCanDownload = showExtra.isCanDownload;
        // The local field named dif_level becomes the share extra's level.
        shareExtra.level = showExtra.dif_level;
        shareExtra.category = showExtra.category;
        shareExtra.nature = showExtra.nature;
        uploadCallback.presenter.view.onShareExtraReady(shareExtra);

        // The cache folder is derived from the course id. For example, a courseId of 12 gives
        // AppConfig.cacheDir followed by "12" and the separator. It is deleted only after the view
        // has the share data.
        String courseDirPath = AppConfig.cacheDir + uploadCallback.presenter.showExtra.courseId + File.separator;
        AppUtils.deleteFile(courseDirPath);
    }
}
