/*
 * Blocking with only the base id and time range, adding nothing.
 */
package com.gardavio.pro.model.blocking.calendar;

import org.json.JSONObject;

public class VendorBlocking extends BaseBlocking {
    public VendorBlocking(JSONObject json) {
        super(json);
    }
}
