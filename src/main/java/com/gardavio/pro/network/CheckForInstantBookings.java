/*
 * Handles the /booking/a response as a JSON array of bookings. Builds one Booking per element and
 * posts the array inside a CheckForInstantBookingSuccess message.
 */
package com.gardavio.pro.network;

import com.gardavio.pro.message.CheckForInstantBookingSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.Booking;
import com.gardavio.pro.network.base.BaseRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckForInstantBookings extends BaseRequest {

    protected void success(Object content) {
        JSONArray bookingsJson = (JSONArray) content;
        // The array is sized from the JSON length up front, so an element that fails to parse
        // stays null instead of shifting later entries.
        Booking[] bookings = new Booking[bookingsJson.length()];
        for (int i = 0; i < bookingsJson.length(); i++) {
            try {
                bookings[i] = new Booking((JSONObject) bookingsJson.get(i));
            } catch (JSONException ignore) {}
        }
        MessageBus.post(new CheckForInstantBookingSuccess().withContent(bookings));
    }

    protected String getPath() {
        return "/booking/a";
    }

}
