/*
 * Passes a fixed projection, a MIME filter and a DATE_ADDED DESC sort to CursorLoader, which runs
 * the query off the main thread.
 */
package app.picker;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * Media store images, newest first, with the columns AlbumLoader reads; GIFs only when asked for.
 */
public class AlbumCursorLoader extends CursorLoader {

    public static final String[] PROJECTION = {
            MediaStore.MediaColumns._ID,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            MediaStore.Images.Media.DATE_ADDED
    };

    public AlbumCursorLoader(Context context, boolean showGif) {
        // With showGif false, the selection is mime_type != 'image/gif'. Rows whose MIME type is
        // NULL also fail that test in SQL, so they are dropped too.
        super(context,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION,
                showGif ? null : MediaStore.MediaColumns.MIME_TYPE + "!=?",
                showGif ? null : new String[]{"image/gif"},
                MediaStore.Images.Media.DATE_ADDED + " DESC");
    }
}
