/*
 * Robolectric tests drive the day calendar screen against a mock server whose dispatcher returns
 * the same fixed day of vendor, employee, blocking and booking entries for whatever day the
 * calendar asks for. Each request is decoded into the shared log, and tests assert on those
 * strings. In calendarLoads, a second calendar GET marks the reload that follows a write. Setup
 * signs in, launches the activity and waits for the first load before any test runs.
 */
package com.gardavio.pro.ui;

import static com.gardavio.pro.ui.BookingActivityTest.pickTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.R;
import com.gardavio.pro.model.blocking.calendar.SlotBlocking;
import com.gardavio.pro.ui.view.DateView;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class CalendarActivityTest extends AppTestCase {

    /** Requests as "METHOD path body", decoded; the calendar answers for the day it is asked. */
    private final List<String> log = new CopyOnWriteArrayList<>();
    /**
     * Formatted once per test instance; it dates requests without a start parameter and every
     * expected request string.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    private ActivityController<CalendarActivity> controller;
    private CalendarActivity calendar;

    @Before
    public void serve() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                String path = r.getPath();
                // A calendar request is dated by the first ten characters of its decoded start
                // parameter, so "start=<day> 00:00:00" yields "<day>"; any other request gets
                // today.
                String d = path.startsWith("/sapi/v1/calendar") ? r.getRequestUrl().queryParameter("start").substring(0, 10) : today;
                // Trim drops the trailing space when the body is empty, which is why GET entries
                // such as "GET /sapi/v1/booking/c" match exactly.
                log.add(decode((r.getMethod() + " " + path + " " + r.getBody().readUtf8()).trim()));
                // The calendar has blocking 31 for employee 1 at noon and two 10:00 bookings with
                // statuses 0 and 1; pending bookings are empty, other GETs return blocking 31 and
                // writes get an empty object.
                String body = path.startsWith("/sapi/v1/calendar") ? json("[{'model':'vendor','start_at':'D 00:00:00','end_at':'D 08:00:00'},"
                        + "{'model':'employee','employee_id':'1','start_at':'D 00:00:00','end_at':'D 09:00:00'},{'model':'employee','employee_id':'2','start_at':'D 00:00:00','end_at':'D 09:00:00'},"
                        + "{'model':'block','id':'31','employee_id':'1','name':'Pauza','start_at':'D 12:00:00','end_at':'D 13:00:00'},"
                        + "{'model':'booking','id':'41','employee_id':'1','name':'Ana','status':0,'start_at':'D 10:00:00','end_at':'D 11:00:00'},"
                        + "{'model':'booking','id':'42','employee_id':'2','name':'Ivan','status':1,'start_at':'D 10:00:00','end_at':'D 11:00:00'}]")
                        : path.equals("/sapi/v1/booking/c") ? "[]"
                        : r.getMethod().equals("GET") ? json("{'id':'31','employee_id':'1','name':'Pauza','start_at':'D 12:00:00','end_at':'D 13:00:00','repeated':0}") : "{}";
                // Each "D " placeholder becomes the chosen day plus a space, so 'D 12:00:00'
                // becomes a full timestamp for that day.
                return new MockResponse().setBody(body.replace("D ", d + " "));
            }
        });
        signedInWithConfig();
        controller = launch(CalendarActivity.class);
        calendar = controller.get();
        // Waiting for both the filled grid and the pending-bookings request means the first
        // calendar load has finished, so calendarLoads starts each test at 1.
        await(() -> slots().getChildCount() > 0 && log.contains("GET /sapi/v1/booking/c"));
    }

    private static String decode(String s) {
        try {
            // Decodes %-escapes and turns '+' into spaces, so form values such as start_at read as
            // "yyyy-MM-dd HH:mm:ss"; the checked charset exception is rethrown unchecked.
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private GridLayout slots() {
        return calendar.findViewById(R.id.slots_content_holder);
    }

    /**
     * The first load makes this 1; tests wait for 2 to know a write was followed by a reload.
     */
    private long calendarLoads() {
        return log.stream().filter(s -> s.startsWith("GET /sapi/v1/calendar")).count();
    }

    private View blocking(String name) {
        ViewGroup views = calendar.findViewById(R.id.slot_blockings_content_holder);
        for (int i = 0; i < views.getChildCount(); i++) {
            if (name.equals(((TextView) views.getChildAt(i).findViewById(R.id.name)).getText().toString())) {
                return views.getChildAt(i);
            }
        }
        throw new AssertionError("no blocking " + name);
    }

    private int background(String name) {
        // Uses the Robolectric shadow to get the drawable resource id the blocking's content
        // background was created from, so it can be compared with R.drawable ids.
        return shadowOf(blocking(name).findViewById(R.id.blocking_content).getBackground()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** add -> block: the calendar's slots become selectable. */
    private void blockMode() {
        calendar.findViewById(R.id.add_navigation_button).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.block).performClick();
        idle();
    }

    /** Day calendar: vendor name, date header, a column of 48 slots per working employee, bookings by status. */
    @Test
    public void showsTodaysCalendar() {
        assertTrue(log.contains("GET /sapi/v1/calendar?start=" + today + " 00:00:00&end=" + today + " 23:59:59"));
        assertEquals("Salon Demo", text(calendar, R.id.actionbar_title));
        Date shown = ((DateView) calendar.findViewById(R.id.date_view)).getDate();
        // The expected header is the DateView's own date in Serbian Latin long form, so the check
        // follows the shown date rather than the clock.
        assertEquals(new SimpleDateFormat("EEEE, d. MMMM yyyy.", Locale.forLanguageTag("sr-Latn")).format(shown), text(calendar, R.id.date));
        ViewGroup employees = calendar.findViewById(R.id.employees_content_holder);
        assertEquals(2, employees.getChildCount());
        assertEquals("Marko", ((TextView) employees.getChildAt(0).findViewById(R.id.employee_name)).getText().toString());
        assertEquals("Jelena", ((TextView) employees.getChildAt(1).findViewById(R.id.employee_name)).getText().toString());
        assertEquals(2, slots().getColumnCount());
        // 96 is 48 slots for each of the 2 employee columns.
        assertEquals(96, slots().getChildCount());
        assertEquals(R.drawable.booking_created_background, background("Ana"));
        assertEquals(R.drawable.booking_confirmed_backgroud, background("Ivan"));
    }

    /** Block time: add -> block -> tap slots (one greyed out) -> done -> reason -> one POST per run -> reload. */
    @Test
    public void blocksSelectedRunsOfSlots() {
        blockMode();
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.done_navigation_button).getVisibility());
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.cancel_navigation_button).getVisibility());
        draw(calendar);
        // As the expected bodies show, slots 28, 29 and 32 are employee 1's 14:00, 14:30 and
        // 16:00: 28 and 29 merge into 14:00-15:00, 32 gives 16:00-16:30, and slot 14 adds no
        // request.
        for (int slot : new int[] {28, 29, 32, 14}) {
            slots().getChildAt(slot).performClick();
        }
        calendar.findViewById(R.id.done_navigation_button).performClick();
        idle();
        // The prompt's view is a group whose first child is the text field; its text becomes the
        // name in every POST.
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(reason).getView()).getChildAt(0)).setText("Kurs");
        reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> calendarLoads() == 2);
        String day = "&employee_id=1&start_at=" + today;
        // Sorted so the check holds whichever order the two runs were sent in.
        assertEquals(Arrays.asList("POST /sapi/v1/block name=Kurs" + day + " 14:00:00&end_at=" + today + " 15:00:00",
                        "POST /sapi/v1/block name=Kurs" + day + " 16:00:00&end_at=" + today + " 16:30:00"),
                log.stream().filter(s -> s.startsWith("POST")).sorted().collect(Collectors.toList()));
    }

    /** Delete a blocking: tap a blocking -> delete -> POST /block/{id}/delete -> reload. */
    @Test
    public void deletesBlocking() {
        blocking("Pauza").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        await(() -> calendarLoads() == 2);
        assertTrue(log.contains("POST /sapi/v1/block/31/delete"));
    }

    /** Delete a blocking across a rotation: the recreated dialog still knows its blocking. */
    @Test
    public void deletesBlockingAfterRotation() {
        blocking("Pauza").performClick();
        idle();
        // Recreation rebuilds the activity, so the delete button is taken from the dialog the
        // fragment manager restored under the tag dialogChange.
        calendar = controller.recreate().get();
        idle();
        ((DialogFragment) calendar.getFragmentManager().findFragmentByTag("dialogChange")).getDialog().findViewById(R.id.delete).performClick();
        await(() -> log.contains("POST /sapi/v1/block/31/delete"));
    }

    private static void touch(View view, int... actions) {
        float middle = view.getRootView().getWidth() / 2f;
        for (int action : actions) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, middle, 5, 0));
        }
        idle();
    }

    /** The date header: touches again after a cancelled one and a tap; a day picked during a selection, then No, keeps the day. */
    @Test
    public void dateHeaderTouchesAgainAndNoKeepsTheDay() {
        DateView dateView = calendar.findViewById(R.id.date_view);
        long shown = dateView.getDate().getTime();
        String header = text(calendar, R.id.date);
        // Two cancelled presses come first, so the press and release that follow prove the header
        // still opens the picker.
        touch(dateView, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL);
        touch(dateView, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DatePickerDialog.BUTTON_NEGATIVE).performClick();
        blockMode();
        draw(calendar);
        slots().getChildAt(28).performClick();
        touch(dateView, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2031, 0, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Picking another day while a slot is selected raises a confirmation; its negative button
        // keeps the current day.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Unchanged header text, unchanged date and a single calendar load together show the day
        // was neither switched nor reloaded.
        assertEquals(header, text(calendar, R.id.date));
        assertEquals(shown, dateView.getDate().getTime());
        assertEquals(1, calendarLoads());
    }

    /** Edit a blocking: change -> BlockingActivity loads the blocking; new employee and reason are saved. */
    @Test
    public void editsBlocking() {
        blocking("Pauza").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.change).performClick();
        idle();
        // The change action starts BlockingActivity with the blocking under slot_blocking; the
        // test starts it from that intent.
        Intent intent = startedFrom(calendar);
        assertEquals("31", ((SlotBlocking) intent.getSerializableExtra("slot_blocking")).id);
        BlockingActivity edit = start(intent, BlockingActivity.class);
        // The form fills only after the GET for blocking 31 is answered, so waiting on the start
        // field waits for that response.
        await(() -> text(edit, R.id.start).equals("12:00"));
        assertTrue(log.contains("GET /sapi/v1/block/31"));
        assertEquals("13:00", text(edit, R.id.end));
        assertEquals("Marko", text(edit, R.id.employee));
        assertEquals("Pauza", text(edit, R.id.reason));
        assertEquals(text(calendar, R.id.date), text(edit, R.id.date));
        edit.findViewById(R.id.employee).performClick();
        idle();
        // Item 2 of the chooser is the second employee, whose id 2 appears in the saved body.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("Jelena", text(edit, R.id.employee));
        // Moving start to 13:30 moves end to 14:00 by itself before end is picked.
        pickTime(edit, R.id.start, 13, 30);
        assertEquals("14:00", text(edit, R.id.end));
        pickTime(edit, R.id.end, 15, 0);
        ((EditText) edit.findViewById(R.id.reason)).setText("Kurs");
        edit.findViewById(R.id.save).performClick();
        // Save finishes the activity; its POST carries the new employee, times and reason with
        // repeated=0 and empty repeat fields.
        await(edit::isFinishing);
        assertTrue(log.contains("POST /sapi/v1/block/31 name=Kurs&employee_id=2&start_at=" + today + " 13:30:00&end_at=" + today
                + " 15:00:00&repeated=0&repeat_end_at=&repeat_frequency=&repeat_byday="));
    }
}
