/*
 * Fetches one booking from /booking/{id}, the same path EditBooking and SetBookingStatus post to,
 * and posts the parsed Booking inside GetBookingSuccess.
 */
package com.gardavio.pro.network;

import com.gardavio.pro.message.GetBookingSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.Booking;
import com.gardavio.pro.network.base.BaseRequest;

import org.json.JSONObject;

public class GetBooking extends BaseRequest {

    private String id;

    public GetBooking(String id) {
        this.id = id;
    }

    @Override
    protected String getPath() {
        return "/booking/" + id;
    }

    @Override
    protected void success(Object content) {
        MessageBus.post(new GetBookingSuccess().withContent(new Booking((JSONObject) content)));
    }

}
