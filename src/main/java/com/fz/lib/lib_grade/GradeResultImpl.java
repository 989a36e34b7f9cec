/*
 * Mutable result holder whose setters and getters only write and read public fields, so callers
 * may use either. Lists are kept by reference exactly as passed in. The nested Word, WordPhone and
 * Phone classes hold the entries of the per-word list, of each word's phone list and of the
 * whole-text phone list.
 */
package com.fz.lib.lib_grade;

import java.util.List;

/**
 * 测评结果
 *
 */
public class GradeResultImpl implements GradeResult {

    public String originalResult;
    public int totalScore;
    public int accuracyScore;
    public int fluencyScore;
    public int integrityScore;
    public String text;
    /**
     * Through WordResult only the word and score of each entry can be reached; the other Word
     * fields need a cast to Word.
     */
    public List<WordResult> wordResultList;
    /**
     * Covers the whole text, separate from each Word's own phone list.
     */
    public List<PhoneResult> phoneResults;

    @Override
    public void setOriginalResult(String originalResult) {
        this.originalResult = originalResult;
    }

    @Override
    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public int getTotalScore() {
        return totalScore;
    }

    @Override
    public void setAccuracyScore(int accuracyScore) {
        this.accuracyScore = accuracyScore;
    }

    @Override
    public void setFluencyScore(int fluencyScore) {
        this.fluencyScore = fluencyScore;
    }

    @Override
    public void setIntegrityScore(int integrityScore) {
        this.integrityScore = integrityScore;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setWordResultList(List<WordResult> wordResultList) {
        this.wordResultList = wordResultList;
    }

    @Override
    public List<WordResult> getWordResultList() {
        return wordResultList;
    }

    @Override
    public void setPhoneResults(List<PhoneResult> phoneResults) {
        this.phoneResults = phoneResults;
    }

    //单词
    public static class Word implements WordResult {
        public String word;
        public int score;
        public int start;       //开始时间
        public int end;         //结束时间
        public int dur;         //时长
        public float fluency;
        public String audioUrl;
        /**
         * Phones of this word only, filled through setPhoneResults.
         */
        public List<WordPhoneResult> phoneResults;

        public void setPhoneResults(List<WordPhoneResult> phoneResults) {
            this.phoneResults = phoneResults;
        }

        @Override
        public String getWord() {
            return word;
        }

        @Override
        public int getScore() {
            return score;
        }
    }

    //单词中的音素
    public static class WordPhone implements WordPhoneResult {
        public String phid;
        public String phone;
        /**
         * A float, unlike the int score of Word.
         */
        public float score;
    }

    //整段文本的音素统计
    public static class Phone implements PhoneResult {
        public String phone;
        public float score;
        public int count;
    }
}
