/*
 * Contract for the album home screen, adding a call that displays the loaded album.
 */
package app.album;

import com.welvonor.secondstudy.common.bean.SSAlbum;

import app.mvp.view.FullView;

public interface AlbumHomeView extends FullView<AlbumCourseView> {

    void showAlbum(SSAlbum albumInfo);
}
