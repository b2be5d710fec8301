/*
 * Parses one day's opening and closing times from "open_N" and "close_N" strings of the form
 * hours:minutes. Each part goes through parseString. An unreadable opening part falls back to 0,
 * and an unreadable closing part falls back to 23 or 59, so a bad closing value reads as 23:59.
 */
package com.gardavio.pro.model.config;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkHours {

    public int dayOfWeek;
    public int openingHour;
    public int openingMinute;
    public int closingHour;
    public int closingMinute;

    private enum Component {
        OpenHour,
        OpenMinute,
        CloseHour,
        CloseMinute
    }

    public WorkHours(int dayOfWeek, JSONObject jsonObject) {
        this.dayOfWeek = dayOfWeek;

        // When open_N is absent, the JSONException is swallowed and the opening fields keep their
        // int default of 0.
        try {
            String openString = jsonObject.getString("open_" + dayOfWeek);
            openingHour = 0;
            openingMinute = 0;

            // Only the first two colon-separated parts are read, so "09:30:00" gives 9 and 30.
            String[] openComponents = openString.split(":");
            openingHour = parseString(openComponents[0], Component.OpenHour);
            openingMinute = parseString(openComponents[1], Component.OpenMinute);
        } catch (JSONException ignore) {}

        // When close_N is absent, closingHour and closingMinute keep Java's default of 0, not
        // 23:59.
        try {
            String closeString = jsonObject.getString("close_" + dayOfWeek);
            closingHour = 23;
            closingMinute = 59;

            String[] closeComponents = closeString.split(":");
            closingHour = parseString(closeComponents[0], Component.CloseHour);
            closingMinute = parseString(closeComponents[1], Component.CloseMinute);
        } catch (JSONException ignore) {}

    }

    /**
     * Integer.parseInt accepts leading zeros, so "08" gives 8. A blank or non-numeric part such as
     * "" takes the default for its component.
     */
    private int parseString(String str, Component component) {
        int parsed;

        try {
            parsed = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            switch (component) {
                case CloseHour:
                    parsed = 23;
                    break;
                case CloseMinute:
                    parsed = 59;
                    break;
                case OpenHour:
                case OpenMinute:
                default:
                    parsed = 0;
                    break;
            }
        }

        return parsed;
    }


}
