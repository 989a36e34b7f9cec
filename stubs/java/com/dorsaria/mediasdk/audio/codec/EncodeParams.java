// Stands in for the dorsaria native codec's encoder settings (not served here).
package com.dorsaria.mediasdk.audio.codec;

public class EncodeParams {
    public int sampleRate;
    public int bitRate;
    public int channels;
}
