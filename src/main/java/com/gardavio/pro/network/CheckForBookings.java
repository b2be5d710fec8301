/*
 * Handles the /booking/c response as a JSON array of bookings. Builds one Booking per element and
 * posts the array inside a CheckForBookingSuccess message.
 */
package com.gardavio.pro.network;

import com.gardavio.pro.message.CheckForBookingSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.Booking;
import com.gardavio.pro.network.base.BaseRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckForBookings extends BaseRequest {

    protected void success(Object content) {
        JSONArray bookingsJson = (JSONArray) content;
        Booking[] bookings = new Booking[bookingsJson.length()];
        for (int i = 0; i < bookingsJson.length(); i++) {
            // An element that throws JSONException leaves its slot null, so the posted array keeps
            // the JSON array's length and may hold nulls.
            try {
                bookings[i] = new Booking((JSONObject) bookingsJson.get(i));
            } catch (JSONException ignore) {}
        }
        MessageBus.post(new CheckForBookingSuccess().withContent(bookings));
    }

    protected String getPath() {
        return "/booking/c";
    }

}
