/*
 * Builds an MP4 from the video of one file and the audio of a raw AAC file. MergeMp4Audio first
 * validates paths, then hands the AAC to the shared AudioContainer to produce an .m4a beside it,
 * then reads both files as Movies, keeps the first video and first sound track and writes them
 * out. parseSrtTrack turns blank-line-separated subtitle blocks into timed lines on a
 * TextTrackImpl.
 */
package com.dorsaria.mediasdk.mp4parse;

import android.util.Log;

import com.dorsaria.mediasdk.util.FileUtils;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.googlecode.mp4parser.authoring.tracks.TextTrackImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class Mp4Manager {
    public static final String TAG = "Mp4Manager";
    /**
     * Created lazily by getInstance on its first call and reused afterwards, so every caller
     * shares one AudioContainer.
     */
    public static Mp4Manager mMp4Manager;
    public AudioContainer mAudioContainer = new AudioContainer();

    public static Mp4Manager getInstance() {
        if (mMp4Manager == null) {
            mMp4Manager = new Mp4Manager();
        }
        return mMp4Manager;
    }

    /**
     * Returns true only when the merged file was written; each validation or conversion failure
     * logs and returns false before any output is opened.
     */
    public boolean MergeMp4Audio(String inVodeoPath, String inAacPath, String outMp4Path) {
        if (inVodeoPath == null || inVodeoPath.isEmpty()) {
            Log.d(TAG, "MergeMp4Audio inVideoFile == null");
            return false;
        }
        File inVodeoFile = new File(inVodeoPath);
        if (!inVodeoFile.exists()) {
            Log.d(TAG, "MergeMp4Audio inVodeoFile not exists()");
            return false;
        }
        if (outMp4Path == null || outMp4Path.isEmpty()) {
            Log.d(TAG, "MergeMp4Audio outVideoFile == null");
            return false;
        }
        // The output's parent directories must exist before the FileOutputStream below can open
        // the file.
        if (!FileUtils.makeFilePath(outMp4Path)) {
            Log.d(TAG, "MergeMp4Audio makeFilePath " + outMp4Path + " fail ");
            return false;
        }

        // The intermediate M4A path is derived from the AAC path with its suffix replaced; that
        // file is created by aacTom4a and is not removed afterwards.
        String m4afilePath = FileUtils.createFileModiysuffix(inAacPath, ".m4a");
        if (m4afilePath == null) {
            Log.d(TAG, "MergeMp4Audio m4afilePath  == null");
            return false;
        }
        if (!mAudioContainer.aacTom4a(inAacPath, m4afilePath)) {
            Log.d(TAG, "MergeMp4Audio aacTom4a fail");
            return false;
        }

        FileInputStream fisMp4 = null;
        FileInputStream fisAac = null;
        FileOutputStream fosOutMp4 = null;
        FileChannel fcMp4 = null;
        FileChannel fcAac = null;
        FileChannel fcOutMp4 = null;
        try {
            fisMp4 = new FileInputStream(inVodeoFile);
            fcMp4 = fisMp4.getChannel();
            // MovieCreator opens the file by path itself, so the stream and channel opened just
            // above are closed straight away.
            Movie mp4 = MovieCreator.build(inVodeoFile.getAbsolutePath());
            fisMp4.close();
            fcMp4.close();

            fisAac = new FileInputStream(new File(m4afilePath));
            fcAac = fisAac.getChannel();
            Movie aac = MovieCreator.build(new File(m4afilePath).getAbsolutePath());
            fisAac.close();
            fcAac.close();

            List<Track> videoTracks = new ArrayList<Track>();
            for (Track track : mp4.getTracks()) {
                Log.d(TAG, "MergeMp4Audio video track.getHandler:" + track.getHandler());
                // Only tracks whose handler type is "vide" are kept from the video file; audio
                // already in that file is dropped.
                if (track.getHandler().equals("vide")) {
                    Log.d(TAG, "MergeMp4Audio  track vide");
                    videoTracks.add(track);
                }
            }

            List<Track> audioTracks = new ArrayList<Track>();
            for (Track track : aac.getTracks()) {
                Log.d(TAG, "MergeMp4Audio audio track.getHandler:" + track.getHandler());
                if (track.getHandler().equals("soun")) {
                    Log.d(TAG, "MergeMp4Audio track soun");
                    audioTracks.add(track);
                }
            }

            Movie newmp4 = new Movie();
            // If either list is empty, there is no track to take, so false is returned.
            if (videoTracks.isEmpty() || audioTracks.isEmpty()) {
                Log.d(TAG, "MergeMp4Audio no video or sound track");
                return false;
            }
            // Only the first video and first sound track are used, even if more were found.
            newmp4.addTrack(new AppendTrack(videoTracks.get(0)));
            newmp4.addTrack(new AppendTrack(audioTracks.get(0)));
            Container outMp4 = new DefaultMp4Builder().build(newmp4);

            File outMp4File = new File(outMp4Path);
            fosOutMp4 = new FileOutputStream(outMp4File);
            fcOutMp4 = fosOutMp4.getChannel();
            // Writing starts at offset 0 of the freshly opened output file.
            fcOutMp4.position(0);
            outMp4.writeContainer(fcOutMp4);
            fcOutMp4.close();
            fosOutMp4.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException er) {
            er.printStackTrace();
            return false;

        } finally {
            // Every stream and channel is closed again here whatever path was taken.
            if (fisMp4 != null) {
                try {
                    fisMp4.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fcMp4 != null) {
                try {
                    fcMp4.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fisAac != null) {
                try {
                    fisAac.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fcAac != null) {
                try {
                    fcAac.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fcOutMp4 != null) {
                try {
                    fcOutMp4.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fosOutMp4 != null) {
                try {
                    fosOutMp4.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * Returns false on a null reader or on any exception while parsing, including a malformed time
     * field; lines added before the failure stay in the track.
     */
    private boolean parseSrtTrack(BufferedReader srtReader, TextTrackImpl textTrack) {
        if (srtReader == null) {
            Log.d(TAG, "parseSrtTrack srtReader == null");
            return false;
        }
        try {
            StringBuffer stringBuffer = new StringBuffer();
            String line = "";

            // Each non-empty line is appended with "@" as a separator, and a blank line ends the
            // block; a final block with no blank line after it is not added.
            while ((line = srtReader.readLine()) != null) {
                if (!line.equals(""))
                    stringBuffer.append(line + "@");
                else {
                    // A block splits into index, timing line and one or more text lines, so fewer
                    // than three parts is skipped and the buffer cleared.
                    String[] info = stringBuffer.toString().split("@");
                    if (info.length < 3) {
                        stringBuffer.delete(0, stringBuffer.length());
                        continue;
                    }
                    String timeStart = info[1];
                    // Times are read from fixed character positions, and the separators are not
                    // checked: "00:01:02,345 --> 00:01:05,000" gives begin
                    // (0*3600+1*60+2)*1000+345 = 62345 ms and end 65000 ms.
                    int beginTime = (Integer.parseInt(timeStart.substring(0, 2)) * 3600
                            + Integer.parseInt(timeStart.substring(3, 5)) * 60
                            + Integer.parseInt(timeStart.substring(6, 8))) * 1000
                            + Integer.parseInt(timeStart.substring(9, 12));
                    int endTime = (Integer.parseInt(timeStart.substring(17, 19)) * 3600
                            + Integer.parseInt(timeStart.substring(20, 22)) * 60
                            + Integer.parseInt(timeStart.substring(23, 25))) * 1000
                            + Integer.parseInt(timeStart.substring(26, 29));

                    String lineTextInfo = "";
                    // Multiple text lines are joined with newlines, and the trailing one is then
                    // cut off; "Hi" and "there" become "Hi\nthere".
                    for (int j = 2; j < info.length; j++) {
                        lineTextInfo = lineTextInfo + info[j] + "\n";
                    }
                    lineTextInfo = lineTextInfo.substring(0, lineTextInfo.length() - 1);
                    Log.d(TAG, "parseSrtTrack beginTime:" + beginTime);
                    Log.d(TAG, "parseSrtTrack endTime:" + endTime);
                    Log.d(TAG, "parseSrtTrack line:" + new String(lineTextInfo.getBytes(), "UTF-8"));

                    // The text is encoded with the platform default charset and decoded as UTF-8
                    // before being added as one timed line.
                    textTrack.getSubs().add(new TextTrackImpl.Line(beginTime, endTime, new String(lineTextInfo.getBytes(), "UTF-8")));
                    // The buffer is cleared so the next block starts empty.
                    stringBuffer.delete(0, stringBuffer.length());
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "parseSrtTrack Exception:" + e.toString());
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
