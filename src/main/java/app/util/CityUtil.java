package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import image.log.DiskCacheLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads bundled data: the city table (area code to name, assets/cities.json) and raw JSON resources.
 */
public class CityUtil {

    /**
     * The table starts empty, so getCityName hands codes back unchanged until loadCities succeeds.
     */
    public static Map<String, String> cities = new HashMap<>();

    /**
     * Loads the city table once; a read failure leaves it empty.
     */
    public static void loadCities(Context context) {
        try (InputStream in = context.getAssets().open("cities.json")) {
            Map<String, String> map = createGson().fromJson(readText(in), new TypeToken<Map<String, String>>() {}.getType());
            // Gson returns null for an empty file. In that case the current table is kept.
            if (map != null) {
                cities = map;
            }
        } catch (Exception e) {
            DiskCacheLogger.logTaggedInfo("CityUtil", "loadCities-error: " + e.getMessage());
        }
    }

    /**
     * The city name of an area code; a value not in the table is handed back as it is.
     */
    public static String getCityName(String code) {
        // Null and empty codes give null, not the code itself.
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        String name = cities.get(code);
        return name != null ? name : code;
    }

    public static String readRawResource(Context context, int rawId) throws IOException {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            return readText(in);
        }
    }

    public static Gson createGson() {
        return new Gson();
    }

    static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        // The text is decoded only after all bytes are read, so a multi-byte character split
        // across two 4096-byte reads stays whole.
        return out.toString("UTF-8");
    }
}
