/*
 * Drives publishing a recorded show. It uploads the video file, and after a successful upload
 * UploadCallback publishes the show through CourseRepository. PublishCallback then reports the
 * resulting share data to the view. The object passed in as "view" is a ShowPublishPresenter, and
 * the constructor registers this instance with it through setPresenter. Work is stopped through
 * unsubscribe, which disposes the inherited subscriptions and cancels the running upload.
 */
package app.show.publish;

import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.business.show.SSShowExtra;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.main.support.CourseRepository;
import app.login.UserSessionManager;
import app.mvp.presenter.BasePresenter;
import download.DownloadManager;
import app.upload.UploadControl;
import app.upload.UploadListener;
import app.upload.UploadTask;

public class ShowPublishPresenterImpl extends BasePresenter implements ShowPublishView {
    /**
     * Stays null until uploadVideo runs, which is why unsubscribe checks it.
     */
    public UploadControl uploadTask;
    public ShowPublishPresenter view;
    public CourseRepository imageGenerator;
    public SSShowExtra showExtra;

    public ShowPublishPresenterImpl(ShowPublishPresenter view, SSShowExtra showExtra) {
        this.view = view;
        this.view.setPresenter(this);
        this.imageGenerator = new CourseRepository();
        this.showExtra = showExtra;
    }

    // Gives the upload callback access to the inherited subscriptions.
    public static io.reactivex.disposables.CompositeDisposable getDisposables(ShowPublishPresenterImpl presenter) {
        return presenter.subscriptions;
    }

    @Override
    public SSShowExtra getData() {
        return showExtra;
    }

    @Override
    public void uploadVideo() {
        Date date = new Date();
        SSUser user = UserSessionManager.getInstance().getUser();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The remote key is a day folder in yyyy-MM-dd form, then the current milliseconds and the
        // user id concatenated, then ".mp4". Because the left operand is already a String, the two
        // numbers are joined rather than added. For example, millis 1500 and id 42 give
        // "150042.mp4".
        String path = formatter.format(date) + File.separator + System.currentTimeMillis() + user.getId() + ".mp4";
        UploadTask<String> uploadTask = DownloadManager.getInstance().createFetcher(
                showExtra.video,
                path,
                user.getUploadGlanceToken()
        );
        // Progress, success and failure of the upload flow back through UploadCallback to this
        // presenter.
        UploadListener listener = new UploadCallback(this);
        uploadTask.setListener(listener);
        this.uploadTask = uploadTask;
        this.uploadTask.start();
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        if (uploadTask != null) {
            // Stops an upload that is still running, so it cannot report to a detached view.
            uploadTask.cancel();
        }
    }
}
