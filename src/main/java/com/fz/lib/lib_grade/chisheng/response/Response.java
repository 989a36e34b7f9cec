/*
 * Generic envelope holding the request parameters, a result of type RESULT, and an audio URL.
 */
package com.fz.lib.lib_grade.chisheng.response;

public class Response<RESULT> {
    public Params params;
    public RESULT result;

    public String audioUrl;//接口使用者修改后的音频地址

    public static class Params {
        public Request request;

        public static class Request {
            public String coreType;
            public String refText;
            public int textMode;
        }
    }
}
