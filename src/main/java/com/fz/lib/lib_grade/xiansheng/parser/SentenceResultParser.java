/*
 * Builds the most detailed GradeResult, for sentence scoring. The JSON is read as
 * Response<SentenceResult>, and the four summary scores are copied as ints. Each detail becomes a
 * Word with timing, fluency, the audio link and per-phone scores. The statics list becomes the
 * result's phone-level results.
 */
package com.fz.lib.lib_grade.xiansheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.xiansheng.response.Response;
import com.fz.lib.lib_grade.xiansheng.response.SentenceResult;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SentenceResultParser implements IResultParser {

    @Override
    public GradeResult parseResult(String result) {
        GradeResult gradeResult = new GradeResultImpl();

        Gson jsonMapper = new Gson();
        Response<SentenceResult> data = jsonMapper.fromJson(result, new TypeToken<Response<SentenceResult>>(){}.getType());
        SentenceResult originalResult = data.result;

        gradeResult.setOriginalResult(result);
        gradeResult.setTotalScore((int) originalResult.overall);
        // Sentence replies carry accuracy rather than pron. Fluency is a nested object whose
        // overall value is used, so 92.4 is stored as 92.
        gradeResult.setAccuracyScore((int) originalResult.accuracy);
        gradeResult.setIntegrityScore((int) originalResult.integrity);
        gradeResult.setFluencyScore((int) originalResult.fluency.overall);
        gradeResult.setText(data.refText);
        List<GradeResult.WordResult> wordResultList = new ArrayList<>();
        // The reply must contain details, and each detail its phone list; an absent list stays
        // null, and iterating it throws.
        for (SentenceResult.Details details : originalResult.details) {
            GradeResultImpl.Word word = new GradeResultImpl.Word();
            word.score = (int) details.score;
            word.word = details.value;
            word.dur = details.dur;
            word.end = details.end;
            word.start = details.start;
            word.fluency = details.fluency;
            // Every word gets the same audioUrl from the response wrapper, not a clip of its own.
            word.audioUrl = data.audioUrl;
            List<GradeResult.WordPhoneResult> wordPhoneResultList = new ArrayList<>();
            for (SentenceResult.Phone p : details.phone) {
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

        List<GradeResult.PhoneResult> phoneResultList = new ArrayList<>();
        // Each statics entry carries a phone value, a count and a score, copied unchanged into a
        // Phone result. This list must also be present.
        for (SentenceResult.Statics statics : originalResult.statics) {
            GradeResultImpl.Phone phone = new GradeResultImpl.Phone();
            phone.count = statics.count;
            phone.score = statics.score;
            phone.phone = statics.value;
            phoneResultList.add(phone);
        }
        gradeResult.setPhoneResults(phoneResultList);

        return gradeResult;
    }
}
