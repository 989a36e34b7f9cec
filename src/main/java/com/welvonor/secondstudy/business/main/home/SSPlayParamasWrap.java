/*
 * Builds the playback settings for the current play mode and hands them out in turn.
 * getParamasWrap reads the play mode from AppComponent and adds one PlayPlayParamas for mode 1 or
 * 2. Both entries have speed 1.0 and position 1 and differ only in srtMode, and next() cycles
 * through the list.
 */
package com.welvonor.secondstudy.business.main.home;

import androidx.annotation.Keep;

import app.core.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SSPlayParamasWrap {

    /**
     * 播放模式, 1: 自由模式, 2: 学习模式
     */
    public int playMode;

    /**
     * Starts at -1 so the first next() returns the entry at index 0.
     */
    public int position = -1;

    public List<PlayPlayParamas> paramasList = new ArrayList<>();

    public static PlayPlayParamas getStudyValue() {
        PlayPlayParamas paramas = new PlayPlayParamas();
        paramas.speed = 1.0f;
        paramas.position = 1;
        // Same values as the mode 2 entry built in getParamasWrap.
        paramas.srtMode = 3;
        return paramas;
    }

    public static SSPlayParamasWrap getParamasWrap() {
        SSPlayParamasWrap paramas = new SSPlayParamasWrap();
        paramas.playMode = AppComponent.getInstance().getPlayMode();
        // Any other play mode adds nothing, which leaves paramasList empty.
        switch (paramas.playMode) {
            case 1:
                PlayPlayParamas value4 = new PlayPlayParamas();
                value4.speed = 1.0f;
                value4.position = 1;
                value4.srtMode = 2;
                paramas.paramasList.add(value4);

                break;

            case 2:
                PlayPlayParamas pp3 = new PlayPlayParamas();
                pp3.speed = 1.0f;
                pp3.position = 1;
                pp3.srtMode = 3;
                paramas.paramasList.add(pp3);

                break;
        }

        return paramas;
    }

    public boolean isStudyMode() {
        return playMode == 2;
    }

    public PlayPlayParamas next() {
        position++;
        // With one entry, every call resets position to 0 and returns that entry. With an empty
        // list, position becomes 0 and get(0) throws IndexOutOfBoundsException.
        if (position >= paramasList.size()) {
            position = 0;
        }

        return paramasList.get(position);
    }

    @Keep
    public static class PlayPlayParamas {
        /**
         * 播放速度
         */
        public float speed;
        public int position;
        /**
         * 字幕模式
         */
        public int srtMode;
    }
}
