/*
 * Loads the bundled phonogram JSON resource, parses it with Gson as a list of GradePhonogram, and
 * indexes it by each entry's key, returning a new map on every call.
 */
package com.fz.lib.lib_grade;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 测评辅助类
 *
 */
public class GradeUtils {

    /**
     * 获取音标表
     * @param context 上下文
     * @return 以key为索引的音标表
     */
    public static Map<String, GradePhonogram> getGradePhonograms(Context context) {
        // Never returns null: on a read or parse failure the exception is only printed, and the
        // map is returned empty or partly filled.
        Map<String, GradePhonogram> map = new HashMap<>();
        try {
            InputStream inputStream = context.getResources().openRawResource(R.raw.phonogram);
            InputStreamReader reader = new InputStreamReader(inputStream);
            List<GradePhonogram> list = new Gson().fromJson(reader, new TypeToken<List<GradePhonogram>>(){}.getType());
            if (list != null) {
                for (GradePhonogram phonogram : list) {
                    // Duplicate keys keep the last entry in list order.
                    map.put(phonogram.key, phonogram);
                }
            }
            try {
                reader.close();
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

}
