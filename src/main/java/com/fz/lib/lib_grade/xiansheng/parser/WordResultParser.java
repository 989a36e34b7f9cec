/*
 * Converts a single-word scoring reply into a GradeResult. The JSON is read as
 * Response<WordResult>, and the total and accuracy scores come from overall and pron. Each detail
 * entry becomes a Word with a nested list of scored phones.
 */
package com.fz.lib.lib_grade.xiansheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.xiansheng.response.Response;
import com.fz.lib.lib_grade.xiansheng.response.WordResult;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 词语评估解析器
 *
 */
public class WordResultParser implements IResultParser {
    @Override
    public GradeResult parseResult(String result) {
        GradeResult gradeResult = new GradeResultImpl();

        Gson jsonMapper = new Gson();
        // The TypeToken keeps the generic parameter, so Gson builds WordResult objects for result
        // instead of a map.
        Response<WordResult> data = jsonMapper.fromJson(result, new TypeToken<Response<WordResult>>(){}.getType());
        WordResult originalResult = data.result;

        gradeResult.setOriginalResult(result);
        gradeResult.setTotalScore((int) originalResult.overall);
        gradeResult.setAccuracyScore((int) originalResult.pron);
        gradeResult.setText(data.refText);


        // Without details the word list is simply not set, which leaves GradeResultImpl's initial
        // value.
        if (originalResult.details != null) {
            List<GradeResult.WordResult> wordResultList = new ArrayList<>();
            for (WordResult.Details details : originalResult.details) {
                GradeResultImpl.Word word = new GradeResultImpl.Word();
                // The word score is truncated, so 68.7 becomes 68, while each phone keeps its
                // float score.
                word.score = (int) details.score;
                word.word = details.value;
                List<GradeResult.WordPhoneResult> wordPhoneResultList = new ArrayList<>();
                // Each detail needs a phone list.
                for (WordResult.Phone p : details.phone) {
                    GradeResultImpl.WordPhone phone = new GradeResultImpl.WordPhone();
                    phone.phid = p.phid;
                    phone.phone = p.value;
                    phone.score = p.score;
                    wordPhoneResultList.add(phone);
                }
                word.setPhoneResults(wordPhoneResultList);
                wordResultList.add(word);
            }

            gradeResult.setWordResultList(wordResultList);
        }
        return gradeResult;

    }
}
