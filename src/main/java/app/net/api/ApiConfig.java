package app.net.api;

import app.core.AppComponent;
import app.login.UserSessionManager;
import app.net.api.support.RequestConfig;

import com.welvonor.secondstudy.business.login.SSUser;

import java.util.HashMap;

/**
 * The app's RequestConfig for ApiClient. {@link #baseUrl} is the one base-URL setting of the API;
 * the start and the tests point it at the stand-in server before the first request.
 */
public class ApiConfig implements RequestConfig<ApiService> {

    /** Base URL of the API, ending with '/'. */
    public static String baseUrl = "https://api.example/";

    /**
     * Static and mutable like baseUrl. getAppKey returns whatever it holds at request time.
     */
    public static String appKey = "YOUR_API_APP_KEY";

    @Override
    public HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // The only parameter added here to every request.
        params.put("platform", "android");
        return params;
    }

    @Override
    public HashMap<String, String> getHeaders() {
        // Must be non-null: ApiClient adds the common headers only when this map exists.
        return new HashMap<>();
    }

    /**
     * Read on every request, so a login or logout applies to repositories built before it.
     */
    @Override
    public HashMap<String, String> getCommonHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        SSUser user = UserSessionManager.getInstance().getUser();
        // Visitors and users without a token send no Authorization header at all.
        if (user != null && !user.isVisitor() && user.access_token != null) {
            headers.put("Authorization", "Bearer " + user.access_token);
        }
        return headers;
    }

    @Override
    public Class<ApiService> getServiceClass() {
        return ApiService.class;
    }

    @Override
    public boolean isSslEnabled() {
        // With SSL off, no certificate is named, hence the null below.
        return false;
    }

    @Override
    public String getCertificateName() {
        return null;
    }

    @Override
    public String getAppKey() {
        return appKey;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public long getTimeOffset() {
        // Read from AppComponent on each call, so an updated offset applies to later requests.
        return AppComponent.getInstance().getServerTimeOffset();
    }
}
