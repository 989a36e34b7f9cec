package com.fz.lib.lib_grade.xiansheng;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * soe引擎返回结果
 */
public class SShengWordResult {

    public Result result;
    public String refText;// 发音

    public class Result {

        /**
         * Pron combines accuracy with stress, volume and level.
         */
        public float pron;// 发音分=准确性 * 重音	音量	水平
        public int rank;//综合评级 1~5
        public int wavetime;// 有效语音时间 ms
        public String version;//版本号
        public float overall;//	总分（加权）	0.00~100.00
        public int delaytime;//真实延时 ms
        public float precision;//精准度（⾳准）	0.00~100.00
        public List<Details> details;//单词级打分json	格式
    }

    /**
     * No JavaDoc sample; value reads the JSON key char holding the word.
     */
    public class Details {

        @SerializedName("char")
        public String value;//单词
        public float score;//单词总评		0.00~100.00
        public List<Phone> phone;//	音素级打分	json	格式
    }

    public class Phone {
        /**
         * char : h
         * score : 86.02
         */

        @SerializedName("char")
        public String value;// 音素
        public float score;//	音素评分	0.00~100.00
        /**
         * Phoneme id uses the same chart-position code as the sentence result.
         */
        public String phid;// 音素id
    }
}
