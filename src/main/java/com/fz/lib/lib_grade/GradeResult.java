package com.fz.lib.lib_grade;

import java.util.List;

/**
 * 测评结果
 *
 */
public interface GradeResult {

    /**
     * One scored word of the reference text.
     */
    interface WordResult {
        String getWord();

        int getScore();
    }

    /**
     * One phone inside a scored word.
     */
    interface WordPhoneResult {
    }

    /**
     * One phone counted over the whole text.
     */
    interface PhoneResult {
    }

    void setOriginalResult(String originalResult);  //引擎返回的原始json

    void setTotalScore(int totalScore);             //总分

    /**
     * Only the total score and the word list can be read back through this interface.
     */
    int getTotalScore();

    void setAccuracyScore(int accuracyScore);       //准确度

    void setFluencyScore(int fluencyScore);         //流利度

    void setIntegrityScore(int integrityScore);     //完整度

    void setText(String text);                      //测评文本

    void setWordResultList(List<WordResult> wordResultList);

    List<WordResult> getWordResultList();

    /**
     * PhoneResult has no methods, so readers cast items to a type such as GradeResultImpl.Phone to
     * get scores.
     */
    void setPhoneResults(List<PhoneResult> phoneResults);
}
