/*
 * Checks what a push carrying id 5 does. If the pending list is open it reloads, and from another
 * screen it opens that list. It also checks that a login started from a notification carries the
 * id on to the calendar. The helpers serve, booking, names and opened come from
 * PendingBookingsActivityTest.
 */
package com.gardavio.pro.service;

import static com.gardavio.pro.ui.PendingBookingsActivityTest.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.ui.CalendarActivity;
import com.gardavio.pro.ui.LoginActivity;
import com.gardavio.pro.ui.PendingBookingsActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class NotificationsServiceTest extends AppTestCase {

    /**
     * Starts the messaging service as the system would, with a data map holding id 5, then idles
     * so that whatever it posts gets handled.
     */
    private static void push() {
        Robolectric.setupService(NotificationsService.class).onMessageReceived(new RemoteMessage(Collections.singletonMap("id", "5")));
        idle();
    }

    @Test
    public void pushReloadsPendingListOrOpensIt() throws Exception {
        signedInWithConfig();
        serve(server, "[" + booking("1", "Ana", "0", 600) + "]", "[]");
        PendingBookingsActivity pending = start(PendingBookingsActivity.class);
        await(() -> names(pending).equals("Ana K;"));
        // The second set of answers, now including Bojan, is served only after the first list has
        // loaded, so the reload after the push shows both names.
        serve(server, "[" + booking("1", "Ana", "0", 600) + "," + booking("5", "Bojan", "0", 660) + "]", "[]");
        push();
        await(() -> names(pending).equals("Ana K;Bojan K;"));

        CalendarActivity calendar = start(CalendarActivity.class);
        push();
        opened(calendar, PendingBookingsActivity.class);
    }

    @Test
    public void openedFromNotificationShowsPendingListAfterSignIn() throws Exception {
        signedIn();
        serve(server, "[]", "[]");
        // "from" names a topic and "id" names the booking; with remembered credentials, the login
        // finishes by itself and opens the calendar.
        LoginActivity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("from", "/topics/RS-7").putExtra("id", "5"), LoginActivity.class);
        await(login::isFinishing);
        Intent calendar = opened(login, CalendarActivity.class);
        assertEquals("5", calendar.getStringExtra("booking_id_from_notification"));
        // The calendar, started with that extra, goes on to open the pending list.
        opened(start(calendar, CalendarActivity.class), PendingBookingsActivity.class);
    }
}
