/*
 * Gson mapping of a paragraph scoring result, with summary scores and per-segment details.
 */
package com.fz.lib.lib_grade.xiansheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParagraphResult {
    public float pron;
    public int delaytime;
    public float precision;
    public int wavetime;
    public float overall;
    public float fluency;
    public int rank;
    public float integrity;
    public String version;
    public List<Details> details;

    public class Details{
        /**
         * Segment text arrives under the JSON key text, whereas the other result types use char.
         */
        @SerializedName("text")
        public String value;
        public float score;
        public Fluency fluency;
        public List<Snt_details> snt_details;
    }

    public class Snt_details{
        /**
         * char is a Java keyword, so that JSON key is bound to value.
         */
        @SerializedName("char")
        public String value;
        public float score;
    }

    public class Fluency{
        public float overall;
        public int pause;
    }

}
