/*
 * Maps a grading type string to the parser for that type's result JSON, building a new parser on
 * each call.
 */
package com.fz.lib.lib_grade.chisheng.parser;

public class ResultParserFactory {

    /**
     * Matching is exact and case-sensitive; a null type throws NullPointerException from the
     * string switch, and any other string outside the four cases throws IllegalArgumentException.
     */
    public static IResultParser createParser(String type) throws IllegalArgumentException{
        IResultParser resultParser;
        switch (type) {
            //看词朗读
            case "en.word.score":
                resultParser = new WordResultParser();
                break;
            //段落朗读
            case "en.pred.exam":
                resultParser = new ParagraphResultParser();
                break;
            //看句朗读
            case "en.sent.score":
                resultParser = new SentenceResultParser();
                break;
            //音标朗读
            case "en.alpha.score":
                resultParser = new PhoneticResultParser();
                break;
            //暂不支持的类型
            default:
                throw new IllegalArgumentException("类型错误！");
        }
        return resultParser;
    }

}
