/*
 * Updates a booking with a POST to /booking/{id}, sending its start time, employee, internal note
 * and status, then posts EditBookingSuccess.
 */
package com.gardavio.pro.network;

import com.gardavio.pro.message.EditBookingSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.Booking;
import com.gardavio.pro.network.base.BaseRequest;
import com.gardavio.pro.utils.DateUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class EditBooking extends BaseRequest {

    private Booking booking;

    public EditBooking(Booking booking) {
        this.booking = booking;
    }

    @Override
    protected String getPath() {
        return "/booking/" + this.booking.id;
    }

    @Override
    protected RequestBody getRequestBody() {
        // SetBookingStatus posts to this same path with only the status, while this form sends the
        // fuller set of editable fields. The start time is formatted by DateUtils.toSqlTimeString,
        // as in the blocking requests.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("start_at", DateUtils.toSqlTimeString(this.booking.startAt));
        builder.add("employee_id", this.booking.employeeId);
        builder.add("internal_note", this.booking.internalNote);
        // Sends the booking's own status string, whereas SetBookingStatus sends a BookingStatus
        // id.
        builder.add("status", this.booking.status);
        return builder.build();
    }

    @Override
    protected Method getMethod() {
        return Method.POST;
    }

    @Override
    protected void success(Object content) {
        MessageBus.post(new EditBookingSuccess());
    }

}
