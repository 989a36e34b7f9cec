package app.show.publish;

import android.graphics.Bitmap;

import com.welvonor.secondstudy.business.show.SSShowfragment;

import f.a.e.o_2;
import f.a.u;
import f.a.y;

/**
 * Places the generated QR code on the share card before it is drawn.
 */
public class ShareBitmapSaver implements o_2<Bitmap, y<Boolean>> {
    public final SSShowfragment fragment;

    public ShareBitmapSaver(SSShowfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public y<Boolean> apply(Bitmap result) {
        fragment.sharePicVH.setQrCode(result);
        return u.a(true);
    }
}
