/*
 * Word score data: an overall total plus per-item details with a score, phones, and begin and end
 * indexes.
 */
package com.fz.lib.lib_grade.chisheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//局部文本 单词
public class WordResult {

    public List<Detail> details;
    public int overall;//总分

    public class Detail {
        @SerializedName("char")
        public String text;
        public int score;
        public List<Phone> phone;
        /**
         * These fields have no SerializedName, so their names must match the JSON keys exactly.
         */
        public int endindex;
        public int beginindex;


        public class Phone {
            @SerializedName("char")
            public String text;
            public int score;
        }
    }

}
