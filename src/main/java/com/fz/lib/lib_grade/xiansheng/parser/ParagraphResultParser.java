/*
 * Turns a paragraph-scoring JSON reply into a GradeResult. Gson reads it as
 * Response<ParagraphResult>, and the four summary scores are copied as ints. Each detail entry
 * becomes a Word with its score, text and fluency.
 */
package com.fz.lib.lib_grade.xiansheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.xiansheng.response.ParagraphResult;
import com.fz.lib.lib_grade.xiansheng.response.Response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ParagraphResultParser implements IResultParser {

    @Override
    public GradeResult parseResult(String result) {
        GradeResult gradeResult = new GradeResultImpl();

        Gson jsonMapper = new Gson();
        // The anonymous TypeToken subclass keeps the generic argument, so Gson fills result as a
        // ParagraphResult rather than a map.
        Response<ParagraphResult> data = jsonMapper.fromJson(result, new TypeToken<Response<ParagraphResult>>(){}.getType());
        ParagraphResult originalResult = data.result;

        gradeResult.setOriginalResult(result);
        // The (int) casts truncate toward zero, so an overall of 87.9 is stored as 87.
        gradeResult.setTotalScore((int) originalResult.overall);
        gradeResult.setAccuracyScore((int) originalResult.pron);
        gradeResult.setIntegrityScore((int) originalResult.integrity);
        gradeResult.setFluencyScore((int) originalResult.fluency);
        gradeResult.setText(data.refText);
        List<GradeResult.WordResult> wordResultList = new ArrayList<>();
        // The reply must contain details; an absent list stays null, and iterating it throws.
        for (ParagraphResult.Details details : originalResult.details) {
            GradeResultImpl.Word word = new GradeResultImpl.Word();
            word.score = (int) details.score;
            word.word = details.value;
            word.fluency = details.fluency.overall;
            wordResultList.add(word);
        }

        gradeResult.setWordResultList(wordResultList);
        return gradeResult;
    }
}
