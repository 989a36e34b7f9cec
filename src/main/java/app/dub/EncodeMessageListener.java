/*
 * Receives the codec's message callback for an AAC encode and turns it into the emitter's outcome:
 * code 10 emits the string and completes, any other code emits an error, and every callback stops
 * the encoder.
 */
package app.dub;

import com.dorsaria.mediasdk.audio.codec.AudioCodec;
import com.dorsaria.mediasdk.audio.codec.MessageDataLister;

import io.reactivex.ObservableEmitter;

public class EncodeMessageListener implements MessageDataLister {
    public final EncodeTask task;
    public final ObservableEmitter<String> emitter;

    public EncodeMessageListener(EncodeTask task, ObservableEmitter<String> emitter) {
        this.task = task;
        this.emitter = emitter;
    }

    @Override
    public void onMessageDataLister(int msgCode, String s) {
        // 10: encoding finished
        if (msgCode == 10) {
            emitter.onNext(s);
            emitter.onComplete();
        } else {
            emitter.onError(new Throwable("aacEncode msgCode != DECODEE_COMPLETE"));
        }
        AudioCodec.getInstance().stopEncode();
    }
}
