/*
 * Tests CalendarView directly on a one-day calendar built from JSON: two employees whose employee
 * entries span 00:00 to 08:00, plus any extra entries. One test checks that an employee's selected
 * slots merge into ranges, and that a slot inside that span drops out. The other checks how
 * overlapping blockings of one employee are stepped sideways and narrowed.
 */
package com.gardavio.pro.ui.view;

import static com.gardavio.pro.utils.DateUtils.*;
import static com.gardavio.pro.utils.UnitUtils.convertDpToPx;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.R;
import com.gardavio.pro.model.Calendar;
import com.gardavio.pro.model.CalendarSelection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CalendarViewTest extends AppTestCase {

    private static String entry(String model, String employee, String from, String to) {
        // Every entry falls on the same fixed day; times are given as HH:mm and seconds are
        // appended.
        return "{'model':'" + model + "','employee_id':'" + employee + "','start_at':'2026-03-04 " + from
                + ":00','end_at':'2026-03-04 " + to + ":00'}";
    }

    private static CalendarView calendar(String... entries) throws Exception {
        signedInWithConfig();
        CalendarView view = new CalendarView(Robolectric.buildActivity(Activity.class).setup().get());
        String day = "[" + entry("employee", "1", "00:00", "08:00") + "," + entry("employee", "2", "00:00", "08:00");
        for (String e : entries) day += "," + e;
        // The day and its parsed calendar are handed over together, and edit mode is turned on
        // before the tests toggle slots.
        view.dateChanged(fromSqlTimeString("2026-03-04 00:00:00"), new Calendar(new JSONArray(json(day + "]"))));
        view.setEditMode(true);
        return view;
    }

    @Test
    public void selectionMergesRunsOfSlotsPerEmployee() throws Exception {
        CalendarView view = calendar();
        ViewGroup grid = view.findViewById(R.id.slots_content_holder);
        List<String> picked = Arrays.asList("07:00", "09:00", "09:30", "10:30");
        for (int i = 0; i < grid.getChildCount(); i++) {
            CalendarSlotView slot = (CalendarSlotView) grid.getChildAt(i);
            // substring(11, 16) cuts HH:mm out of "yyyy-MM-dd HH:mm:ss"; only employee 1's slots
            // at the picked times are toggled.
            if (slot.employee.id.equals("1") && picked.contains(toSqlTimeString(slot.startTime).substring(11, 16))) {
                slot.toggleSelectBlock();
            }
        }
        ArrayList<String> ranges = new ArrayList<>();
        for (CalendarSelection s : view.getSelection()) {
            ranges.add(s.employeeId + " " + toSqlTimeString(s.start).substring(11, 16) + "-" + toSqlTimeString(s.end).substring(11, 16));
        }
        // 09:00 and 09:30 merge into 09:00-10:00, 10:30 becomes 10:30-11:00, and 07:00, inside the
        // 00:00-08:00 employee entry, yields no range.
        assertEquals(Arrays.asList("1 09:00-10:00", "1 10:30-11:00"), ranges);
    }

    @Test
    public void overlappingBlockingsAreIndentedUpToThreeSteps() throws Exception {
        CalendarView view = calendar(entry("block", "2", "15:00", "16:00"), entry("block", "2", "09:00", "11:00"),
                entry("booking", "2", "10:00", "12:00"), entry("block", "2", "11:00", "13:00"),
                entry("block", "2", "12:00", "14:00"), entry("block", "2", "13:00", "15:00"));
        ViewGroup blockings = view.findViewById(R.id.slot_blockings_content_holder);
        // Read in start order, each entry overlapping the one before steps one further: 09-11 is
        // 0, 10-12 is 1, 11-13 is 2, 12-14 is 3, 13-15 stays capped at 3, and 15-16 only touches
        // 13-15 so returns to 0.
        int[] steps = {0, 1, 2, 3, 3, 0};
        assertEquals(steps.length, blockings.getChildCount());
        for (int i = 0; i < steps.length; i++) {
            CalendarBlockingView blocking = (CalendarBlockingView) blockings.getChildAt(i);
            // Each step shifts right by 30 dp and narrows by the same amount, so the right edge
            // stays at 280 dp; step 3 starts at 230 dp and is 50 dp wide.
            assertEquals(convertDpToPx(140) + steps[i] * convertDpToPx(30), (int) blocking.getX());
            assertEquals(convertDpToPx(140) - steps[i] * convertDpToPx(30), blocking.getLayoutParams().width);
        }
    }
}
