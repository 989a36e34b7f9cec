package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.chisheng.response.Response;
import com.fz.lib.lib_grade.chisheng.response.WordResult;

import d.i.b.c.a_2;
import d.i.b.o_2;

import java.util.ArrayList;
import java.util.List;

public class WordResultParser implements IResultParser {
    @Override
    public GradeResult parseResult(String result) {
        o_2 gson = new o_2();
        Response<WordResult> response = gson.a(result, new a_2<Response<WordResult>>(){}.getType());
        WordResult wordResult = response.result;
        GradeResult gradeResult = new GradeResultImpl();
        // The original result is not stored, unlike in the sentence and paragraph parsers.
        gradeResult.setTotalScore(wordResult.overall);
        gradeResult.setText(response.params.request.refText);
        // When details is null, the word list is never set, though the total score and text still
        // are.
        if(wordResult.details != null) {
            List<GradeResult.WordResult> wordResultList = new ArrayList<>();
            for(WordResult.Detail detail : wordResult.details) {
                GradeResultImpl.Word word = new GradeResultImpl.Word();
                word.score = detail.score;
                word.word = detail.text;
                List<GradeResult.WordPhoneResult> phoneResults = new ArrayList<>();
                // Phone is not null-checked, so a detail without phones throws
                // NullPointerException.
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
