/*
 * On subscription, checks that both paths are non-empty, installs an EncodeMessageListener on the
 * shared AudioCodec and starts encoding the PCM file into the AAC file. The success result arrives
 * later through that listener, not from this method; only a failed start is reported here
 * directly.
 */
package app.dub;

import com.dorsaria.mediasdk.audio.codec.AudioCodec;
import com.dorsaria.mediasdk.audio.codec.EncodeParams;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class EncodeTask implements ObservableOnSubscribe<String> {
    public final AudioDubEngine engine;
    public final String pcmFile;
    public final String aacFile;
    public final int sampleRate;
    public final int channelCount;
    public final int bitRate;

    public EncodeTask(AudioDubEngine engine, String pcmFile, String aacFile, int sampleRate, int channelCount, int bitRate) {
        this.engine = engine;
        this.pcmFile = pcmFile;
        this.aacFile = aacFile;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitRate = bitRate;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) {
        if (pcmFile == null || pcmFile.isEmpty()) {
            e.onError(new Throwable("encodePath is empty"));
            return;
        }

        if (aacFile == null || aacFile.isEmpty()) {
            e.onError(new Throwable("encodedPath is empty"));
            return;
        }

        // The listener is registered before the encode starts, so the completion message is routed
        // to this subscription's emitter.
        AudioCodec.getInstance().setMessageLister(new EncodeMessageListener(this, e));

        EncodeParams encodeParams = new EncodeParams();
        encodeParams.sampleRate = sampleRate;
        encodeParams.bitRate = bitRate;
        encodeParams.channels = channelCount;

        // A false return means encoding did not start, so the error is reported here rather than
        // through the listener.
        if (!AudioCodec.getInstance().startEncodeFile(4, encodeParams, pcmFile, aacFile)) {
            e.onError(new Throwable("startEncodeFile fail"));
        }
    }
}
