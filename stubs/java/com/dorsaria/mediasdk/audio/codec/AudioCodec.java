// Stands in for the dorsaria native AAC encoder (com.dorsaria.mediasdk.audio.codec.AudioCodec, a
// device codec not served here). No AAC is compressed: the PCM file is copied into the output
// wrapped in ADTS frames (one frame per 1024 sample frames, AAC-LC header with the given rate and
// channels), so the output is a well-formed ADTS stream that mp4parser's AACTrackImpl can mux, with
// the right frame count and duration. The listener hears code 10 (finished) with the output path,
// or code -1 on an I/O error.
package com.dorsaria.mediasdk.audio.codec;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AudioCodec {
    public static final int MSG_ENCODE_COMPLETE = 10;
    public static final int MSG_ENCODE_ERROR = -1;
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
            16000, 12000, 11025, 8000, 7350};

    public static AudioCodec instance;
    public MessageDataLister listener;
    public volatile boolean encoding;

    public static AudioCodec getInstance() {
        if (instance == null) {
            instance = new AudioCodec();
        }
        return instance;
    }

    public void initLib() {
    }

    public void finiLib() {
        stopEncode();
    }

    public void setMessageLister(MessageDataLister listener) {
        this.listener = listener;
    }

    public void stopEncode() {
        encoding = false;
    }

    /**
     * Runs on the calling thread and reports through the listener before returning. Returns false
     * when the parameters cannot be written into an ADTS header.
     */
    public boolean startEncodeFile(int codecType, EncodeParams params, String pcmPath, String aacPath) {
        int rateIndex = -1;
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            if (SAMPLE_RATES[i] == params.sampleRate) rateIndex = i;
        }
        int frameBytes = 1024 * params.channels * 2;
        // An ADTS frame holds at most 8191 bytes, header included.
        if (rateIndex < 0 || params.channels < 1 || frameBytes + 7 > 8191) {
            return false;
        }
        encoding = true;
        try (InputStream in = new BufferedInputStream(new FileInputStream(pcmPath));
             OutputStream out = new BufferedOutputStream(new FileOutputStream(aacPath))) {
            byte[] payload = new byte[frameBytes];
            int len;
            while (encoding && (len = readFully(in, payload)) > 0) {
                out.write(adtsHeader(rateIndex, params.channels, len + 7));
                out.write(payload, 0, len);
            }
        } catch (IOException e) {
            if (listener != null) listener.onMessageDataLister(MSG_ENCODE_ERROR, e.getMessage());
            return true;
        }
        if (listener != null) listener.onMessageDataLister(MSG_ENCODE_COMPLETE, aacPath);
        return true;
    }

    private static int readFully(InputStream in, byte[] buffer) throws IOException {
        int total = 0;
        int n;
        while (total < buffer.length && (n = in.read(buffer, total, buffer.length - total)) > 0) {
            total += n;
        }
        return total;
    }

    /** 7-byte ADTS header without CRC: MPEG-4, AAC LC, one raw data block. */
    private static byte[] adtsHeader(int rateIndex, int channels, int frameLength) {
        byte[] h = new byte[7];
        h[0] = (byte) 0xFF;
        h[1] = (byte) 0xF1;
        h[2] = (byte) ((1 << 6) | (rateIndex << 2) | (channels >> 2));
        h[3] = (byte) (((channels & 3) << 6) | (frameLength >> 11));
        h[4] = (byte) ((frameLength >> 3) & 0xFF);
        h[5] = (byte) (((frameLength & 7) << 5) | 0x1F);
        h[6] = (byte) 0xFC;
        return h;
    }
}
