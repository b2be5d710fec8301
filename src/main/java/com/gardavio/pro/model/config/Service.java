/*
 * Holds one bookable service parsed from JSON; active is true only when the "active" field reads
 * as the integer 1.
 */
package com.gardavio.pro.model.config;

import com.gardavio.pro.utils.JsonUtils;

import org.json.JSONObject;

public class Service {

    public String id;
    public String name;
    public boolean active;

    public Service(JSONObject jsonObject) {
        id = JsonUtils.safeString(jsonObject, "id");
        name = JsonUtils.safeString(jsonObject, "name");
        active = JsonUtils.safeInt(jsonObject, "active") == 1;
    }


}
