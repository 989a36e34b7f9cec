/*
 * Gson mapping of a phonetic-symbol scoring result: summary scores plus details, each with its own
 * scored phones.
 */
package com.fz.lib.lib_grade.xiansheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhoneticResult {
    public float pron;
    public int delaytime;
    public float precision;
    public int wavetime;
    public float overall;
    public int rank;
    public String version;
    public List<Details> details;

    public class Details {
        /**
         * The JSON key char is a Java keyword, so it is mapped onto value.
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
