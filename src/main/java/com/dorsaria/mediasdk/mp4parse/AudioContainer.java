/*
 * Wraps a raw AAC audio file in an MP4 container and writes it to the given path as an M4A,
 * returning whether the conversion succeeded.
 */
package com.dorsaria.mediasdk.mp4parse;

import android.util.Log;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioContainer {
    public static final String TAG = "AudioContainer";

    /**
     * Returns false without creating any output when the source file is absent, and also when
     * opening, parsing or writing throws an IOException.
     */
    public boolean aacTom4a(String aacFilePath, String m4afilePath) {
        if (!new File(aacFilePath).exists()) {
            Log.d(TAG, "aacTom4a file not exists()");
            return false;
        }
        FileOutputStream aacFos = null;
        try {
            // The AAC stream is parsed from the file into a single track, and a one-track Movie is
            // built from it.
            AACTrackImpl aacTrack = new AACTrackImpl(new FileDataSourceImpl(aacFilePath));
            Movie m = new Movie();
            m.addTrack(aacTrack);
            Container mp4 = new DefaultMp4Builder().build(m);

            aacFos = new FileOutputStream(m4afilePath);
            mp4.writeContainer(aacFos.getChannel());
            // Closed here on success; the finally block closes it again on every path, which also
            // covers the failure paths.
            aacFos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (aacFos != null) {
                try {
                    aacFos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
}
