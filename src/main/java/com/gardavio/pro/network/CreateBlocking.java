/*
 * Sends a POST to /block that creates a blocked time span from a name and a CalendarSelection. The
 * request carries the employee plus start and end times formatted by DateUtils.toSqlTimeString.
 * Success posts CreateBlockingSuccess with no content, and a failure posts CreateBlockingFailure,
 * so listeners learn the outcome only through the message bus.
 */
package com.gardavio.pro.network;

import com.gardavio.pro.message.CreateBlockingFailure;
import com.gardavio.pro.message.CreateBlockingSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.CalendarSelection;
import com.gardavio.pro.network.base.BaseRequest;
import com.gardavio.pro.utils.DateUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class CreateBlocking extends BaseRequest {

    private String name;
    private CalendarSelection calendarSelection;

    public CreateBlocking(String name, CalendarSelection calendarSelection) {
        this.name = name;
        this.calendarSelection = calendarSelection;
    }

    @Override
    protected RequestBody getRequestBody() {
        // The form carries no repeat fields, unlike EditBlocking's, so a blocking made here is
        // sent without repeat settings.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("name", this.name);
        builder.add("employee_id", this.calendarSelection.employeeId);
        builder.add("start_at", DateUtils.toSqlTimeString(this.calendarSelection.start));
        builder.add("end_at", DateUtils.toSqlTimeString(this.calendarSelection.end));
        return builder.build();
    }

    @Override
    protected Method getMethod() {
        return Method.POST;
    }

    @Override
    protected void success(Object content) {
        MessageBus.post(new CreateBlockingSuccess());
    }

    @Override
    public void handleFailure(int code, String errorMessage) {
        MessageBus.post(new CreateBlockingFailure());
    }

    @Override
    protected String getPath() {
        return "/block";
    }

}
