package app.show.publish;

import com.welvonor.secondstudy.business.show.SSShowExtra;

import app.client.main.common.mvp.view.PresenterContract;

/**
 * Publish presenter contract: exposes the show data and starts the upload.
 */
public interface ShowPublishView extends PresenterContract {

    SSShowExtra getData();

    void uploadVideo();
}
