/*
 * Models one country and loads the bundled list from the raw resource country_list. That
 * resource's JSON holds a "countries" array of objects with id, name, url and countryCode.
 * getCountryList reads the resource into a string, parses each element into a Country, and returns
 * whatever was added before any JSON error. The lookup methods match a list entry by exact name
 * and fall back to its last entry. toString returns the name so a Country can be displayed
 * directly.
 */
package com.gardavio.pro.model.config;

import android.content.Context;
import android.content.res.Resources;

import com.gardavio.pro.R;
import com.gardavio.pro.utils.JsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Country {

    public String id;
    public String name;
    public String url;
    public String countryCode;

    public Country(JSONObject jsonObject) {
        id = JsonUtils.safeString(jsonObject, "id");
        name = JsonUtils.safeString(jsonObject, "name");
        url = JsonUtils.safeString(jsonObject, "url");
        countryCode = JsonUtils.safeString(jsonObject, "countryCode");
    }

    /**
     * Leaves every field null; the list and lookup methods don't read this instance's fields, so
     * they can be called on an instance built this way.
     */
    public Country() {}

    public String inputStreamToString(InputStream inputStream) {
        try {
            // Sizes the buffer from available(), does a single read and then closes the stream;
            // the bytes decode with the platform default charset.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer, 0, size);
            inputStream.close();
            return new String(buffer);
        } catch (IOException e) {
            // An IOException gives null instead of a thrown exception.
            return null;
        }
    }

    public ArrayList<Country> getCountryList(Context context) {
        ArrayList<Country> countries = new ArrayList<>();
        Resources resources = context.getResources();
        InputStream inputStream = resources.openRawResource(R.raw.country_list);
        String countryListString = inputStreamToString(inputStream);
        try {
            JSONArray countryListArray = new JSONObject(countryListString).getJSONArray("countries");
            for (int i = 0; i < countryListArray.length(); i++) {
                JSONObject country = (JSONObject) countryListArray.get(i);
                countries.add(new Country(country));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return countries;
    }

    /**
     * Names compare with equals, so case and spacing must match exactly.
     */
    public int getCountryIndex(ArrayList<Country> countries, String countryName) {
        for (Country country : countries) {
            if (country.name.equals(countryName)) {
                return countries.indexOf(country);
            }
        }
        // With no match it falls back to the last index: a 10-entry list gives 9, and an empty
        // list gives -1.
        return countries.size() - 1;
    }

    public String getCountryCode(ArrayList<Country> countries, String countryName) {
        for (Country country: countries) {
            if (country.name.equals(countryName)) {
                return country.countryCode;
            }
        }
        // Needs a non-empty list, because the fallback reads the last entry's code.
        return countries.get(countries.size() - 1).countryCode;
    }


    public String toString() {
        return this.name;
    }
}
