/*
 * Drives the blocking editor for blocking 31. It loads the blocking, repeats it weekly through the
 * repetition screen and saves, and it also checks that the screen reloads when an answer arrived
 * while paused. edit() builds the intent with only the slot blocking id and the calendar date.
 * loaded() waits until the start field shows 12:00, the start time in PAUSE.
 */
package com.gardavio.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.R;
import com.gardavio.pro.model.blocking.Blocking;
import com.gardavio.pro.model.blocking.calendar.RepeatFrequency;
import com.gardavio.pro.model.blocking.calendar.SlotBlocking;
import com.gardavio.pro.utils.DateUtils;

import java.net.URLDecoder;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class BlockingActivityTest extends AppTestCase {

    /**
     * A one-hour, non-repeated blocking for employee 1 on 12 March 2030, served as the answer to
     * GET /sapi/v1/block/31.
     */
    private static final String PAUSE = json("{'id':'31','employee_id':'1','name':'Pauza','start_at':'2030-03-12 12:00:00','end_at':'2030-03-12 13:00:00','repeated':0}");

    /**
     * Only the id is passed in; the screen loads everything else from the API.
     */
    private static Intent edit() throws Exception {
        return new Intent(RuntimeEnvironment.getApplication(), BlockingActivity.class)
                .putExtra("slot_blocking", new SlotBlocking(new JSONObject(json("{'id':'31'}"))))
                .putExtra("date", DateUtils.fromSqlTimeString("2030-03-12 00:00:00"));
    }

    private static void loaded(Activity edit) {
        await(() -> ((TextView) edit.findViewById(R.id.start)).getText().toString().equals("12:00"));
    }

    /** Repeat a blocking: repeated -> weekly on MO and FR every 2 weeks -> back -> saved; extras travel parcelled, as on a device. */
    @Test
    public void repeatsBlockingWeekly() throws Exception {
        signedInWithConfig();
        answer(PAUSE);
        BlockingActivity edit = start(edit(), BlockingActivity.class);
        assertEquals("/sapi/v1/block/31", request().getPath());
        loaded(edit);

        edit.findViewById(R.id.repeated).performClick();
        Intent repeat = startedFrom(edit);
        // The intent goes through a Parcel round trip, so its extras must survive parcelling just
        // as they would when the system starts the screen.
        Parcel parcel = Parcel.obtain();
        repeat.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BlockingRepetitionActivity repetition = start(Intent.CREATOR.createFromParcel(parcel), BlockingRepetitionActivity.class);
        repetition.findViewById(R.id.repetition).performClick();
        idle();
        // This picks item 2 of the frequency dialog, and the result below shows that item is
        // Weekly.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ((CheckBox) repetition.findViewById(R.id.friday)).setChecked(true);
        ((CheckBox) repetition.findViewById(R.id.monday)).setChecked(true);
        ((TextView) repetition.findViewById(R.id.interval)).setText("2");
        // Friday is checked before Monday, yet repeatByDay reads MO,FR, so the codes come out in
        // week order rather than click order.
        repetition.findViewById(R.id.save).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(repetition).getResultCode());
        Intent result = shadowOf(repetition).getResultIntent();
        Blocking blocking = (Blocking) result.getSerializableExtra("result");
        assertEquals(RepeatFrequency.Weekly, blocking.repeatFrequency);
        assertEquals("MO,FR", blocking.repeatByDay);
        assertEquals(2, blocking.repeatInterval);
        assertTrue(blocking.repeated);

        // Hands the result back to the editor as if the repetition screen had returned it.
        shadowOf(edit).receiveResult(repeat, Activity.RESULT_OK, result);
        answer("{}");
        edit.findViewById(R.id.save).performClick();
        RecordedRequest save = request();
        assertEquals("POST /sapi/v1/block/31", save.getMethod() + " " + save.getPath());
        // repeat_end_at falls on the last day of March, the month of both the blocking and the
        // calendar date.
        assertEquals("name=Pauza&employee_id=1&start_at=2030-03-12 12:00:00&end_at=2030-03-12 13:00:00&repeated=1&repeat_end_at=2030-03-31 12:00:00"
                + "&repeat_interval=2&repeat_frequency=WEEKLY&repeat_byday=MO,FR", URLDecoder.decode(save.getBody().readUtf8(), "UTF-8"));
    }

    /** A blocking that arrives while the screen is paused is asked for again when it resumes. */
    @Test
    public void loadsAgainWhenResumedAfterAnswerWhilePaused() throws Exception {
        signedInWithConfig();
        ActivityController<BlockingActivity> edit = launch(edit(), BlockingActivity.class);
        // The first answer arrives while the screen is paused and is dropped, so the second queued
        // answer serves the reload on resume.
        answerWhilePaused(edit, PAUSE);
        answer(PAUSE);
        loaded(edit.get());
        // One request comes from the launch and one from the reload after resume.
        assertEquals(2, server.getRequestCount());
    }
}
