/*
 * Base of the calendar blocking hierarchy: it reads id, start_at and end_at, which every subclass
 * gets by calling this constructor first with the same JSON.
 */
package com.gardavio.pro.model.blocking.calendar;

import com.gardavio.pro.utils.JsonUtils;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

public class BaseBlocking implements Serializable {
    public String id;
    public Date start;
    public Date end;

    public BaseBlocking(JSONObject json) {
        this.id = JsonUtils.safeString(json, "id");
        this.start = JsonUtils.safeDate(json, "start_at");
        this.end = JsonUtils.safeDate(json, "end_at");
    }
}
