/*
 * Builds the QR code for the current work's share link on subscription. It reads the HTML5 URL
 * config and the share extra from the fragment, so both must already be set.
 */
package app.show.publish;

import android.graphics.Bitmap;

import com.welvonor.secondstudy.business.show.SSShowfragment;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import app.util.QrCodeUtil;
import image.log.DiskCacheLogger;

public class ShareQrCodeSource implements SingleOnSubscribe<Bitmap> {
    public final SSShowfragment fragment;

    public ShareQrCodeSource(SSShowfragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Emits a QR code bitmap for the share URL of the current work.
     */
    @Override
    public void subscribe(SingleEmitter<Bitmap> emitter) {
        // showId is a String and is parsed here. A non-numeric id throws, which Single.create
        // passes to the subscriber's onError.
        String codeUrl = fragment.htmlUrlBean.getWorksShareUrl(Integer.parseInt(fragment.shareExtra.showId));
        DiskCacheLogger.logTaggedInfo("codeUrl: ", codeUrl);
        // The value 160 is the size argument passed to the QR generator.
        emitter.onSuccess(QrCodeUtil.createQrCode(codeUrl, 160));
    }
}
