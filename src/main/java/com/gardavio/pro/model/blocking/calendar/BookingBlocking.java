/*
 * Extends SlotBlocking with a status read from the same JSON as an integer.
 */
package com.gardavio.pro.model.blocking.calendar;

import com.gardavio.pro.utils.JsonUtils;

import org.json.JSONObject;

public class BookingBlocking extends SlotBlocking {
    public int status;

    public BookingBlocking(JSONObject json) {
        super(json);
        this.status = JsonUtils.safeInt(json, "status");
    }
}
