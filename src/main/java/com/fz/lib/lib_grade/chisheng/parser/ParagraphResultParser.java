/*
 * Turns a paragraph-reading result JSON into a GradeResult. Gson reads the string into a Response
 * holding a ParagrahResult, with RequestDeserializer handling the request parameters. The overall,
 * pronunciation, integrity and fluency scores, the raw string and the reference text are then
 * copied across. The words of every detail are flattened into one list that carries only text and
 * score.
 */
package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.chisheng.response.ParagrahResult;
import com.fz.lib.lib_grade.chisheng.response.RequestDeserializer;
import com.fz.lib.lib_grade.chisheng.response.Response;

import com.google.gson.reflect.TypeToken;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class ParagraphResultParser implements IResultParser {
    @Override
    public GradeResult parseResult(String result) {
        GradeResult gradeResult = new GradeResultImpl();
        GsonBuilder gson = new GsonBuilder();
        // The adapter is registered before create(), so the built Gson reads the nested request
        // object through RequestDeserializer.
        gson.registerTypeAdapter(Response.Params.Request.class, new RequestDeserializer());
        // The anonymous TypeToken subclass keeps the generic argument, so result is built as a
        // ParagrahResult and not as a plain map.
        Response<ParagrahResult> response = gson.create().fromJson(result, new TypeToken<Response<ParagrahResult>>(){}.getType());
        ParagrahResult paragrahResult = response.result;
        gradeResult.setOriginalResult(result);
        gradeResult.setTotalScore(paragrahResult.overall);
        // The pron score fills the accuracy slot.
        gradeResult.setAccuracyScore(paragrahResult.pron);
        gradeResult.setIntegrityScore(paragrahResult.integrity);
        gradeResult.setFluencyScore(paragrahResult.fluency);
        gradeResult.setText(response.params.request.refText);
        List<GradeResult.WordResult> wordResultList = new ArrayList<>();
        // Details and their words are visited in order, so the list follows reading order; details
        // and each words array must be present, as neither is null-checked.
        for(ParagrahResult.Detail detail : paragrahResult.details) {
            for(ParagrahResult.Detail.Word word: detail.words) {
                GradeResultImpl.Word dataWord = new GradeResultImpl.Word();
                dataWord.score = word.score;
                dataWord.word = word.text;
                wordResultList.add(dataWord);
            }
        }
        gradeResult.setWordResultList(wordResultList);
        return gradeResult;
    }


}
