/*
 * Converts a sentence-reading result JSON into a GradeResult with overall, accuracy, integrity and
 * fluency scores, the raw string and the reference text. It also builds a word list whose entries
 * carry score, timing, fluency and per-phone scores. It uses a plain Gson with no custom request
 * adapter, unlike the paragraph parser.
 */
package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.chisheng.response.Response;
import com.fz.lib.lib_grade.chisheng.response.SentenceResult;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SentenceResultParser implements IResultParser {
    @Override
    public GradeResult parseResult(String result) {
        GradeResult gradeResult = new GradeResultImpl();
        Gson gson = new Gson();
        // The TypeToken keeps the SentenceResult type argument, so response.result is built as
        // that class.
        Response<SentenceResult> response = gson.fromJson(result, new TypeToken<Response<SentenceResult>>(){}.getType());
        SentenceResult data = response.result;
        gradeResult.setOriginalResult(result);
        gradeResult.setTotalScore(data.overall);
        gradeResult.setAccuracyScore(data.accuracy);
        gradeResult.setIntegrityScore(data.integrity);
        // Fluency is a nested object here, and only its overall value is kept.
        gradeResult.setFluencyScore(data.fluency.overall);
        gradeResult.setText(response.params.request.refText);
        List<GradeResult.WordResult> wordResultList = new ArrayList<>();
        // Details are walked in order and each kept detail yields one word, so three details with
        // the middle one of type 1 give a two-word list.
        for(SentenceResult.Detail detail : data.details) {
            // details of type 1 are left out of the word list
            if(detail.type == 1) {
                continue;
            }
            GradeResultImpl.Word dataWord = new GradeResultImpl.Word();
            dataWord.score = detail.score;
            dataWord.word = detail.text;
            // Timing values dur, end and start are copied unchanged from the detail.
            dataWord.dur = detail.dur;
            dataWord.end = detail.end;
            dataWord.start = detail.start;
            dataWord.fluency = detail.fluency;
            List<GradeResult.WordPhoneResult> wordPhoneResults = new ArrayList<>();
            // Each phone keeps only its text and score; every kept detail must carry a phone
            // array, since it is iterated without a null check.
            for(SentenceResult.Detail.Phone phone : detail.phone) {
                GradeResultImpl.WordPhone wordPhone = new GradeResultImpl.WordPhone();
                wordPhone.phone = phone.text;
                wordPhone.score = phone.score;
                wordPhoneResults.add(wordPhone);
            }
            dataWord.setPhoneResults(wordPhoneResults);
            wordResultList.add(dataWord);
        }
        gradeResult.setWordResultList(wordResultList);
        return gradeResult;
    }

}
