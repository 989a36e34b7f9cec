/*
 * Data holder for a sentence or word score: overall, accuracy and integrity scores, a fluency
 * block, and per-item details with phone-level scores.
 */
package com.fz.lib.lib_grade.chisheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//句子/单词
public class SentenceResult {

    public int integrity;//完整性
    public Fluency fluency;//流畅度
    public List<Detail> details;
    public int overall;//总分
    public int accuracy;//发音

    public class Detail {
        public static final int TYPE_SYMBOL = 1;
        public static final int TYPE_WORD = 2;

        public int type;
        /**
         * The JSON key char maps to text because char is a reserved word in Java.
         */
        @SerializedName("char")
        public String text;
        /**
         * 单词分，词/符号分
         */
        public int score;
        /**
         * 开始时间
         */
        public int start;
        /**
         * 结束时间
         * 如果是符号这个字段是没有的
         */
        public int end;
        /**
         * 声音时长
         */
        public int dur;

        /**
         * Per-detail fluency, separate from the sentence-level Fluency object.
         */
        public int fluency;
        public List<Phone> phone;


        public class Phone {
            @SerializedName("char")
            public String text;
            public int score;
        }
    }

    /**
     * Wraps the sentence fluency score under its own overall key.
     */
    public class Fluency {
        //流畅度,句子分
        public int overall;
    }
}
