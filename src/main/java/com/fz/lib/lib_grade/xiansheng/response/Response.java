/*
 * Generic wrapper that the parsers deserialize with a TypeToken, so result takes the type of the
 * scoring mode.
 */
package com.fz.lib.lib_grade.xiansheng.response;

/**
 * 测评结果封装
 *
 */
public class Response<RESULT> {
    public Params params;
    public String refText;
    public String audioUrl;
    public RESULT result;

    public static class Params {

        public Request request;

        public static class Request {
            public String coreType;
            public String refText;
        }
    }
}
