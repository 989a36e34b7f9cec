/*
 * WordFormat that swaps Chinese punctuation for English equivalents, one character at a time.
 */
package com.fz.lib.lib_grade.format;

public class DefaultPunctuationFormat implements WordFormat {
    //默认的转换。中文标点统一转成英文标点
    public static final char[] CN = {'，', '。', '：', '！', '“', '”', '‘', '’', '？', '（', '）', '、'};
    /**
     * EN must stay index-aligned with CN; both quote pairs collapse to one character each, and '、'
     * becomes '/'.
     */
    public static final char[] EN = {',', '.', ':', '!', '"', '"', '\'', '\'', '?', '(', ')', '/',};

    @Override
    public String format(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        for (int i = 0; i < CN.length; i++) {
            text = text.replace(CN[i], EN[i]);
        }
        return text;
    }
}
