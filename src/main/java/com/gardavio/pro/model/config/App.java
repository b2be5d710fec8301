/*
 * Holds app-wide settings from the "app" section of the config JSON, reading each string through
 * JsonUtils.safeString under its own key, such as country_code2 for countryCode.
 */
package com.gardavio.pro.model.config;

import com.gardavio.pro.utils.JsonUtils;

import org.json.JSONObject;

public class App {

    public String currency;
    public String supportPhone;
    public String countryCode;

    public App(JSONObject jsonObject) {
        currency = JsonUtils.safeString(jsonObject, "currency");
        supportPhone = JsonUtils.safeString(jsonObject, "support-phone");
        countryCode = JsonUtils.safeString(jsonObject, "country_code2");
    }
}
