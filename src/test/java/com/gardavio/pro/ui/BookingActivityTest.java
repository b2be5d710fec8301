/*
 * Drives the booking detail and edit screens for booking 42. It covers showing the fields and
 * dialling, reloading after a pause, confirming, editing, and handling 500 and 401 answers. open()
 * signs in with config, serves the booking with the given status, checks for GET
 * /sapi/v1/booking/42 and waits until the id is shown. text, pick and pickTime are package-visible
 * so other screen tests can use them.
 */
package com.gardavio.pro.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.R;
import com.gardavio.pro.service.SettingsService;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class BookingActivityTest extends AppTestCase {

    /**
     * Only the status varies between tests; status 0 shows the confirm button and status 1 hides
     * it.
     */
    private static String booking(String status) {
        return json("{'id':'42','start_at':'2030-05-06 09:30:00','duration':45,'service_name':'Šišanje','first_name':'Ana',"
                + "'last_name':'Petrović','employee_name':'Marko','employee_id':'1','note':'Kratko','total_value':1500,"
                + "'promocode_value':300,'for_payment':1200,'phone':'0641234567','status':'" + status + "'}");
    }

    private static Intent show() {
        return new Intent(RuntimeEnvironment.getApplication(), BookingActivity.class).putExtra("booking_id", "42");
    }

    private BookingActivity open(String status) throws Exception {
        signedInWithConfig();
        answer(booking(status));
        BookingActivity booking = start(show(), BookingActivity.class);
        RecordedRequest request = request();
        assertEquals("GET /sapi/v1/booking/42", request.getMethod() + " " + request.getPath());
        // The id field stays empty until the loaded booking is shown, so its text marks the screen
        // as ready.
        await(() -> text(booking, R.id.booking_id).length() > 0);
        return booking;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * First checks the exact items the latest list dialog offers, then clicks the item at index.
     */
    static void pick(int index, String... offered) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(offered, shadowOf(dialog).getItems());
        shadowOf(dialog).clickOnItem(index);
    }

    /** Taps a time field, sets hour:minute on the picker's dial and taps its OK. */
    static void pickTime(Activity activity, int field, int hour, int minute) {
        activity.findViewById(field).performClick();
        idle();
        // The picker is the latest dialog, and its dial is set directly instead of by touch.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadialPickerLayout) dialog.findViewById(com.wdullaer.materialdatetimepicker.R.id.time_picker)).setTime(new Timepoint(hour, minute));
        dialog.findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
        idle();
    }

    @Test
    public void showsBookingAndDialsCustomer() throws Exception {
        BookingActivity booking = open("1");
        assertEquals("Rezervacija #42", text(booking, R.id.booking_id));
        // A 09:30 start plus a duration of 45 gives 10:15.
        assertEquals("09:30 - 10:15", text(booking, R.id.time));
        assertEquals("Šišanje", text(booking, R.id.service_name));
        assertEquals("Ana Petrović", text(booking, R.id.customer_name));
        assertEquals("Marko", text(booking, R.id.employee_name));
        assertEquals("Kratko", text(booking, R.id.note));
        // Amounts are shown with a decimal comma, two decimals and RSD, the currency from CONFIG.
        // The promo code of 300 and the 1200 for payment are shown as sent, not computed.
        assertEquals("1500,00 RSD", text(booking, R.id.total_value));
        assertEquals("300,00 RSD", text(booking, R.id.promo_code));
        assertEquals("1200,00 RSD", text(booking, R.id.for_payment));
        assertEquals(View.GONE, booking.findViewById(R.id.confirm).getVisibility());
        booking.findViewById(R.id.call_customer).performClick();
        Intent dial = startedFrom(booking);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0641234567", dial.getDataString());
    }

    /** Restored with no config and paused while loading: asked for again on resume, amounts with no currency. */
    @Test
    public void loadsAgainAfterPauseAndShowsAmountsWithoutConfig() throws Exception {
        signedIn();
        // Signs in without config, unlike open(), so DataService.config stays null.
        ActivityController<BookingActivity> booking = launch(show(), BookingActivity.class);
        answerWhilePaused(booking, booking("1"));
        answer(booking("1"));
        await(() -> text(booking.get(), R.id.booking_id).length() > 0);
        assertEquals(2, server.getRequestCount());
        // With no config the currency is empty, which leaves only the trailing space.
        assertEquals("1500,00 ", text(booking.get(), R.id.total_value));
    }

    @Test
    public void confirmSendsStatusOneAndCloses() throws Exception {
        BookingActivity booking = open("0");
        View confirm = booking.findViewById(R.id.confirm);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        answer("{}");
        confirm.performClick();
        RecordedRequest request = request();
        assertEquals("POST /sapi/v1/booking/42", request.getMethod() + " " + request.getPath());
        // Confirming sends nothing but status=1.
        assertEquals("status=1", request.getBody().readUtf8());
        await(booking::isFinishing);
    }

    @Test
    public void editSavesStatusEmployeeAndNote() throws Exception {
        BookingActivity booking = open("0");
        booking.findViewById(R.id.edit).performClick();
        EditBookingActivity edit = follow(booking, EditBookingActivity.class);
        // Status 0 is shown with its name from booking_status in CONFIG.
        assertEquals("Na čekanju", text(edit, R.id.status));
        edit.findViewById(R.id.status).performClick();
        // The status list leaves out the current status and the employee list leaves out inactive
        // Nikola. Index 1 therefore picks Otkazana (id 2) and Jelena (id 2), which match status=2
        // and employee_id=2 below.
        pick(1, "Potvrđena", "Otkazana");
        edit.findViewById(R.id.employee).performClick();
        pick(1, "Marko", "Jelena");
        assertEquals("Otkazana", text(edit, R.id.status));
        assertEquals("Jelena", text(edit, R.id.employee));
        pickTime(edit, R.id.start, 11, 15);
        assertEquals("11:15", text(edit, R.id.start));
        ((TextView) edit.findViewById(R.id.note)).setText("VIP");
        answer("{}");
        edit.findViewById(R.id.save).performClick();
        RecordedRequest request = request();
        assertEquals("POST /sapi/v1/booking/42", request.getMethod() + " " + request.getPath());
        // The body stays form-encoded, with spaces as %20 and colons as %3A; the date keeps
        // 2030-05-06 and takes the picked 11:15.
        assertEquals("start_at=2030-05-06%2011%3A15%3A00&employee_id=2&internal_note=VIP&status=2", request.getBody().readUtf8());
        await(edit::isFinishing);
    }

    @Test
    public void serverErrorAlertsAndUnauthorizedSignsOut() throws Exception {
        BookingActivity booking = open("0");
        // A 500 shows the problem_with_servers alert and keeps the screen open. A 401 then clears
        // the saved username and password and starts the login screen.
        answer(500, "");
        booking.findViewById(R.id.confirm).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(booking.getString(R.string.problem_with_servers),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(booking.isFinishing());
        answer(401, "");
        booking.findViewById(R.id.confirm).performClick();
        await(booking::isFinishing);
        assertEquals(LoginActivity.class.getName(), startedFrom(booking).getComponent().getClassName());
        assertEquals("", SettingsService.loadLastUsername() + SettingsService.loadLastPassword());
    }
}
