/*
 * Checks how the model classes read API JSON. It covers Config with one whole section missing,
 * fallbacks in Booking and Blocking, Calendar splitting entries by their model field, and
 * WorkHours parsing with fallbacks for bad or absent times. obj() turns the single-quoted test
 * literals into real JSON through the base class's json().
 */
package com.gardavio.pro.model;

import static org.junit.Assert.*;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.model.blocking.Blocking;
import com.gardavio.pro.model.blocking.calendar.RepeatFrequency;
import com.gardavio.pro.model.config.Config;
import com.gardavio.pro.model.config.Vendor;
import com.gardavio.pro.model.config.WorkHours;
import com.gardavio.pro.utils.DateUtils;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class ModelParsingTest extends AppTestCase {

    private static JSONObject obj(String singleQuoted) throws Exception {
        return new JSONObject(json(singleQuoted));
    }

    @Test
    public void configLoadsEachSectionOnItsOwn() throws Exception {
        // Copies CONFIG and drops one section at a time, so each missing section must come back
        // null while the other sections still load.
        JSONObject noApp = new JSONObject(CONFIG);
        noApp.remove("app");
        Config config = new Config(noApp);
        assertNull(config.app);
        assertEquals("Salon Demo", config.vendor.name);
        // Employee 4 is the third entry and has active 0 in CONFIG; inactive employees stay in the
        // list, which is why its size is 3.
        assertFalse(config.employees.get(2).active);
        assertTrue(config.employees.get(0).active);
        // booking_status is an object keyed 0, 1, 2, and index 1 yields id "1" with name
        // "Potvrđena", so here the entries come out in key order.
        assertEquals(3, config.bookingStatuses.size());
        assertEquals("1", config.bookingStatuses.get(1).id);
        assertEquals("Potvrđena", config.bookingStatuses.get(1).name);
        // Service 12 is inactive but is still kept at index 1.
        assertEquals("Farbanje", config.serviceCategories.get(0).services.get(1).name);

        JSONObject noVendor = new JSONObject(CONFIG);
        noVendor.remove("vendor");
        config = new Config(noVendor);
        assertNull(config.vendor);
        assertEquals("RS", config.app.countryCode);
        assertEquals(3, config.employees.size());
    }

    @Test
    public void bookingFallbacks() throws Exception {
        Booking booking = new Booking(obj("{'id':'3','start_at':'2026-03-04 09:30:00','paid':1}"));
        assertEquals(DateUtils.fromSqlTimeString("2026-03-04 09:30:00"), booking.startAt);
        assertTrue(booking.paid);
        assertEquals("", booking.firstName);
        // With no id, start_at or first_name, the strings fall back to "" and the start falls back
        // to the epoch. A paid value of 2 reads as false, so only 1 counts as paid here.
        booking = new Booking(obj("{'paid':2}"));
        assertEquals(new Date(0), booking.startAt);
        assertFalse(booking.paid);
        assertEquals("", booking.id);
    }

    @Test
    public void blockingRepeatFields() throws Exception {
        // Each pair holds the wire value and the expected enum constant, and YEARLY maps to None.
        String[][] cases = {{"WEEKLY", "Weekly"}, {"MONTHLY", "Monthly"}, {"DAILY", "Daily"}, {"YEARLY", "None"}};
        for (String[] c : cases) {
            Blocking blocking = new Blocking(obj("{'repeated':1,'repeat_frequency':'" + c[0] + "'}"));
            assertEquals(RepeatFrequency.valueOf(c[1]), blocking.repeatFrequency);
            assertTrue(blocking.repeated);
            // start and repeatEndAt stay null when start_at and repeat_end_at are absent.
            assertNull(blocking.start);
            assertNull(blocking.repeatEndAt);
        }
        // A repeated value of 2 reads as false, the same as paid.
        assertFalse(new Blocking(obj("{'repeated':2,'end_at':'2026-03-04 10:00:00'}")).repeated);
    }

    @Test
    public void calendarSortsEntriesByModel() throws Exception {
        // There are six entries, and the four lists end up with one each, so two entries are kept
        // in none of these lists.
        Calendar calendar = new Calendar(new JSONArray(json("[{'model':'vendor'},{'model':'holiday'},{'id':'x'},"
                + "{'model':'employee','employee_id':'1'},{'model':'block','name':'Pauza'},{'model':'booking','status':1}]")));
        assertArrayEquals(new int[]{1, 1, 1, 1}, new int[]{calendar.vendorBlockings.size(), calendar.employeeBlockings.size(),
                calendar.slotBlockings.size(), calendar.bookingBlockings.size()});
        assertEquals("1", calendar.employeeBlockings.get(0).employeeId);
        assertEquals("Pauza", calendar.slotBlockings.get(0).name);
        assertEquals(1, calendar.bookingBlockings.get(0).status);
    }

    @Test
    public void workHoursParseAndFallBack() throws Exception {
        // open_2 and close_2 are not numbers, and day 3 has no keys at all.
        JSONObject hours = obj("{'open_1':'09:30','close_1':'20:15','open_2':'x:yy','close_2':'xx:zz','open_7':'10:00','close_7':'14:00'}");
        WorkHours monday = new WorkHours(1, hours);
        assertArrayEquals(new int[]{9, 30, 20, 15}, new int[]{monday.openingHour, monday.openingMinute, monday.closingHour, monday.closingMinute});
        WorkHours tuesday = new WorkHours(2, hours);
        // When a time cannot be parsed, the day falls back to open 00:00 and close 23:59.
        assertArrayEquals(new int[]{0, 0, 23, 59}, new int[]{tuesday.openingHour, tuesday.openingMinute, tuesday.closingHour, tuesday.closingMinute});
        WorkHours wednesday = new WorkHours(3, hours);
        // A day with no keys gives a closing time that sums to 0, which differs from the fallback
        // for bad times.
        assertEquals(0, wednesday.closingHour + wednesday.closingMinute);

        Vendor vendor = new Vendor(hours);
        // 2026-03-08 is a Sunday and reads open_7 (10); 2026-03-09 is a Monday and reads open_1
        // (9). So day 7 is Sunday and day 1 is Monday.
        assertEquals(10, vendor.workHoursForDate(DateUtils.fromSqlTimeString("2026-03-08 12:00:00")).openingHour);
        assertEquals(9, vendor.workHoursForDate(DateUtils.fromSqlTimeString("2026-03-09 12:00:00")).openingHour);
    }
}
