/*
 * Requests the calendar entries for a single day and posts them as a Calendar built from the
 * response array.
 */
package com.gardavio.pro.network;

import com.gardavio.pro.message.GetCalendarSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.Calendar;
import com.gardavio.pro.network.base.BaseRequest;
import com.gardavio.pro.utils.DateUtils;

import java.util.Date;

import org.json.JSONArray;

public class GetCalendar extends BaseRequest {

    private Date date;

    public GetCalendar(Date date) {
        this.date = date;
    }

    @Override
    protected String getQueryParams() {
        // The range runs from DateUtils.startOfDay to endOfDay of the given date. Both bounds are
        // SQL time strings appended to /calendar as the start and end query parameters.
        return "?start=" + DateUtils.toSqlTimeString(DateUtils.startOfDay(date)) +
                "&end=" + DateUtils.toSqlTimeString(DateUtils.endOfDay(date));
    }

    @Override
    protected void success(Object content) {
        MessageBus.post(new GetCalendarSuccess().withContent(new Calendar((JSONArray) content)));
    }

    @Override
    protected String getPath() {
        return "/calendar";
    }

}
