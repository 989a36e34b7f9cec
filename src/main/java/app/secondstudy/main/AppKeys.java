package app.secondstudy.main;

/**
 * Keys handed to the SDKs at start-up; placeholders like the login and share ids in SSApplication.
 */
public class AppKeys {

    /**
     * Key of the crash report handler (utils.AppConfig.init).
     */
    public static final String appKey = "YOUR_APP_KEY";
}
