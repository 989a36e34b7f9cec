/*
 * Replaces Chinese full-width punctuation in a word with ASCII marks by pairing CN and EN at the
 * same index, and returns null or empty input unchanged.
 */
package com.fz.lib.lib_grade;

import com.fz.lib.lib_grade.format.WordFormat;

/*
 * 标点符号 中文 全角转英文
 */
public class DefaultPunctuationFormat implements WordFormat {
    public static final char[] CN = {'，', '。', '：', '！', '“', '”', '‘', '’', '？', '（', '）', '、'};
    /**
     * Must match CN in length and order.
     */
    public static final char[] EN = {',', '.', ':', '!', '"', '"', '\'', '\'', '?', '(', ')', '/'};

    @Override
    public String format(String word) {
        if (word == null || word.isEmpty()) return word;
        for (int i = 0; i < CN.length; i++) {
            word = word.replace(CN[i], EN[i]);
        }
        return word;
    }
}
