/*
 * XianSheng binding for BaseGradeEngine: it names the vendor core types, uploads through
 * SpeechScoreCloud.xianSheng and parses the answer with the XianSheng parser factory.
 */
package com.fz.lib.lib_grade.xiansheng;

import com.fz.lib.lib_grade.BaseGradeEngine;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.cloud.SpeechScoreCloud;
import com.fz.lib.lib_grade.xiansheng.parser.ResultParserFactory;

/**
 * 先声测评引擎
 *
 */
public class XianShengGradeEngine extends BaseGradeEngine {

    @Override
    protected String coreTypeName(int coreType) {
        // All five constants are mapped, so question answering works with this engine, and
        // paragraphs use "en.pred.score". Unknown constants return null, which begin turns into
        // ERROR_CODE.
        switch (coreType) {
            case CORE_TYPE_WORD:
                return "en.word.score";
            case CORE_TYPE_SENT:
                return "en.sent.score";
            case CORE_TYPE_PRED:
                return "en.pred.score";
            case CORE_TYPE_PHONETIC:
                return "en.alpha.score";
            case CORE_TYPE_QA:
                return "en.pqan.score";
            default:
                return null;
        }
    }

    @Override
    protected String evaluate(String coreType, String refText, int rank, byte[] pcm, int sampleRate) {
        return SpeechScoreCloud.xianSheng(coreType, refText, rank, pcm, sampleRate);
    }

    @Override
    protected GradeResult parse(String coreType, String result) {
        // createParser receives the type that parserResult read back from the JSON.
        return ResultParserFactory.createParser(coreType).parseResult(result);
    }
}
