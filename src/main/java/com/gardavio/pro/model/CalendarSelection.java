/*
 * Holds a chosen employee id and a start/end time range; the constructor stores the given
 * references without checks.
 */
package com.gardavio.pro.model;

import java.util.Date;

public class CalendarSelection {
    public String employeeId;
    public Date start;
    public Date end;

    public CalendarSelection(String employeeId, Date start, Date end) {
        this.employeeId = employeeId;
        this.start = start;
        this.end = end;
    }
}
