/*
 * Parses a service category, with its id, name and active flag, along with its nested "service"
 * array of Service objects.
 */
package com.gardavio.pro.model.config;

import com.gardavio.pro.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceCategory {

    public String id;
    public String name;
    public boolean active;

    public ArrayList<Service> services;

    public ServiceCategory(JSONObject jsonObject) {
        this.id = JsonUtils.safeString(jsonObject, "id");
        this.name = JsonUtils.safeString(jsonObject, "name");
        // Only an "active" value of 1 gives true; any other value gives false.
        this.active = JsonUtils.safeInt(jsonObject, "active") == 1;
        services = new ArrayList<>();

        try {
            // A missing or non-array "service" key leaves services empty instead of failing the
            // whole category.
            JSONArray servicesJson = jsonObject.getJSONArray("service");
            for (int i = 0; i < servicesJson.length(); i++) {
                // This catch takes any Exception, so an entry that isn't an object is skipped and
                // the loop goes on to the next one.
                try {
                    JSONObject serviceObject = (JSONObject) servicesJson.get(i);
                    services.add(new Service(serviceObject));
                } catch (Exception ignore) {}

            }
        } catch (JSONException ignore) {
        }
    }

}
