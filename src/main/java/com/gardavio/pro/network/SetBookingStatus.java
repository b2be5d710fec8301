/*
 * Changes only a booking's status with a POST to /booking/{id}, then posts
 * SetBookingStatusSuccess.
 */
package com.gardavio.pro.network;

import com.gardavio.pro.message.SetBookingStatusSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.BookingStatus;
import com.gardavio.pro.network.base.BaseRequest;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class SetBookingStatus extends BaseRequest {

    private String bookingId;
    private BookingStatus status;

    public SetBookingStatus(String id, BookingStatus status) {
        this.bookingId = id;
        this.status = status;
    }

    @Override
    protected String getPath() {
        return "/booking/" + this.bookingId;
    }

    @Override
    protected Method getMethod() {
        return Method.POST;
    }

    @Override
    protected RequestBody getRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        // Sends the status id, not its display name. For example, a BookingStatus built from the
        // config pair "2" to "Confirmed" posts status=2.
        builder.add("status", this.status.id);
        return builder.build();
    }

    @Override
    protected void success(Object content) {
        MessageBus.post(new SetBookingStatusSuccess());
    }

}
