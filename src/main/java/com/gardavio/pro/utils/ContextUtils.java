package com.gardavio.pro.utils;

import android.content.Context;
import android.content.res.Configuration;

import com.gardavio.pro.model.config.Country;
import com.gardavio.pro.service.SettingsService;

import java.util.Locale;

public class ContextUtils {

    /**
     * Returns a context whose locale is the saved country's language.
     */
    public static Context updateLocale(Context context) {
        Country country = new Country();
        String countryCode = country.getCountryCode(country.getCountryList(context), SettingsService.loadCountry());
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(countryCode));
        return context.createConfigurationContext(configuration);
    }
}
