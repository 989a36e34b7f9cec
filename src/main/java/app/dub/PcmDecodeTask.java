/*
 * Decodes the first track of a media file to raw PCM, with MediaExtractor feeding MediaCodec and
 * every decoded output buffer written in order to the given file; the file path is then reported
 * through the Single. Each loop pass offers at most one input sample and drains at most one output
 * buffer using the older buffer-array API, so the arrays must be refreshed when the codec says
 * they changed. The loop ends on the output end-of-stream flag, or after a run of passes that
 * produce no decoded bytes.
 */
package app.dub;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import image.log.DiskCacheLogger;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class PcmDecodeTask implements SingleOnSubscribe<String> {
    public final AudioDubEngine engine;
    public final String mp4Path;
    public final String pcmFile;

    public PcmDecodeTask(AudioDubEngine engine, String mp4Path, String pcmFile) {
        this.engine = engine;
        this.mp4Path = mp4Path;
        this.pcmFile = pcmFile;
    }

    @Override
    public void subscribe(SingleEmitter<String> e) {
        boolean sawOutputEOS = false;
        try {
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(mp4Path);
            // Only track 0 is read and decoded, and its format supplies both the MIME type and the
            // decoder configuration.
            extractor.selectTrack(0);

            // Start decoding and write samples to the PCM file.
            MediaFormat inputFormat = extractor.getTrackFormat(0);
            MediaCodec codec = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
            codec.configure(inputFormat, null /* surface */, null /* crypto */, 0 /* flags */);
            codec.start();

            ByteBuffer[] codecInputBuffers = codec.getInputBuffers();
            ByteBuffer[] codecOutputBuffers = codec.getOutputBuffers();
            FileOutputStream fos = new FileOutputStream(new File(pcmFile));

            // Each dequeue waits up to 5000 microseconds; with two waits per pass, 50 idle passes
            // take at most about half a second.
            int TIMEOUT_US = 5000;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean isEOS = false;
            // gives up after 50 loop passes in a row without decoded data
            int TIMEOUT_MS = 50;
            while (!sawOutputEOS && TIMEOUT_MS > 0) {
                TIMEOUT_MS--;
                if (!isEOS) {
                    int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (inIndex >= 0) {
                        ByteBuffer buffer = codecInputBuffers[inIndex];
                        int sampleSize = extractor.readSampleData(buffer, 0);
                        if (sampleSize < 0) {
                            // We shouldn't stop at this point, just pass the EOS
                            // flag to decoder, we will get it again from the
                            // dequeueOutputBuffer
                            isEOS = true;
                            sampleSize = 0;
                        }
                        codec.queueInputBuffer(inIndex, 0, sampleSize, 5000, isEOS ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                        // The extractor moves on only after a real sample; once input is at its
                        // end, later passes skip the input side entirely.
                        if (!isEOS) {
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex >= 0) {
                    if (info.size > 0) {
                        TIMEOUT_MS = 50;
                        ByteBuffer buffer = codecOutputBuffers[outIndex];
                        // Copies exactly info.size bytes from the buffer's current position into a
                        // new array for each output buffer.
                        byte[] chunk = new byte[info.size];
                        buffer.get(chunk);
                        fos.write(chunk);
                    }
                    // Each output buffer is handed back to the codec after copying, without
                    // rendering, so the codec can reuse it; the end-of-stream check reads info,
                    // not the released buffer.
                    codec.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        DiskCacheLogger.logTaggedVerbose(AudioDubEngine.getTag(), "saw output EOS.");
                        sawOutputEOS = true;
                    }
                } else if (outIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // The old array refers to buffers the codec no longer uses, so later indices
                    // must be looked up in the new one.
                    codecOutputBuffers = codec.getOutputBuffers();
                    DiskCacheLogger.logTaggedVerbose(AudioDubEngine.getTag(), "output buffers have changed.");
                } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat outputFormat = codec.getOutputFormat();
                    DiskCacheLogger.logTaggedVerbose(AudioDubEngine.getTag(), "output format has changed to " + outputFormat);
                } else {
                    DiskCacheLogger.logTaggedVerbose(AudioDubEngine.getTag(), "dequeueOutputBuffer returned " + outIndex);
                }
            }

            // The codec and the file are closed only on this normal path, and success is reported
            // after the file is closed.
            codec.stop();
            codec.release();
            fos.close();
            e.onSuccess(pcmFile);
        } catch (FileNotFoundException ex) {
            e.onError(ex);
        } catch (IOException ex) {
            e.onError(ex);
        }
    }
}
