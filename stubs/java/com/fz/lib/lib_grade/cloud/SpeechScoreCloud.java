/*
 * Stands in for the speech-scoring cloud (ChiSheng 驰声 / XianSheng 先声) that the lib_grade grade engines send a
 * recording to; the cloud is not served here. It scores the recording from the audio itself and the reference text:
 * the loudness of each 20 ms frame tells speech from silence, each word of the text gets the stretch of time its
 * length asks for, and the scores say how much of that time was spoken (accuracy), how much of the text's expected
 * speaking time the recording covers (integrity) and how steady the speech is (fluency). Answers are in each
 * vendor's JSON shape, as read by lib_grade's chisheng/xiansheng parsers; phone-level detail is not produced (empty lists).
 */
package com.fz.lib.lib_grade.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpeechScoreCloud {

    private static final int FRAME_MS = 20;
    private static final int PAUSE_FRAMES = 20;         // a silence of 400 ms or more inside the speech is a pause
    private static final double VOICED_SHARE = 0.75;    // share of frames loud enough in fluent speech
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+(?:'[\\p{L}\\p{N}]+)*");

    /**
     * @param pcm 16-bit little-endian mono PCM
     */
    public static String chiSheng(String coreType, String refText, int rank, byte[] pcm, int sampleRate) {
        Scores s = analyse(refText, rank, pcm, sampleRate);
        JsonObject result = new JsonObject();
        result.addProperty("overall", s.overall);
        JsonArray details = new JsonArray();
        if ("en.pred.exam".equals(coreType)) {
            result.addProperty("pron", s.accuracy);
            result.addProperty("integrity", s.integrity);
            result.addProperty("fluency", s.fluency);
            for (Sentence sentence : s.sentences) {
                JsonArray words = new JsonArray();
                for (Word w : sentence.words) {
                    JsonObject word = new JsonObject();
                    word.addProperty("text", w.text);
                    word.addProperty("score", w.score);
                    words.add(word);
                }
                JsonObject detail = new JsonObject();
                detail.add("words", words);
                details.add(detail);
            }
        } else if ("en.sent.score".equals(coreType)) {
            result.addProperty("accuracy", s.accuracy);
            result.addProperty("integrity", s.integrity);
            JsonObject fluency = new JsonObject();
            fluency.addProperty("overall", s.fluency);
            result.add("fluency", fluency);
            for (Word w : s.words) {
                JsonObject detail = timedWord(w);
                detail.addProperty("type", 2);
                details.add(detail);
            }
        } else {
            result.addProperty("pron", s.accuracy);
            for (Word w : s.words) {
                JsonObject detail = word(w);
                detail.addProperty("beginindex", w.begin);
                detail.addProperty("endindex", w.end);
                details.add(detail);
            }
        }
        result.add("details", details);
        return response(coreType, refText, result).toString();
    }

    /**
     * @param pcm 16-bit little-endian mono PCM
     */
    public static String xianSheng(String coreType, String refText, int rank, byte[] pcm, int sampleRate) {
        Scores s = analyse(refText, rank, pcm, sampleRate);
        JsonObject result = new JsonObject();
        result.addProperty("overall", s.overall);
        result.addProperty("rank", rank);
        result.addProperty("wavetime", s.wavetime);
        JsonArray details = new JsonArray();
        if ("en.pred.score".equals(coreType) || "en.pqan.score".equals(coreType)) {
            result.addProperty("pron", s.accuracy);
            result.addProperty("integrity", s.integrity);
            result.addProperty("fluency", s.fluency);
            for (Sentence sentence : s.sentences) {
                JsonArray words = new JsonArray();
                for (Word w : sentence.words) {
                    JsonObject word = new JsonObject();
                    word.addProperty("char", w.text);
                    word.addProperty("score", w.score);
                    words.add(word);
                }
                JsonObject fluency = new JsonObject();
                fluency.addProperty("overall", sentence.fluency);
                JsonObject detail = new JsonObject();
                detail.addProperty("text", sentence.text);
                detail.addProperty("score", sentence.score);
                detail.add("fluency", fluency);
                detail.add("snt_details", words);
                details.add(detail);
            }
        } else if ("en.sent.score".equals(coreType)) {
            result.addProperty("accuracy", s.accuracy);
            result.addProperty("integrity", s.integrity);
            JsonObject fluency = new JsonObject();
            fluency.addProperty("overall", s.fluency);
            fluency.addProperty("pause", s.pauses);
            result.add("fluency", fluency);
            for (Word w : s.words) {
                details.add(timedWord(w));
            }
            result.add("statics", new JsonArray());
        } else {
            result.addProperty("pron", s.accuracy);
            for (Word w : s.words) {
                details.add(word(w));
            }
        }
        result.add("details", details);
        JsonObject response = response(coreType, refText, result);
        response.addProperty("refText", refText);
        return response.toString();
    }

    private static JsonObject response(String coreType, String refText, JsonObject result) {
        JsonObject request = new JsonObject();
        request.addProperty("coreType", coreType);
        request.addProperty("refText", refText);
        JsonObject params = new JsonObject();
        params.add("request", request);
        JsonObject response = new JsonObject();
        response.add("params", params);
        response.add("result", result);
        return response;
    }

    private static JsonObject word(Word w) {
        JsonObject detail = new JsonObject();
        detail.addProperty("char", w.text);
        detail.addProperty("score", w.score);
        detail.add("phone", new JsonArray());
        return detail;
    }

    private static JsonObject timedWord(Word w) {
        JsonObject detail = word(w);
        detail.addProperty("start", w.start);
        detail.addProperty("end", w.endMs);
        detail.addProperty("dur", w.endMs - w.start);
        detail.addProperty("fluency", w.fluency);
        return detail;
    }

    private static class Word {
        String text;
        int begin, end;           // position in the reference text
        int start, endMs;         // time in the recording, ms
        int expectedMs;
        int score, fluency;
        boolean sentenceEnd;
    }

    private static class Sentence {
        String text;
        List<Word> words = new ArrayList<>();
        int score, fluency;
    }

    private static class Scores {
        List<Word> words = new ArrayList<>();
        List<Sentence> sentences = new ArrayList<>();
        int overall, accuracy, integrity, fluency, pauses, wavetime;
    }

    private static Scores analyse(String refText, int rank, byte[] pcm, int sampleRate) {
        Scores s = new Scores();
        String text = refText == null ? "" : refText;

        // the words of the text; a word followed by . ! or ? ends a sentence
        Matcher m = WORD.matcher(text);
        int expectedMs = 0;
        while (m.find()) {
            Word w = new Word();
            w.text = m.group();
            w.begin = m.start();
            w.end = m.end();
            w.expectedMs = 100 + 65 * w.text.length();   // about 400 ms for a five-letter word
            expectedMs += w.expectedMs;
            if (!s.words.isEmpty()) {
                Word last = s.words.get(s.words.size() - 1);
                last.sentenceEnd = text.substring(last.end, w.begin).matches("(?s).*[.!?].*");
            }
            s.words.add(w);
        }

        // loudness of each frame; frames well above the background are speech
        int frameLen = Math.max(1, sampleRate * FRAME_MS / 1000);
        int frames = pcm == null ? 0 : pcm.length / 2 / frameLen;
        double[] rms = new double[frames];
        for (int f = 0; f < frames; f++) {
            double sum = 0;
            for (int i = 0; i < frameLen; i++) {
                int p = 2 * (f * frameLen + i);
                short sample = (short) ((pcm[p] & 0xff) | (pcm[p + 1] << 8));
                sum += (double) sample * sample;
            }
            rms[f] = Math.sqrt(sum / frameLen);
        }
        double[] sorted = rms.clone();
        Arrays.sort(sorted);
        double threshold = Math.max(frames > 0 ? sorted[frames / 10] * 2.5 : 0, 300);   // 300 is about -40 dBFS
        boolean[] voiced = new boolean[frames];
        int first = -1, last = -1, count = 0;
        double level = 0;
        for (int f = 0; f < frames; f++) {
            if (rms[f] > threshold) {
                voiced[f] = true;
                if (first < 0) first = f;
                last = f;
                count++;
                level += rms[f];
            }
        }
        s.wavetime = count * FRAME_MS;

        if (count > 0 && !s.words.isEmpty()) {
            // quieter speech is heard less clearly: full marks from -35 dBFS, half at -55 dBFS
            double db = 20 * Math.log10(level / count / 32768);
            double clarity = Math.min(1, Math.max(0.5, 0.5 + (db + 55) / 40));

            // each word gets its expected time from the start of the speech, stretched when the reading was slower
            int startMs = first * FRAME_MS;
            int spanMs = (last - first + 1) * FRAME_MS;
            double stretch = Math.max(1, (double) spanMs / expectedMs);
            double at = startMs;
            int sum = 0;
            for (Word w : s.words) {
                w.start = (int) at;
                at += w.expectedMs * stretch;
                w.endMs = (int) at;
                int from = w.start / FRAME_MS, to = Math.max(from + 1, w.endMs / FRAME_MS), spoken = 0;
                for (int f = from; f < to && f < frames; f++) {
                    if (voiced[f]) spoken++;
                }
                double coverage = Math.min(1, (double) spoken / (to - from) / VOICED_SHARE);
                w.fluency = (int) Math.round(100 * coverage);
                w.score = (int) Math.round(100 * coverage * clarity);
                sum += w.score;
            }
            s.accuracy = sum / s.words.size();
            s.integrity = (int) Math.round(100 * Math.min(1, s.wavetime / (VOICED_SHARE * expectedMs)));

            // long silences inside the speech count as pauses
            int silent = 0;
            for (int f = first; f <= last; f++) {
                if (voiced[f]) {
                    silent = 0;
                } else if (++silent == PAUSE_FRAMES) {
                    s.pauses++;
                }
            }
            double steady = Math.min(1, (double) count / (last - first + 1) / VOICED_SHARE);
            s.fluency = (int) Math.max(0, Math.round(100 * steady) - 10 * s.pauses);
            s.overall = (int) Math.round(0.6 * s.accuracy + 0.2 * s.integrity + 0.2 * s.fluency);
        }

        // the words of each sentence
        Sentence sentence = null;
        for (int i = 0; i < s.words.size(); i++) {
            Word w = s.words.get(i);
            if (sentence == null) {
                sentence = new Sentence();
                s.sentences.add(sentence);
            }
            sentence.words.add(w);
            if (w.sentenceEnd || i == s.words.size() - 1) {
                int end = i + 1 < s.words.size() ? s.words.get(i + 1).begin : text.length();
                sentence.text = text.substring(sentence.words.get(0).begin, end).trim();
                int score = 0, fluency = 0;
                for (Word sw : sentence.words) {
                    score += sw.score;
                    fluency += sw.fluency;
                }
                sentence.score = score / sentence.words.size();
                sentence.fluency = fluency / sentence.words.size();
                sentence = null;
            }
        }

        // scores out of the requested rank instead of 100
        if (rank > 0 && rank != 100) {
            s.overall = s.overall * rank / 100;
            s.accuracy = s.accuracy * rank / 100;
            s.integrity = s.integrity * rank / 100;
            s.fluency = s.fluency * rank / 100;
            for (Word w : s.words) {
                w.score = w.score * rank / 100;
            }
            for (Sentence st : s.sentences) {
                st.score = st.score * rank / 100;
            }
        }
        return s;
    }
}
