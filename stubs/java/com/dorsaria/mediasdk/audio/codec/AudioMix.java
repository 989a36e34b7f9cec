// Stands in for the dorsaria native PCM mixer (com.dorsaria.mediasdk.audio.codec.AudioMix, not
// served here). The mixing is done for real: 16-bit little-endian samples are added and clipped.
package com.dorsaria.mediasdk.audio.codec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioMix {
    public static AudioMix instance;

    public static AudioMix getInstance() {
        if (instance == null) {
            instance = new AudioMix();
        }
        return instance;
    }

    /**
     * Mixes a mono voice buffer into a stereo background buffer: voice sample i is added to both
     * channels of background frame i (the caller reads twice as many background bytes as voice
     * bytes). Background frames past the end of the voice are copied unchanged. The result is
     * written from the start of out; returns the number of bytes written.
     */
    public int pcmMixEx(byte[] voice, byte[] background, int voiceLen, int backgroundLen, ByteBuffer out) {
        int frames = Math.min(backgroundLen, out.capacity()) / 4;
        ByteBuffer bg = ByteBuffer.wrap(background, 0, frames * 4).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer v = ByteBuffer.wrap(voice, 0, voiceLen).order(ByteOrder.LITTLE_ENDIAN);
        out.clear();
        out.order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames; i++) {
            int s = 2 * i + 1 < voiceLen ? v.getShort(2 * i) : 0;
            out.putShort(clip(bg.getShort(4 * i) + s));
            out.putShort(clip(bg.getShort(4 * i + 2) + s));
        }
        return frames * 4;
    }

    private static short clip(int sample) {
        return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sample));
    }
}
