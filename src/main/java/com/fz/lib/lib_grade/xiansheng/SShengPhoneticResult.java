/*
 * Holds the engine's phonetic evaluation reply as Gson-mapped fields. A Result carries the overall
 * scores and a list of Details, one per word, and each Details holds its Phone entries, one per
 * phoneme. Details and Phone both read their value from the JSON key char through SerializedName.
 */
package com.fz.lib.lib_grade.xiansheng;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*
 * soe引擎返回结果
 */
public class SShengPhoneticResult {

    public Result result;
    public String refText;// 音素

    public class Result {

        public float pron;
        public int rank;
        public int wavetime;
        public float precision;// "精准度（音准）	0.00~100.00"
        public String version;
        public float overall;//	总分（加权）	0.00~100.00
        public int delaytime;
        public List<Details> details;

    }

    public class Details {
        /**
         * char : has
         * score : 86.02
         * phone : [{"char":"h","score":86.02},{"char":"a","score":86.02},{"char":"s","score":86.02}]
         */

        @SerializedName("char")
        public String value;// 单词
        public float score;
        /**
         * As in the sample, each entry pairs a phoneme with its score and a phid position code.
         */
        public List<Phone> phone;

    }

    public class Phone {
        /**
         * char : h
         *
         * phid : C8
         * score : 86.02
         */

        @SerializedName("char")
        public String value;//	音素
        public String phid;//格式为M+C++行+列, 参照 国际准标中元⾳和辅⾳的分类 国际标准中的话关于元⾳辅⾳排列位置的阐述 （如果⾳标是双⾳标重⾳标，取前⾳标对应编号）所以在返回结果中，消除前后缀，只保留基本⾳标，如/t/，而不是/t/ˈ，/t/ˌ
        public float score;//	音素评分	0.00~100.00

    }
}
