package com.gardavio.pro.utils;

import java.util.Date;

import org.json.JSONObject;

/**
 * Reads a value that may be absent: strings fall back to "", numbers to 0 and dates to null.
 */
public class JsonUtils {

    public static String safeString(JSONObject json, String key) {
        return json.isNull(key) ? "" : json.optString(key, "");
    }

    public static int safeInt(JSONObject json, String key) {
        return json.optInt(key, 0);
    }

    public static double safeDouble(JSONObject json, String key) {
        return json.optDouble(key, 0);
    }

    public static Date safeDate(JSONObject json, String key) {
        String value = safeString(json, key);
        return value.isEmpty() ? null : DateUtils.fromSqlTimeString(value);
    }
}
