/*
 * Adds employee_id to the inherited id and time range, and is the parent of the slot and booking
 * blockings.
 */
package com.gardavio.pro.model.blocking.calendar;

import com.gardavio.pro.utils.JsonUtils;

import org.json.JSONObject;

public class EmployeeBlocking extends BaseBlocking {
    public String employeeId;

    public EmployeeBlocking(JSONObject json) {
        super(json);
        this.employeeId = JsonUtils.safeString(json, "employee_id");
    }
}
