/*
 * Reads a question-and-answer scoring reply in the paragraph response shape and keeps only the raw
 * JSON and the overall score.
 */
package com.fz.lib.lib_grade.xiansheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.xiansheng.response.ParagraphResult;
import com.fz.lib.lib_grade.xiansheng.response.Response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 问答测评解析器
 *
 */
public class QaResultParser implements IResultParser {

    @Override
    public GradeResult parseResult(String result) {
        GradeResult gradeResult = new GradeResultImpl();

        Gson jsonMapper = new Gson();
        Response<ParagraphResult> data = jsonMapper.fromJson(result, new TypeToken<Response<ParagraphResult>>(){}.getType());
        ParagraphResult paragraphResult = data.result;

        gradeResult.setOriginalResult(result);
        // The other ParagraphResult fields, refText and details are ignored, so text, sub-scores
        // and word results stay at GradeResultImpl's initial values.
        gradeResult.setTotalScore((int) paragraphResult.overall);
        return gradeResult;
    }

}
