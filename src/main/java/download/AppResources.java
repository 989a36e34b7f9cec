/*
 * Holds an integer resource id used as the notification small icon.
 */
package download;

public final class AppResources {
    public static final int ic_launcher = 2131623936;
}
