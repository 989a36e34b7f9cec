/*
 * Builds the Retrofit service used by the login callbacks. A lazily created shared instance
 * exposes createLoginApi, which on each call builds a new OkHttpClient with body-level logging
 * through HttpLogger and a Retrofit instance with Gson conversion.
 */
package d.h.a.e.network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static final String TAG = "c";
    public static ApiClient instance;

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public ApiClient() {

    }

    public LoginApi createLoginApi() {
        OkHttpClient okHttpClient = createHttpClient().build();
        // Every LoginApi method takes a full URL through @Url, which replaces the base URL, so the
        // base only needs to be valid for Retrofit to build.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("http://base")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(LoginApi.class);
    }

    public final OkHttpClient.Builder createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(this));
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(httpLoggingInterceptor);
        return builder;
    }

    public static String getTag() {
        return TAG;
    }
}
