/*
 * Converts a single-word reading result JSON into a GradeResult holding the overall score and the
 * reference text. When details are present, it also adds one word entry per detail together with
 * that detail's phone scores. It does not store the raw JSON or any sub-scores.
 */
package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.chisheng.response.Response;
import com.fz.lib.lib_grade.chisheng.response.WordResult;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WordResultParser implements IResultParser {
    @Override
    public GradeResult parseResult(String result) {
        Gson gson = new Gson();
        // The TypeToken keeps the WordResult type argument, so response.result is built as that
        // class.
        Response<WordResult> response = gson.fromJson(result, new TypeToken<Response<WordResult>>(){}.getType());
        WordResult wordResult = response.result;
        GradeResult gradeResult = new GradeResultImpl();
        gradeResult.setTotalScore(wordResult.overall);
        // The params.request object must be present in the JSON; plain Gson reads it here, with no
        // custom adapter.
        gradeResult.setText(response.params.request.refText);
        // When details is absent the word list is never set and keeps whatever GradeResultImpl
        // starts with; an empty array still sets an empty list.
        if(wordResult.details != null) {
            List<GradeResult.WordResult> wordResultList = new ArrayList<>();
            for(WordResult.Detail detail : wordResult.details) {
                GradeResultImpl.Word word = new GradeResultImpl.Word();
                word.score = detail.score;
                word.word = detail.text;
                List<GradeResult.WordPhoneResult> phoneResults = new ArrayList<>();
                // Only details is null-checked, so each detail's phone array must be present.
                for(WordResult.Detail.Phone phone : detail.phone) {
                    GradeResultImpl.WordPhone wordPhone = new GradeResultImpl.WordPhone();
                    wordPhone.phone = phone.text;
                    wordPhone.score = phone.score;
                    phoneResults.add(wordPhone);
                }
                word.setPhoneResults(phoneResults);
                wordResultList.add(word);
            }
            gradeResult.setWordResultList(wordResultList);
        }
        return gradeResult;
    }
}
