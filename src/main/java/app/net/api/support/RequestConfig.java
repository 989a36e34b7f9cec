/*
 * Supplies everything ApiClient reads to build and sign requests: service type, base URL, headers,
 * common parameters, certificate, app key and clock offset.
 */
package app.net.api.support;

import java.util.HashMap;

public interface RequestConfig<T> {
    HashMap<String,String> getParams();
    HashMap<String,String> getHeaders();
    HashMap<String,String> getCommonHeaders();
    Class<T> getServiceClass();
    boolean isSslEnabled();
    String getCertificateName();
    String getAppKey();
    String getBaseUrl();//base URL,需要以/结尾
    long getTimeOffset();//如果设备时间出错，加回时间偏移，秒
}
