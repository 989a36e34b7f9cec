/*
 * ChiSheng binding for BaseGradeEngine: it names the vendor core types, sends audio through
 * SpeechScoreCloud.chiSheng and parses the answer with the ChiSheng parser factory.
 */
package com.fz.lib.lib_grade.chisheng;

import com.fz.lib.lib_grade.BaseGradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.chisheng.parser.ResultParserFactory;
import com.fz.lib.lib_grade.cloud.SpeechScoreCloud;

/**
 * 驰声测评引擎
 *
 */
public class ChiShengGradeEngine extends BaseGradeEngine {

    /**
     * 驰声不支持问答测评
     */
    @Override
    protected String coreTypeName(int coreType) {
        // Paragraphs map to "en.pred.exam". Any other constant, CORE_TYPE_QA included, returns
        // null, which begin turns into ERROR_CODE.
        switch (coreType) {
            case CORE_TYPE_WORD:
                return "en.word.score";
            case CORE_TYPE_SENT:
                return "en.sent.score";
            case CORE_TYPE_PRED:
                return "en.pred.exam";
            case CORE_TYPE_PHONETIC:
                return "en.alpha.score";
            default:
                return null;
        }
    }

    @Override
    protected String evaluate(String coreType, String refText, int rank, byte[] pcm, int sampleRate) {
        return SpeechScoreCloud.chiSheng(coreType, refText, rank, pcm, sampleRate);
    }

    @Override
    protected GradeResult parse(String coreType, String result) {
        // The type here is read back from the JSON answer by parserResult, not taken from the
        // session.
        return ResultParserFactory.createParser(coreType).parseResult(result);
    }
}
