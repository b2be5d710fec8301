/*
 * Tests the pending-bookings badge on the calendar and the list behind it, using a path-routed
 * dispatcher and booking JSON timed relative to the start of today. The helpers are public and
 * static so other screen tests reuse them. Of five pending bookings, the badge counts three,
 * leaving out one from yesterday and one with status 1. The list adds the instant booking after
 * them, and with only one pending booking the badge opens that booking directly.
 */
package com.gardavio.pro.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.R;
import com.gardavio.pro.utils.DateUtils;

import java.util.Date;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

public class PendingBookingsActivityTest extends AppTestCase {

    /** Answers by path: pending and instant bookings, the config, and an empty calendar. */
    public static void serve(MockWebServer server, String pending, String instant) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // Strips the 8-character "/sapi/v1" prefix, so "/sapi/v1/booking/c" routes as
                // "/booking/c".
                String path = r.getPath().substring(8);
                // Any other path, the calendar included, gets an empty array.
                return new MockResponse().setBody(path.equals("/booking/c") ? pending
                        : path.equals("/booking/a") ? instant : path.equals("/config") ? CONFIG : "[]");
            }
        });
    }

    public static String booking(String id, String name, String status, int minutesFromToday) {
        // Minutes count from today's start: 600 is 10:00 today, 2040 is 10:00 tomorrow, 43200 is
        // thirty days on, and -30 is 23:30 the day before.
        Date at = new Date(DateUtils.startOfDay(new Date()).getTime() + minutesFromToday * 60000L);
        return json("{'id':'" + id + "','first_name':'" + name + "','last_name':'K','status':'" + status
                + "','start_at':'" + DateUtils.toSqlTimeString(at) + "'}");
    }

    public static String names(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.bookings);
        // A RecyclerView creates its rows only during layout, so it is measured and laid out at
        // 1000 by 3000 px before its children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each name is followed by ';', giving for example "Ana K;Bojan K;".
            names.append(((TextView) list.getChildAt(i).findViewById(R.id.customer_name)).getText()).append(';');
        }
        return names.toString();
    }

    public static Intent opened(Activity activity, Class<?> type) {
        // Takes the next started intent and fails unless it targets the given class.
        Intent intent = startedFrom(activity);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void badgeCountsPendingFromTodayAndListOpensBookings() throws Exception {
        signedInWithConfig();
        serve(server, "[" + booking("1", "Ana", "0", 0) + "," + booking("2", "Bojan", "0", 2040) + ","
                + booking("3", "Ceca", "0", 43200) + "," + booking("4", "Dule", "0", -30) + ","
                + booking("5", "Eva", "1", 2040) + "]", "[" + booking("6", "Filip", "1", 600) + "]");
        CalendarActivity calendar = start(CalendarActivity.class);
        View badge = calendar.findViewById(R.id.attention_view);
        await(() -> badge.getVisibility() == View.VISIBLE);
        // 3 counts the status-0 bookings at today 00:00, tomorrow and in thirty days; yesterday's
        // and the status-1 booking are left out.
        assertEquals("3", ((TextView) badge.findViewById(R.id.number)).getText().toString());
        badge.performClick();
        PendingBookingsActivity pending = follow(calendar, PendingBookingsActivity.class);
        await(() -> names(pending).equals("Ana K;Bojan K;Ceca K;Filip K;"));
        ((RecyclerView) pending.findViewById(R.id.bookings)).getChildAt(3).performClick();
        assertEquals("6", opened(pending, BookingActivity.class).getStringExtra("booking_id"));

        // With a single pending booking, the badge skips the list and opens that booking.
        serve(server, "[" + booking("2", "Bojan", "0", 2040) + "]", "[]");
        CalendarActivity other = start(CalendarActivity.class);
        View otherBadge = other.findViewById(R.id.attention_view);
        await(() -> otherBadge.getVisibility() == View.VISIBLE);
        otherBadge.performClick();
        assertEquals("2", opened(other, BookingActivity.class).getStringExtra("booking_id"));
    }
}
