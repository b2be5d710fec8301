/*
 * Checks DateUtils against fixed times written like "2026-03-04 09:30:15": round-trip formatting,
 * day bounds, the today check and interval membership.
 */
package com.gardavio.pro.utils;

import static com.gardavio.pro.utils.DateUtils.*;
import static org.junit.Assert.*;

import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void intervalIncludesStartNotEnd() {
        Date nine = fromSqlTimeString("2026-03-04 09:00:00");
        Date ten = fromSqlTimeString("2026-03-04 10:00:00");
        Date eleven = fromSqlTimeString("2026-03-04 11:00:00");
        // Intervals are half-open: the start counts as inside, the end does not.
        assertFalse(isInInterval(ten, nine, ten));
        assertTrue(isInInterval(ten, ten, eleven));
        assertFalse(isInInterval(eleven, ten, eleven));
        assertFalse(isInInterval(nine, ten, eleven));
    }

    @Test
    public void sqlTimeAndDayBounds() {
        Date date = fromSqlTimeString("2026-03-04 09:30:15");
        assertEquals("2026-03-04 09:30:15", toSqlTimeString(date));
        assertEquals("2026-03-04 00:00:00", toSqlTimeString(startOfDay(date)));
        // endOfDay is one millisecond before the next midnight.
        assertEquals(fromSqlTimeString("2026-03-05 00:00:00").getTime() - 1, endOfDay(date).getTime());
        // A string in another format gives null instead of throwing.
        assertNull(fromSqlTimeString("04.03.2026. 09:30"));

        Date now = new Date();
        assertTrue(isToday(endOfDay(now)));
        assertTrue(isToday(startOfDay(now)));
        // One millisecond outside either bound of today is not today.
        assertFalse(isToday(new Date(startOfDay(now).getTime() - 1)));
        assertFalse(isToday(new Date(endOfDay(now).getTime() + 1)));
    }
}
