/*
 * Holds the vendor's id and name and seven WorkHours entries, built in order for days 1 to 7 from
 * the open_N and close_N keys.
 */
package com.gardavio.pro.model.config;

import com.gardavio.pro.utils.JsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class Vendor {

    public String id;
    public String name;
    public ArrayList<WorkHours> workHours = new ArrayList<>();

    public Vendor(JSONObject jsonObject) {
        id = JsonUtils.safeString(jsonObject, "id");
        name = JsonUtils.safeString(jsonObject, "name");

        // List index i-1 holds day i, which workHoursForDate relies on.
        for (int i = 1; i <= 7; i++) {
            workHours.add(new WorkHours(i, jsonObject));
        }
    }

    public WorkHours workHoursForDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar numbers Sunday 1 through Saturday 7. The shift makes Monday 1 and Sunday 7: a
        // Sunday gives 0, then 7, then list index 6. The day is read in the default time zone.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) dayOfWeek = 7;
        return workHours.get(dayOfWeek - 1);
    }

}
