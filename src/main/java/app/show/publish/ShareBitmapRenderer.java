/*
 * Renders the share picture view into a JPEG cover at a fixed cache path and records that path on
 * the fragment. It takes a Boolean so it can follow an earlier step that emits a Boolean, ignores
 * that value, and emits true.
 */
package app.show.publish;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.welvonor.secondstudy.business.show.SSShowfragment;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import app.core.AppConfig;
import app.util3.AppUtils;

public class ShareBitmapRenderer implements Function<Boolean, SingleSource<Boolean>> {
    public final SSShowfragment fragment;
    public final int width;
    public final int height;

    public ShareBitmapRenderer(SSShowfragment fragment, int width, int height) {
        this.fragment = fragment;
        this.width = width;
        this.height = height;
    }

    @Override
    public SingleSource<Boolean> apply(Boolean result) throws Exception {
        // ARGB_8888 uses 4 bytes per pixel, so a 720 by 1280 bitmap takes about 3.7 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        fragment.sharePicVH.getRootView().draw(canvas);
        // Creates the cache folder before saving, so writing share_pic.jpg does not fail on a
        // fresh install.
        AppUtils.makeDirs(AppConfig.cacheDir);
        fragment.coverPath = AppConfig.cacheDir + "share_pic.jpg";
        // Every run writes to the same name, replacing the previous cover. The last argument is
        // the quality, 100.
        AppUtils.saveBitmap(bitmap, fragment.coverPath, 100);
        return Single.just(true);
    }
}
