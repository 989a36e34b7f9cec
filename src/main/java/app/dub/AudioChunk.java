/*
 * Holds one block of PCM bytes, the count of valid bytes in it and, for recorded 16-bit input, a
 * loudness value in decibels computed by RecordTask.
 */
package app.dub;

public class AudioChunk {
    public byte[] data;
    public int length;
    public double volume;

    public AudioChunk(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }

    public byte[] getData() {
        return data;
    }

    public int getLength() {
        return length;
    }

    public double getVolume() {
        return volume;
    }

    public AudioChunk(byte[] data, int length, double volume) {
        this.data = data;
        this.length = length;
        this.volume = volume;
    }
}
