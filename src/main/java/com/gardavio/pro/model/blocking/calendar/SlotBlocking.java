/*
 * Adds a name, read from the same JSON, to the employee blocking fields; BookingBlocking builds on
 * it.
 */
package com.gardavio.pro.model.blocking.calendar;

import com.gardavio.pro.utils.JsonUtils;

import org.json.JSONObject;

public class SlotBlocking extends EmployeeBlocking {
    public String name;

    public SlotBlocking(JSONObject json) {
        super(json);
        this.name = JsonUtils.safeString(json, "name");
    }
}
