/*
 * Maps a scoring core type string to a new parser instance; callers then call parseResult on the
 * returned parser.
 */
package com.fz.lib.lib_grade.xiansheng.parser;

public class ResultParserFactory {
    public static IResultParser createParser(String coreType) throws IllegalArgumentException {
        IResultParser parser;
        // Matching is exact and case-sensitive. A null coreType makes the String switch throw
        // NullPointerException, and any unlisted value throws IllegalArgumentException.
        switch (coreType) {
            case "en.word.score":
                parser = new WordResultParser();
                break;
            case "en.alpha.score":
                parser = new PhoneticResultParser();
                break;
            case "en.pred.score":
                parser = new ParagraphResultParser();
                break;
            case "en.pqan.score":
                parser = new QaResultParser();
                break;
            case "en.sent.score":
                parser = new SentenceResultParser();
                break;
            default:
                throw new IllegalArgumentException("类型错误！");
        }
        return parser;
    }
}
