/*
 * Builds a Retrofit service of type T from a RequestConfig and an OkHttp client. The client's
 * interceptors add headers, append common parameters, timestamp and sign each request, and log
 * traffic. Builder collects the config and optional replacement interceptors, and build() creates
 * the client and service at once, so the base URL, service class and SSL settings are read only
 * then. The default interceptors read common headers, common parameters, app key and time offset
 * from the config on every request. signParams stamps and signs the parameter map for both the
 * POST and GET rewrite paths.
 */
package app.net.api2;

import com.google.gson.GsonBuilder;

import image.log.DiskCacheLogger;

import app.net.api.support.RequestConfig;
import app.net.ssl.CertSocketFactory;
import app.net.ssl.CryptoUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.FormBody;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okio.Buffer;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient<T> {

    public Builder builder;
    public T service;

    public T getService() {
        return service;
    }

    /**
     * The service is created here, so every Builder field must be set before build(); changing the
     * Builder afterwards does not alter this client's interceptors.
     */
    private ApiClient(Builder builder){
        this.builder=builder;
        service=createService();
    }

    public static final class Builder{
        public RequestConfig config;//配置
        /**
         * When set, this replaces HeaderInterceptor and headersEnabled is ignored.
         */
        public Interceptor appInterceptor;//应用拦截器
        public HttpLoggingInterceptor loggingInterceptor;//日志拦截器
        /**
         * Added with addInterceptor, like the app interceptor; when set it replaces
         * ParamsInterceptor and paramsEnabled is ignored.
         */
        public Interceptor networkInterceptor;//网路拦截器
        public boolean headersEnabled=true;//启用头部消息
        public boolean paramsEnabled=true;//启用公共参数

        public Builder(RequestConfig requestConfig){
            this.config=requestConfig;
        }

        public ApiClient build(){
            return new ApiClient(this);
        }
    }

    public boolean hasText(String value){
        return value!=null&&!value.isEmpty();
    }

    /**
     * Headers are appended with addHeader, so a name the request already carries gets a second
     * value instead of being replaced. The map passed in comes from getHeaders() once, at client
     * creation. Common headers are fetched on every request and are added only when that map is
     * non-null.
     */
    class HeaderInterceptor implements Interceptor{
        public Map<String,String> headers;

        public HeaderInterceptor(Map<String, String> headers) {
            this.headers = headers;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder requestBuilder=chain.request().newBuilder();
            if(headers!=null){
                for(Map.Entry<String,String> entry:headers.entrySet()){
                    requestBuilder.addHeader(entry.getKey(),entry.getValue());
                }

                //公共header
                Map<String,String> commonHeaders=builder.config.getCommonHeaders();
                if(commonHeaders!=null){
                    for(Map.Entry<String,String> entry:commonHeaders.entrySet()){
                        requestBuilder.addHeader(entry.getKey(),entry.getValue());
                    }
                }
            }
            return chain.proceed(requestBuilder.build());
        }

    }

    /**
     * 为请求追加公共参数并签名
     * @param params 公共参数
     * @throws IOException 请求异常
     */
    public Response rewriteRequest(Interceptor.Chain chain, HashMap<String,String> params) throws IOException {
        Request originalRequest = chain.request();
        if(hasText(originalRequest.url().url().getPath())){
            //需要修改request
            Request.Builder requestBuilder=chain.request().newBuilder();
            // Only POST bodies and GET URLs are rewritten; other methods, and a POST without a
            // body, proceed as built from the original request.
            if(originalRequest.method().equalsIgnoreCase("post")){
                RequestBody requestBody = chain.request().body();
                if(requestBody!=null){
                    Buffer source=new Buffer();
                    requestBody.writeTo(source);
                    HashMap<String,String> allParams=new HashMap<String,String>(params);
                    boolean formBody=false;
                    boolean keepBody=false;
                    try{
                        // A form body's text, such as a=1&b=2, is not JSON, so it reaches the
                        // catch below and is then read field by field.
                        String xt=source.readString(Charset.forName("UTF-8"));
                        JSONObject jsonObject=new JSONObject(xt);
                        Iterator<String> it=jsonObject.keys();
                        while (it.hasNext()){
                            String key=it.next();
                            String value=jsonObject.optString(key);
                            // Example: common params {uid=5} and a JSON body {"uid":"7","name":""}
                            // give {uid=7} plus timestamp and sign, because body values override
                            // common ones and empty strings are dropped.
                            if(value!=null&&!value.isEmpty()){
                                allParams.put(key,value);
                            }
                        }
                    }catch (JSONException exception){
                        // A body that is neither JSON nor a form body (multipart, plain text) is sent
                        // as it is; an empty one is resent as JSON holding the common parameters and
                        // the signature.
                        if(requestBody instanceof FormBody){
                            FormBody parameters=(FormBody)requestBody;
                            int size=parameters.size();
                            for(int i=0;i<size;i++){
                                // Form fields override common parameters; a repeated field name
                                // keeps only its last value in the map.
                                allParams.put(parameters.name(i),parameters.value(i));
                            }
                            formBody=true;
                        }else{
                            // A length of -1 (unknown) also counts as non-empty, so such a body is
                            // kept.
                            keepBody=requestBody.contentLength()!=0;
                        }
                    }
                    signParams(allParams);
                    //重新组装
                    if(formBody){
                        //表单请求
                        FormBody.Builder formBuilder=new FormBody.Builder();
                        Set<Map.Entry<String,String>> entrySet=allParams.entrySet();
                        for(Map.Entry<String,String> entry:entrySet){
                            if(entry.getValue()!=null){
                                formBuilder.add(entry.getKey(),entry.getValue());
                            }
                        }
                        // Fields are re-added in HashMap order, not their original order, and
                        // include timestamp and sign.
                        requestBuilder.post(formBuilder.build());
                    }else if(!keepBody){
                        //对应object的请求
                        GsonBuilder gson=new GsonBuilder();
                        String toJson = gson.create().toJson(allParams);
                        // Every value is a string here, so a number or a nested object in the
                        // original JSON is sent as its text; for example, {"n":1} becomes
                        // {"n":"1"}.
                        requestBuilder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),toJson));
                    }
                }

            }else if(originalRequest.method().equalsIgnoreCase("get")){
                HttpUrl.Builder urlBuilder=originalRequest.url().newBuilder();
                Set<Map.Entry<String,String>> sets=params.entrySet();
                for(Map.Entry<String,String> entry:sets){
                    urlBuilder.addQueryParameter(entry.getKey(),entry.getValue());
                }
                HttpUrl url=urlBuilder.build();
                Map<String,String> urlParamsMap=new HashMap<String,String>();

                Set<String> nameSet=url.queryParameterNames();
                Iterator<String> it=nameSet.iterator();
                while (it.hasNext()){
                    String key=it.next();
                    // addQueryParameter above appends, so a name already in the URL gets a second
                    // value, and queryParameter returns the first one. Example: ?uid=7 plus common
                    // uid=5 gives uid=7&uid=5; the map holds uid=7, and setQueryParameter below
                    // leaves a single uid=7.
                    String value=url.queryParameter(key);
                    urlParamsMap.put(key,value);
                }
                signParams(urlParamsMap);
                Set<Map.Entry<String,String>> urlParamSet=urlParamsMap.entrySet();
                for(Map.Entry<String,String> entry:urlParamSet){
                    if(entry.getValue()!=null) {
                        // setQueryParameter replaces all values of the name, which collapses
                        // duplicates and adds timestamp and sign to the URL.
                        urlBuilder.setQueryParameter(entry.getKey(), entry.getValue().trim());
                    }
                }
                requestBuilder.url(urlBuilder.build());
            }
        return chain.proceed(requestBuilder.build());
        }else{
            return chain.proceed(chain.request());
        }
    }

    /**
     * Adds timestamp and sign to the given map in place; a null map is left unchanged, and any
     * timestamp the caller put in is overwritten.
     */
    public final void signParams(Map<String, String> urlParamsMap) {
            StringBuilder result=new StringBuilder();
            // The timestamp is seconds plus getTimeOffset(); for example, 5000 ms with offset -2
            // gives "3".
            if(urlParamsMap!=null){
                //请求参数
                urlParamsMap.put("timestamp",""+(System.currentTimeMillis()/1000+builder.config.getTimeOffset()));
                //签名
                Map<String,String> signMap=new HashMap<String,String>(urlParamsMap);
                // The app key goes only into this copy, so it takes part in the digest but is
                // never sent as a parameter.
                signMap.put("diuNEkGDcK88l5F9PsjDbWPV7VUh3esju9fUHAiBtIIis5Qn",builder.config.getAppKey());
                ArrayList<Map.Entry<String,String>> entries=new ArrayList<Map.Entry<String,String>>(signMap.entrySet());
                // Sorting by key makes the order independent of HashMap iteration. Keys and values
                // are then joined with no separator: {b=2, a=1} gives a1b2, with the app-key entry
                // at its sorted place. A null value is appended as the text null.
                Collections.sort(entries,new EntryKeyComparator(this));
                for(Iterator<Map.Entry<String,String>> it=entries.iterator();it.hasNext();){
                    Map.Entry<String,String> ent=it.next();
                    result.append(ent.getKey());
                    result.append(ent.getValue());
                }
                String allText=result.toString();
                // sign is added after the digest text is built, so it is not part of its own
                // input; a sign already in the map is included in the digest and then overwritten.
                urlParamsMap.put("sign", CryptoUtils.digest(allText));
            }
    }

    class ParamsInterceptor implements Interceptor{

        public ParamsInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Config params are read on every request; rewriteRequest copies them for POST and
            // only reads them for GET, so the config's map is never modified.
            HashMap<String,String> params=ApiClient.this.builder.config.getParams();
            return rewriteRequest(chain,params);
        }
    }

    public class NetLogger implements HttpLoggingInterceptor.Logger{

        @Override
        public void log(String message) {
            // Messages of 20000 characters or more are dropped; lines starting with { are treated
            // as JSON bodies and logged at error level.
            if(message!=null&&message.length()<20000){
                if(message.startsWith("{")){
                    DiskCacheLogger.logTaggedError("FZNetApiManager",message);
                }else{
                    DiskCacheLogger.logTaggedDebug("FZNetApiManager",message);
                }
            }
        }
    }

    /**
     * 创建Retrofit对象
     */
    public Retrofit createRetrofit(String baseUrl) {
        // Retrofit rejects a base URL that does not end with /.
        OkHttpClient client;
        // With SSL enabled, the certificate named by the config is loaded from assets through
        // NetManager's Context, so setContext must have run before build().
        if(this.builder.config.isSslEnabled()){
            OkHttpClient.Builder clientBuilder=newClientBuilder();
            clientBuilder.sslSocketFactory(CertSocketFactory.loadFromAssets(NetManager.getInstance().getContext(),builder.config.getCertificateName()).getSslContext().getSocketFactory(),CertSocketFactory.loadFromAssets(NetManager.getInstance().getContext(),builder.config.getCertificateName()).getTrustManager());
            client=clientBuilder.build();
        }else{
            client=newClientBuilder().build();
        }


        //配置Retrofit
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 创建http请求客户端的构建器
     */
    public OkHttpClient.Builder newClientBuilder() {
        // Application interceptors run in the order added: headers first, then parameter signing.
        // The logger is a network interceptor, so it sees the request after both rewrites.
        OkHttpClient.Builder clientBuilder=new OkHttpClient.Builder();
        //公共header
        if(builder.appInterceptor!=null){
            clientBuilder.addInterceptor(builder.appInterceptor);
        }else if(builder.headersEnabled){
            //使用默认的拦截器
            clientBuilder.addInterceptor(new HeaderInterceptor(builder.config.getHeaders()));
        }
        //公共参数
        if(builder.networkInterceptor!=null){
            clientBuilder.addInterceptor(builder.networkInterceptor);
        }else if(builder.paramsEnabled){
            //使用默认的
            clientBuilder.addInterceptor(new ParamsInterceptor());
        }

        // A supplied logger is used as it is, at whatever level it was given.
        if(builder.loggingInterceptor!=null){
            clientBuilder.addNetworkInterceptor(builder.loggingInterceptor);
        }else{
            //日志
            HttpLoggingInterceptor logginInterceptor=new HttpLoggingInterceptor(new NetLogger());
            // When no logger is supplied, only request and response lines are logged: headers and
            // bodies carry the session token and the sign-in fields.
            logginInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            clientBuilder.addNetworkInterceptor(logginInterceptor);
        }
        return clientBuilder;
    }

    //创建一个接口Service对象
    public T createService(){
        // The cast is unchecked, so getServiceClass() must return the interface that matches T.
        return (T) this.createRetrofit(builder.config.getBaseUrl()).create(builder.config.getServiceClass());
    }

}
