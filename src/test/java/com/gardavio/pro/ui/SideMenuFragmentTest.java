/*
 * Checks the calendar's side menu: the hamburger opens the drawer, and its entries close it and
 * open their screens, dial support or sign out. The test reuses the pending-bookings dispatcher
 * with empty lists and advances the main looper in steps so the drawer's slide finishes before
 * isDrawerOpen is read.
 */
package com.gardavio.pro.ui;

import static com.gardavio.pro.ui.PendingBookingsActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.R;
import com.gardavio.pro.service.SettingsService;

import java.time.Duration;

import org.junit.Test;

public class SideMenuFragmentTest extends AppTestCase {

    /** Lets the drawer slide: it moves while the window draws, as on a device. */
    private static void settle(CalendarActivity calendar) {
        for (int i = 0; i < 30; i++) {
            // 30 steps of 50 ms give 1.5 s of looper time, with a draw after each so the slide
            // advances.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            draw(calendar);
        }
    }

    @Test
    public void hamburgerTogglesDrawerAndEntriesOpenTheirScreens() throws Exception {
        signedInWithConfig();
        serve(server, "[]", "[]");
        CalendarActivity calendar = start(CalendarActivity.class);
        DrawerLayout drawer = calendar.findViewById(R.id.drawer_layout);
        calendar.findViewById(R.id.hamburger_button).performClick();
        settle(calendar);
        assertTrue(drawer.isDrawerOpen(calendar.findViewById(R.id.side_menu_holder)));
        calendar.findViewById(R.id.pending_bookings).performClick();
        settle(calendar);
        // Choosing a menu entry closes the drawer as well as opening the screen.
        assertFalse(drawer.isDrawerOpen(calendar.findViewById(R.id.side_menu_holder)));
        opened(calendar, PendingBookingsActivity.class);
        calendar.findViewById(R.id.upload_photo).performClick();
        opened(calendar, UploadPhotoActivity.class);
        calendar.findViewById(R.id.call_support).performClick();
        Intent dial = startedFrom(calendar);
        // ACTION_DIAL only fills in the number in a dialer; it places no call.
        assertEquals(Intent.ACTION_DIAL + " tel:+381111234567", dial.getAction() + " " + dial.getDataString());
        calendar.findViewById(R.id.logout).performClick();
        opened(calendar, LoginActivity.class);
        // The concatenation is empty only if both values are empty strings, so logout must clear
        // the saved username and password.
        assertEquals("", SettingsService.loadLastUsername() + SettingsService.loadLastPassword());
    }
}
