/*
 * Gson mapping of a single-word scoring result: summary scores plus details, each holding a word's
 * score and its scored phones.
 */
package com.fz.lib.lib_grade.xiansheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 单词测评结果
 *
 */
public class WordResult {
    public float pron;
    public int delaytime;
    public float precision;
    public float overall;
    public int rank;
    public String version;
    public int wavetime;
    public List<Details> details;

    public class Details {
        /**
         * char is a Java keyword, so the JSON key char is bound to value.
         */
        @SerializedName("char")
        public String value;
        public float score;
        public List<Phone> phone;
    }

    public class Phone {
        public String phid;
        public float score;
        @SerializedName("char")
        public String value;
    }

}
