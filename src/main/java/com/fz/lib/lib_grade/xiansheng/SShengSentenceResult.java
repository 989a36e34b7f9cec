package com.fz.lib.lib_grade.xiansheng;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * soe引擎返回结果
 */
public class SShengSentenceResult {

    public Result result;
    public String refText;


    public class Result {

        public int rank;
        public int wavetime;// "有效语音时间		ms"
        /**
         * Integrity has no meaning when the reading has no reference text.
         */
        public float integrity;// "完整度		0.00~100.00" 对于脱稿评测无意义
        public String version;//"版本号"
        public float overall;//"总分（加权）		0.00~100.00"
        public float accuracy;//"发音准确度（不考虑完整性）		0.00~100.00"
        public int delaytime;//"真实延时		ms"
        public float precision;//"精准度（⾳准+流利度）0.00~100.00"
        public List<Details> details;
        public List<Statics> statics;
        public Fluency fluency;

    }

    public class Details {
        /**
         * char : this
         * score : 87.26
         * fluency : {"overall":88.07,"pause":[0,5534,5633,6054,6126]}
         * phone : [{"char":"th","score":100,"phid":"C33"},{"char":"i","score":73.76,"phid":"C6"},{"char":"s","score":82.63,"phid":"C21"}]
         */

        @SerializedName("char")
        public String value;// "单词	json格式"
        public float score;// "单词总评		0.00~100.00"
        public int start;// "该单词起始时间		ms"
        public int end;// "该单词终止时间		ms"
        /**
         * dur equals end minus start, for example 6054 - 5633 = 421 ms.
         */
        public int dur;// "该单词持续时间		ms (end-start)"
        /**
         * Unlike the paragraph result, word fluency here is a plain score, not a nested object.
         */
        public float fluency;// "流利度		0.00~100.00"
        public List<Phone> phone;

    }

    public class Phone {
        /**
         * char : th
         * score : 100
         * phid : C33
         */

        @SerializedName("char")
        public String value;// 音素
        public float score;//"发音评分		0.00~100.00"
        public String phid;//"音素发音对应的音素 ID，格式为 M+C+R+C"

    }

    /**
     * Summary items per sound; count is how many times the item occurred, with score aggregated
     * over them.
     */
    public class Statics {
        /**
         * char : n
         * score : 25.05
         * count : 1
         */

        @SerializedName("char")
        public String value;//统计项英文
        public float score;//统计项评分	0.00~100.00
        public int count;//该统计项总个数	int

    }

    public class Fluency {
        /**
         * overall : 63.1
         * pause : [0,2440,3027,4365,5934]
         */

        public float overall;//"流利度		0.00~100.00"
        /**
         * As in the sample, pause is an array of ms offsets.
         */
        public List<Integer> pause;//	"停顿间隔	ms"
    }

}
