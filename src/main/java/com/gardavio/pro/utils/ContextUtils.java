package com.gardavio.pro.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.gardavio.pro.model.config.Country;
import com.gardavio.pro.service.SettingsService;

import java.util.Locale;

public class ContextUtils {

    /**
     * The saved country's language, whatever locale the context has.
     */
    public static Locale savedLocale(Context context) {
        Country country = new Country();
        return Locale.forLanguageTag(country.getCountryCode(country.getCountryList(context), SettingsService.loadCountry()));
    }

    /**
     * Returns a context whose locale is the saved country's language.
     */
    public static Context updateLocale(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(savedLocale(context));
        return context.createConfigurationContext(configuration);
    }
}
