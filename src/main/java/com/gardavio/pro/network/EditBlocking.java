/*
 * Updates an existing blocking with a POST to /block/{id}, then posts EditBlockingSuccess. It
 * sends the name, employee, start and end, plus repeat settings whose form depends on the repeated
 * flag.
 */
package com.gardavio.pro.network;

import com.gardavio.pro.message.EditBlockingSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.blocking.Blocking;
import com.gardavio.pro.network.base.BaseRequest;
import com.gardavio.pro.utils.DateUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class EditBlocking extends BaseRequest {

    private Blocking blocking;

    public EditBlocking(Blocking blocking) {
        this.blocking = blocking;
    }

    @Override
    protected String getPath() {
        return "/block/" + this.blocking.id;
    }

    @Override
    protected RequestBody getRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("name", this.blocking.name);
        builder.add("employee_id", this.blocking.employeeId);
        builder.add("start_at", DateUtils.toSqlTimeString(this.blocking.start));
        builder.add("end_at", DateUtils.toSqlTimeString(this.blocking.end));
        // A repeated blocking sends repeated=1 together with its repeat end, interval, frequency
        // value and by-day rule.
        if (blocking.repeated) {
            builder.add("repeated", "1");
            builder.add("repeat_end_at", DateUtils.toSqlTimeString(this.blocking.repeatEndAt));
            // The interval is sent as text, so 2 becomes "2".
            builder.add("repeat_interval", String.valueOf(this.blocking.repeatInterval));
            builder.add("repeat_frequency", this.blocking.repeatFrequency.value);
            builder.add("repeat_byday", this.blocking.repeatByDay);
        } else {
            // A one-off blocking sends repeated=0 and empty strings for the repeat end, frequency
            // and by-day fields; repeat_interval is left out entirely in this branch.
            builder.add("repeated", "0");
            builder.add("repeat_end_at", "");
            builder.add("repeat_frequency", "");
            builder.add("repeat_byday", "");
        }
        return builder.build();
    }

    @Override
    protected Method getMethod() {
        return Method.POST;
    }

    @Override
    protected void success(Object content) {
        MessageBus.post(new EditBlockingSuccess());
    }

}
