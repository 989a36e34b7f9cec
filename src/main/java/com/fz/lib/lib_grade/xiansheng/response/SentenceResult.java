/*
 * Gson mapping of a sentence scoring result: summary scores, a nested fluency object, per-word
 * details with timing and phones, and phone statistics in statics.
 */
package com.fz.lib.lib_grade.xiansheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SentenceResult {
    public int delaytime;
    public float precision;
    public int wavetime;
    public float overall;
    public int rank;
    public float accuracy;
    public float integrity;
    public String version;
    /**
     * The top-level fluency is an object whose overall value the parser reads, while each
     * Details.fluency is a plain float.
     */
    public Fluency fluency;
    public List<Details> details;
    public List<Statics> statics;

    public class Details{
        @SerializedName("char")
        public String value;
        public float score;
        public int end;
        public int start;
        public int dur;
        public float fluency;
        public List<Phone> phone;
    }

    public class Phone {
        public String phid;
        public float score;
        @SerializedName("char")
        public String value;
    }

    public class Fluency{
        public float overall;
        public int pause;
    }

    /**
     * Statics entries add a count beside the phone value and score.
     */
    public class Statics {
        @SerializedName("char")
        public String value;
        public float score;
        public int count;
    }
}
