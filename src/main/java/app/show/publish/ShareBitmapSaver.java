/*
 * Puts a generated QR code bitmap into the fragment's share picture view and emits true. The
 * bitmap is only set on the view here; nothing is written to disk.
 */
package app.show.publish;

import android.graphics.Bitmap;

import com.welvonor.secondstudy.business.show.SSShowfragment;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class ShareBitmapSaver implements Function<Bitmap, SingleSource<Boolean>> {
    public final SSShowfragment fragment;

    public ShareBitmapSaver(SSShowfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public SingleSource<Boolean> apply(Bitmap result) {
        fragment.sharePicVH.setQrCode(result);
        return Single.just(true);
    }
}
