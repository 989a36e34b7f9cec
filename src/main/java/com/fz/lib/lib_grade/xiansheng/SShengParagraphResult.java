package com.fz.lib.lib_grade.xiansheng;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * soe引擎返回结果
 */
public class SShengParagraphResult {

    public Result result;
    public String refText;


    /**
     * Paragraph scores: overall, integrity, fluency and precision run 0.00 to 100.00, rank 1 to 5,
     * times in ms.
     */
    public class Result {

        public float pron;// 发音分=准确性重音⾳量⽔平
        public int rank;//	1~5	综合评级
        public int wavetime;//	有效语音时间	ms
        public float integrity;//	完整度	0.00~100.00
        public float fluency;//	流利度	0.00~100.00
        public String version;//	版本号
        public float overall;// 总分（加权）	0.00~100.00
        public int delaytime;//	真实延时	ms
        public float precision;//精准度（⾳准 + 完整度）	0.00~100.00
        public List<Details> details;//单词级打分 json格式

    }

    /**
     * Word-level entry; value takes its JSON key through the SerializedName annotation instead of the field
     * name.
     */
    public class Details {
        /**
         * char : has
         * score : 86.02
         * fluency : {"overall":98.88,"pause":[0,570,830,933,1315,1561]}
         * snt_details : [{"char":"h","score":86.02},{"char":"a","score":86.02},{"char":"s","score":86.02}]
         */

        @SerializedName("text")
        public String value;// 单词
        public float score;//单词总评0.00~100.00
        public Fluency fluency;//	单词流利度	json格式
        /**
         * Per-letter scores; in the sample every letter repeats the word score of 86.02.
         */
        public List<Snt_details> snt_details;// 音素级打分	json格式

    }

    public class Fluency {
        /**
         * overall : 98.88
         * pause : [0,570,830,933,1315,1561]
         */

        public float overall;//单词流利度评分0.00~100.00
        /**
         * As in the sample JSON, pause is an array of millisecond offsets.
         */
        public List<Integer> pause;//	单词停顿间隔	ms

    }

    public class Snt_details {
        /**
         * char : h
         * score : 86.02
         */

        @SerializedName("char")
        public String value;//音素
        public float score;//音素评分	0.00~100.00
    }
}
