// Stands in for the dorsaria native media SDK entry point (com.dorsaria.mediasdk.MediaSDK, a native
// library not served here): there is no native library to load, so init/fini only keep a flag.
package com.dorsaria.mediasdk;

public class MediaSDK {
    public static boolean initialized;
    public static int printLevel;

    public static void init() {
        initialized = true;
    }

    public static void setPrint(int level, Object callback) {
        printLevel = level;
    }

    public static void fini() {
        initialized = false;
    }
}
