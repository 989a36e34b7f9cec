/*
 * Converts a phonetic-symbol scoring reply into a GradeResult. The JSON is read as
 * Response<PhoneticResult>, and the overall and pron scores are copied. Each detail entry becomes
 * a Word holding its own list of WordPhone entries, built from its phones.
 */
package com.fz.lib.lib_grade.xiansheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.xiansheng.response.PhoneticResult;
import com.fz.lib.lib_grade.xiansheng.response.Response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PhoneticResultParser implements IResultParser {

    @Override
    public GradeResult parseResult(String result) {
        GradeResult gradeResult = new GradeResultImpl();

        Gson jsonMapper = new Gson();
        Response<PhoneticResult> data = jsonMapper.fromJson(result, new TypeToken<Response<PhoneticResult>>(){}.getType());
        PhoneticResult originalResult = data.result;

        gradeResult.setOriginalResult(result);
        // The (int) casts truncate toward zero, so an overall of 79.6 becomes 79.
        gradeResult.setTotalScore((int) originalResult.overall);
        gradeResult.setAccuracyScore((int) originalResult.pron);
        gradeResult.setText(data.refText);


        // The word list is set only when the reply has details; otherwise the result keeps
        // whatever word list GradeResultImpl starts with.
        if (originalResult.details != null) {
            List<GradeResult.WordResult> wordResultList = new ArrayList<>();
            for (PhoneticResult.Details details : originalResult.details) {
                GradeResultImpl.Word word = new GradeResultImpl.Word();
                word.score = (int) details.score;
                word.word = details.value;
                List<GradeResult.WordPhoneResult> wordPhoneResultList = new ArrayList<>();
                // Each detail needs a phone list. Phone scores stay floats, while the word score
                // above is truncated.
                for (PhoneticResult.Phone p : details.phone) {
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
