package com.fz.lib.net.bean;

/**
 * API envelope: {"code":200,"msg":"ok","data":...}. ResponseHandler treats code 200, or code 0 with
 * qupeiyin_status 1, as success; 401/403 as an expired login.
 */
public class FZResponse<T> {
    public int code;
    public String msg;
    public T data;
    /**
     * Read only when code is 0; 1 then means success.
     */
    public int qupeiyin_status;
}
