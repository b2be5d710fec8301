/*
 * Checks the blocking that the repetition screen returns: the default end date, the weekday codes
 * when no day is checked, and the effect of choosing None. open() starts the screen with a parsed
 * blocking and a calendar date. result() reads back the Blocking set as the "result" extra.
 */
package com.gardavio.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.R;
import com.gardavio.pro.model.blocking.Blocking;
import com.gardavio.pro.utils.DateUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class BlockingRepetitionActivityTest extends AppTestCase {

    private BlockingRepetitionActivity open(String blocking, String calendarDate) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), BlockingRepetitionActivity.class)
                .putExtra("blocking", new Blocking(new JSONObject(json(blocking))))
                .putExtra("calendar_date", DateUtils.fromSqlTimeString(calendarDate)), BlockingRepetitionActivity.class);
    }

    private static Blocking result(BlockingRepetitionActivity activity) {
        return (Blocking) shadowOf(activity).getResultIntent().getSerializableExtra("result");
    }

    /** End date: last day of the later month; weekly with no day checked gives ""; None saves not repeated. */
    @Test
    public void endDateWeekdayCodesAndNone() throws Exception {
        signedInWithConfig();
        BlockingRepetitionActivity weekly = open("{'start_at':'2030-03-12 12:00:00','repeat_frequency':'WEEKLY'}", "2030-04-20 08:00:00");
        weekly.findViewById(R.id.save).performClick();
        // The start is in March and the calendar date in April, so the end date is 30 April, the
        // last day of the later month, at the calendar date's time of 08:00.
        assertEquals("2030-04-30 08:00:00", DateUtils.toSqlTimeString(result(weekly).repeatEndAt));
        assertEquals("", result(weekly).repeatByDay);

        // Here the calendar date is in February, earlier than the start. Picking item 0 (None)
        // fills the result without any tap on save.
        BlockingRepetitionActivity none = open("{'start_at':'2030-03-12 12:00:00','repeated':1,'repeat_frequency':'WEEKLY','repeat_byday':'MO'}", "2030-02-01 08:00:00");
        none.findViewById(R.id.repetition).performClick();
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertFalse(result(none).repeated);
        assertEquals("", result(none).repeatByDay);
    }
}
