/*
 * Contract the upload side exposes: the show data and starting the upload.
 */
package app.show.publish;

import com.welvonor.secondstudy.business.show.SSShowExtra;

import app.ui.mvp.Detachable;

public interface ShowPublishView extends Detachable {

    SSShowExtra getData();

    void uploadVideo();
}
