package app.show.publish;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.welvonor.secondstudy.business.show.SSShowfragment;

import f.a.e.o_2;
import f.a.u;
import f.a.y;
import app.client.main.AppConfig;
import app.util3.AppUtils;

/**
 * Draws the share card view into a bitmap and saves it as the cover JPEG.
 */
public class ShareBitmapRenderer implements o_2<Boolean, y<Boolean>> {
    public final SSShowfragment fragment;
    public final int width;
    public final int height;

    public ShareBitmapRenderer(SSShowfragment fragment, int width, int height) {
        this.fragment = fragment;
        this.width = width;
        this.height = height;
    }

    @Override
    public y<Boolean> apply(Boolean result) throws Exception {
        // width and height must be positive; ARGB_8888 takes 4 bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        fragment.sharePicVH.getContentView().draw(canvas);
        // The fixed file name means each render overwrites the previous share picture.
        fragment.coverPath = AppConfig.cacheDir + "share_pic.jpg";
        AppUtils.saveBitmap(bitmap, fragment.coverPath, 100);
        return u.a(true);
    }
}
