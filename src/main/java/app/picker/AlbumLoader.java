/*
 * Loads the device's pictures through the androidx LoaderManager and groups them into albums.
 * startAlbumLoader registers AlbumLoaderCallbacks under loader id 0. The callbacks build an
 * AlbumCursorLoader from the Bundle's is_show_gif flag. When the cursor arrives, they turn every
 * usable row into a picture, filed under one album per bucket display name and also under a
 * leading ALL album. The finished list then goes to the OnAlbumsLoadedListener.
 */
package app.picker;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.view.picturePicker.FZAlbum;
import com.welvonor.secondstudy.common.view.picturePicker.FZPicture;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册加载器
 */
public class AlbumLoader {

    /**
     * Start loader show all albums.
     *
     * @param activity Activity
     * @param args     params
     * @param listener 加载结果回调
     */
    public static void startAlbumLoader(FragmentActivity activity, @NonNull Bundle args,
                                        OnAlbumsLoadedListener listener) {
        LoaderManager loaderManager = activity.getSupportLoaderManager();
        AlbumLoaderCallbacks callbacks = new AlbumLoaderCallbacks(activity, listener);
        // With the fixed id 0, an existing loader of that id in this activity is reused and these
        // callbacks replace the old ones; a loader that already has data delivers it again to
        // onLoadFinished.
        loaderManager.initLoader(0, args, callbacks);
    }


    /**
     * 加载完成监听器：加载完成后向 Presenter 返回相册列表
     */
    public interface OnAlbumsLoadedListener {
        void onAlbumsLoaded(List<FZAlbum> albums);
    }

    /**
     * 具体的相册加载监听
     */
    static class AlbumLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

        /**
         * Held weakly so that these callbacks, which the LoaderManager keeps, do not by themselves
         * keep the activity reachable.
         */
        public WeakReference<Context> contextRef;
        public OnAlbumsLoadedListener listener;

        public AlbumLoaderCallbacks(Context context, OnAlbumsLoadedListener listener) {
            this.contextRef = new WeakReference<>(context);
            this.listener = listener;
        }

        /**
         * 加载器，具体逻辑在 {@link AlbumCursorLoader}
         *
         * @param id
         * @param args 配置参数（是否可以选择 GIF 图片）
         * @return 异步加载器
         */
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            Context context = contextRef.get();
            // A missing flag means GIFs are left out; PicturePickerController.loadAlbums always
            // sets it.
            boolean isGifShow = args.getBoolean("is_show_gif", false);
            return new AlbumCursorLoader(context, isGifShow);
        }

        /**
         * 加载完成回调
         *
         * @param loader 加载器
         * @param cursor 包含相册信息的 Cursor
         */
        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            if (cursor == null) {
                return;
            }

            List<FZAlbum> albums = new ArrayList<>();
            FZAlbum allAlbum = new FZAlbum();
            allAlbum.name = contextRef.get().getString(R.string.rsv_bottom_item_all);
            allAlbum.id = "ALL";

            // names runs parallel to albums, with the same index for the same album, because ALL
            // is only inserted after the loop. Grouping is by display name, not BUCKET_ID, so two
            // buckets with the same name merge into one album that keeps the first bucket's id.
            List<String> names = new ArrayList<>();

            // Rewinding is needed because the same cursor can be delivered again after being
            // walked to its end; without it the loop would see no rows.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                int id = cursor.getInt(
                        cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                String albumId = cursor.getString(
                        cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID));
                String albumName = cursor.getString(
                        cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME));
                String imagePath = cursor.getString(
                        cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));

                // Rows with no path or a file that no longer exists are dropped before any album
                // is created, so no album ends up without pictures.
                if (imagePath == null || imagePath.isEmpty()) {
                    continue;
                }

                File file = new File(imagePath);
                if (!file.exists()) {
                    continue;
                }

                FZPicture picture = new FZPicture(id, imagePath);

                if (!names.contains(albumName)) {
                    FZAlbum album = new FZAlbum();
                    album.id = albumId;
                    album.name = albumName;
                    album.coverPath = imagePath;
                    // Cover path and dateAdded come from the first kept row of each album, so they
                    // depend on the cursor's row order.
                    album.dateAdded = cursor.getLong(
                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));

                    albums.add(album);
                    names.add(albumName);
                }

                // 每次遍历都向相应相册添加图片
                FZAlbum album = albums.get(names.indexOf(albumName));
                // Example: kept rows A (Camera), B (Screenshots), C (Camera) give names [Camera,
                // Screenshots], Camera holding A and C, Screenshots holding B, and ALL holding A,
                // B and C; ALL is later inserted at index 0.
                album.pictures.add(picture);

                // 向所有图片相册添加图片
                allAlbum.pictures.add(picture);
            }

            // When no picture survives the filters the listener receives an empty list, while a
            // null cursor still gives no result to the caller.
            if (allAlbum.pictures.size() > 0) {
                // The ALL cover is the first kept picture, which is also the cover of the first
                // named album.
                allAlbum.coverPath = allAlbum.pictures.get(0).path;
                // 追加到首位
                albums.add(0, allAlbum);
            }

            // With no listener the built list is discarded.
            if (this.listener != null) {
                this.listener.onAlbumsLoaded(albums);
            }
        }

        /**
         * The albums hold copied ids and paths, not the cursor, so a reset needs no cleanup here.
         */
        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }

    }

}
