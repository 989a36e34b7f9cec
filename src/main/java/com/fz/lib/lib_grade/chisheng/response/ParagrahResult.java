/*
 * Mirrors a paragraph answer: overall scores, then per-sentence details, each listing its scored
 * words; inner classes are non-static.
 */
package com.fz.lib.lib_grade.chisheng.response;

import java.util.List;

//段落
public class ParagrahResult {

    public int overall;//总分
    public int pron;//发音
    public int integrity;//完整性
    public int fluency;//流畅度
    public List<Detail> details;//每句

    public class Detail {
        public List<Word> words;

        public class Word {
            public String text;
            public int score;
        }
    }
}
