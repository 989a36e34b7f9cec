/*
 * Listens to the video upload started by ShowPublishPresenterImpl. It forwards progress to the
 * view. On success it publishes the show with the uploaded URL and hands the reply to
 * PublishCallback. On failure it reports null share data.
 */
package app.show.publish;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import app.audio.DubManager;
import app.net.api.support.RxUtils;
import app.upload.UploadListener;

public class UploadCallback implements UploadListener {
    public final ShowPublishPresenterImpl presenter;

    public UploadCallback(ShowPublishPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(int progress) {
        presenter.view.onUploadProgress(progress);
    }

    @Override
    public void onSuccess(String url, ResponseInfo info, JSONObject response) {
        // The publish request is added to the presenter's subscriptions, so unsubscribe cancels it
        // along with the upload.
        ShowPublishPresenterImpl.getDisposables(presenter).add(RxUtils.subscribe(
                presenter.imageGenerator.publishShow(url, presenter.showExtra),
                new PublishCallback(this))
        );
    }

    @Override
    public void onFailure(ResponseInfo info) {
        // Only a status code of -5 refreshes the count in DubManager. Every failure, including
        // that one, then reports null to the view.
        if (info.statusCode == -5) {
            DubManager.getInstance().refreshEvalueCount();
        }
        presenter.view.onShareExtraReady(null);
    }

    @Override
    public void onCancel() {

    }
}
