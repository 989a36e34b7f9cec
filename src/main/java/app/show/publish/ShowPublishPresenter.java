/*
 * Callbacks that the publish logic uses to report upload progress and the share data.
 */
package app.show.publish;

import com.welvonor.secondstudy.business.show.SSShareExtra;

import app.mvp.view.BaseView;

public interface ShowPublishPresenter extends BaseView<ShowPublishView>{

    void onUploadProgress(int progress);

    /**
     * A null argument signals that the upload or publish failed.
     */
    void onShareExtraReady(SSShareExtra shareExtra);
}
