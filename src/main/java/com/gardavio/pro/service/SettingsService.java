/*
 * Reads and writes login and country choices in one private SharedPreferences file. Each getter
 * returns a fixed default when its key was never saved. Every save uses commit, which writes
 * synchronously on the calling thread before it returns.
 */
package com.gardavio.pro.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.gardavio.pro.App;

public class SettingsService {

    private static final String PREFS_NAME = "GardavioPrefs";

    public static boolean rememberMe() {
        // Returns false until saveRememberMe stores a value.
        return getPrefs().getBoolean("rememberMe", false);
    }

    public static void saveRememberMe(boolean rememberMe) {
        getEditor().putBoolean("rememberMe", rememberMe).commit();
    }

    public static String loadLastUsername() {
        // An empty default means BaseRequest sends empty Basic credentials before any login is
        // saved.
        return getPrefs().getString("lastUsername", "");
    }

    public static void saveLastUsername(String lastUsername) {
        getEditor().putString("lastUsername", lastUsername).commit();
    }

    public static String loadLastPassword() {
        return getPrefs().getString("lastPassword", "");
    }

    public static void saveLastPassword(String lastPassword) {
        getEditor().putString("lastPassword", lastPassword).commit();
    }

    public static void saveCountry(String countryName) {
        getEditor().putString("countryName", countryName).commit();
    }

    public static String loadCountry() {
        // This default is returned when no country was saved; if the name is missing from the
        // country list, BaseRequest falls back to the list's last entry.
        return getPrefs().getString("countryName", "Srbija");
    }

    private static SharedPreferences getPrefs() {
        return App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call opens a fresh editor, so every save method commits only its own key.
     */
    private static SharedPreferences.Editor getEditor() {
        return App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
    }
}
