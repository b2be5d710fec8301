/*
 * Shows a day calendar as a grid: a header row of employees, a column of hour labels, one column
 * of 48 half-hour slot views per employee, and an overlay of blocking views placed at absolute
 * positions over the slots. dateChanged rebuilds all four parts for a date and a Calendar, then
 * scrolls toward the opening hour or the current hour. The four scroll views are paired through
 * the listener callbacks, so the hour labels and the employee headers follow the slot grid.
 * getSelection reads back the selected slot views and merges consecutive half hours into
 * CalendarSelection ranges per employee. Taps on blockings and edit starts from slots are passed
 * up through CalendarViewDelegate.
 */
package com.gardavio.pro.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ViewCalendarBinding;
import com.gardavio.pro.model.Calendar;
import com.gardavio.pro.model.CalendarSelection;
import com.gardavio.pro.model.Employee;
import com.gardavio.pro.model.blocking.calendar.EmployeeBlocking;
import com.gardavio.pro.model.blocking.calendar.SlotBlocking;
import com.gardavio.pro.service.DataService;
import com.gardavio.pro.ui.view.boilerplate.ObservableHorizontalScrollView;
import com.gardavio.pro.ui.view.boilerplate.ObservableScrollView;
import com.gardavio.pro.utils.DateUtils;
import com.gardavio.pro.utils.UnitUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class CalendarView extends FrameLayout implements ObservableScrollView.ScrollViewListener, ObservableHorizontalScrollView.ScrollViewListener {

    /**
     * Receives the view's callbacks: a tap on a placed blocking view, and the start of editing
     * reported by any slot view.
     */
    public interface CalendarViewDelegate {
        void onBlockingTap(SlotBlocking slotBlocking);
        void onStartEditing();
    }

    private CalendarViewDelegate delegate;
    /**
     * Length of one slot; getSelection adds it to step from one selected slot's start to the next
     * expected start, and to close the last range.
     */
    private static final int INTERVAL_IN_MILLISECONDS = 30 * 60 * 1000;
    /**
     * Kept as a double so the divisions in the blocking geometry give fractional hours, so 90
     * minutes becomes 1.5 rather than 1.
     */
    private static final double HOUR_IN_MILLIS = (60 * 60 * 1000);

    private ViewCalendarBinding binding;
    /**
     * Indentation level of the last blocking placed, from 0 to 3; determineSlotBlockingOffset
     * updates it from its own previous value, so it only means something while one employee's
     * blockings are placed in sorted order.
     */
    private int slotBlockingOffset;
    private boolean editMode;

    public CalendarView(Context context) {
        super(context);
        initializeViews(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public void setDelegate(CalendarViewDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the view is inflated from XML; the bound child views already exist because
        // every constructor inflated the layout first.
        binding.employeeScrollView.setHorizontalScrollBarEnabled(false);
        binding.timesScrollView.setVerticalScrollBarEnabled(false);
        binding.slotsHorizontalScrollView.setHorizontalScrollBarEnabled(false);
        binding.slotsScrollView.setVerticalScrollBarEnabled(false);

        // Registering this view on all four scroll views is what drives the two sync callbacks
        // below.
        binding.timesScrollView.setScrollViewListener(this);
        binding.slotsScrollView.setScrollViewListener(this);
        binding.employeeScrollView.setScrollViewListener(this);
        binding.slotsHorizontalScrollView.setScrollViewListener(this);
    }

    @Override
    public void onVerticalScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl,
                                        int oldt) {
        // Mirrors vertical scrolling between the hour labels and the slot grid, whichever of the
        // two the user scrolled, so both stay at the same offset.
        if (scrollView == binding.timesScrollView) {
            binding.slotsScrollView.scrollTo(l, t);
        } else if (scrollView == binding.slotsScrollView) {
            binding.timesScrollView.scrollTo(l, t);
        }
    }

    @Override
    public void onHorizontalScrollChanged(ObservableHorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {
        // Same pairing horizontally: the employee header row and the slot grid keep the same x
        // offset.
        if (scrollView == binding.employeeScrollView) {
            binding.slotsHorizontalScrollView.scrollTo(l, t);
        } else if (scrollView == binding.slotsHorizontalScrollView) {
            binding.employeeScrollView.scrollTo(l, t);
        }
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean mode) {
        this.editMode = mode;
        // Applies the mode to the slot views now in the grid; any other child is skipped by the
        // instanceof check.
        for (int ii = 0; ii < binding.slotsContentHolder.getChildCount(); ii++) {
            if (binding.slotsContentHolder.getChildAt(ii) instanceof CalendarSlotView) {
                ((CalendarSlotView) binding.slotsContentHolder.getChildAt(ii)).setEditMode(mode);
            }
        }
    }

    public ArrayList<CalendarSelection> getSelection() {
        ArrayList<CalendarSelection> slots = new ArrayList<>();

        // Ranges come out per employee in the order of the configured employee list, not the order
        // of the columns on screen.
        for (Employee e : DataService.config.employees) {
            ArrayList<CalendarSlotView> selectedSlotViews = sortedSelectedSlotsForEmployee(e);
            if (selectedSlotViews.isEmpty()) {
                continue;
            }

            // Walks the start-sorted slots with one open range. With 9:00, 9:30 and 10:30
            // selected, 9:30 matches the expected 9:00 + 30 min and extends the range. 10:30 does
            // not match 10:00, so 9:00 to 10:00 is emitted and a new range starts at 10:30.
            Date selectionStart = selectedSlotViews.get(0).startTime;
            Date selectionEnd = selectionStart;
            for (int ii = 1; ii < selectedSlotViews.size(); ii++) {
                CalendarSlotView slotView = selectedSlotViews.get(ii);
                selectionEnd = new Date(selectionEnd.getTime() + INTERVAL_IN_MILLISECONDS);
                if (!selectionEnd.equals(slotView.startTime)) {
                    slots.add(new CalendarSelection(e.id, selectionStart, selectionEnd));
                    selectionStart = slotView.startTime;
                    selectionEnd = slotView.startTime;
                }
            }

            // Closes the last open range at the last slot's start plus one interval, so the
            // example ends with 10:30 to 11:00; a single selected slot gives one 30-minute range.
            selectionEnd = new Date(selectedSlotViews.get(selectedSlotViews.size() - 1).startTime.getTime() + INTERVAL_IN_MILLISECONDS);
            slots.add(new CalendarSelection(e.id, selectionStart, selectionEnd));
        }

        return slots;
    }

    public void dateChanged(Date date, Calendar calendar) {
        // Headers, slot columns and blocking columns all come from the same employee list, so
        // column k of each shows the same employee.
        ArrayList<Employee> employees = determineEmployeesForCalendar(calendar);
        layoutEmployees(employees);
        layoutTimes();
        layoutSlots(date, employees, calendar);
        layoutSlotBlockings(employees, calendar);
        // The corner cell stays hidden until the first date has been laid out.
        if (binding.cornerView.getVisibility() == INVISIBLE) {
            binding.cornerView.setVisibility(VISIBLE);
        }

        // Scroll target in px at 80dp per hour. An opening time of 8:45 gives 8 × 80dp plus 40dp
        // for the second half hour, 680dp in all.
        int startHour = DataService.config.vendor.workHoursForDate(date).openingHour;
        int startMinute = DataService.config.vendor.workHoursForDate(date).openingMinute;
        int y = startHour * UnitUtils.convertDpToPx(80);
        if (startMinute > 29) {
            y += UnitUtils.convertDpToPx(40);
        }
        // For today the target moves to the start of the current hour when that is after the
        // opening hour; opening at 8 with the time now 14:20 gives 14 × 80dp.
        if (DateUtils.isToday(date)) {
            java.util.Calendar now = java.util.Calendar.getInstance();
            now.setTime(new Date());
            int currentHour = now.get(java.util.Calendar.HOUR_OF_DAY);
            if (currentHour > startHour) {
                y = currentHour * UnitUtils.convertDpToPx(80);
            }
        }
        // Only scrolls down, never back up from a later position. Posting defers the scroll until
        // the newly added children have been laid out, and both scroll views are set directly.
        if (binding.slotsScrollView.getScrollY() < y) {
            final int scrollToY = y;
            post(new Runnable() {
                @Override
                public void run() {
                    binding.slotsScrollView.scrollTo(0, scrollToY);
                    binding.timesScrollView.scrollTo(0, scrollToY);
                }
            });
        }
    }

    /**
     * Called from every constructor, so binding is set before onFinishInflate or any layout method
     * uses it.
     */
    private void initializeViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_calendar, this, true);
    }

    private void layoutEmployees(ArrayList<Employee> employees) {
        binding.employeesContentHolder.removeAllViews();
        for (Employee employee : employees) {
            CalendarEmployeeView calendarEmployeeView = new CalendarEmployeeView(getContext());
            calendarEmployeeView.setEmployee(employee);
            binding.employeesContentHolder.addView(calendarEmployeeView);
        }
    }

    /**
     * Builds 24 hour labels, zero-padded to two digits from 00 to 23, one per hour row.
     */
    private void layoutTimes() {
        binding.timesContentHolder.removeAllViews();

        for (int hour = 0; hour <= 23; hour++) {
            CalendarTimeView timeView = new CalendarTimeView(getContext());
            if (hour < 10) {
                timeView.getHourView().setText("0" + hour);
            } else {
                timeView.getHourView().setText(hour + "");
            }

            binding.timesContentHolder.addView(timeView);
        }
    }

    private void layoutSlots(Date date, ArrayList<Employee> employees, final Calendar calendar) {
        binding.slotsContentHolder.removeAllViews();
        // With vertical orientation and 48 rows, the GridLayout fills top to bottom before moving
        // to the next column, so each employee's 48 consecutive children form that employee's
        // column.
        binding.slotsContentHolder.setColumnCount(employees.size());
        binding.slotsContentHolder.setOrientation(GridLayout.VERTICAL);
        binding.slotsContentHolder.setRowCount(48);

        java.util.Calendar slotCalendar = java.util.Calendar.getInstance();
        for (Employee employee : employees) {
            // Slot start times restart at midnight of the date for every employee and advance 30
            // minutes per row, so row 0 starts at 00:00 and row 47 at 23:30.
            slotCalendar.setTime(DateUtils.startOfDay(date));
            Date slotStartTime = DateUtils.startOfDay(date);
            for (int ii = 0; ii <= 47; ii++) {
                final CalendarSlotView slotView = new CalendarSlotView(getContext());
                slotView.employee = employee;
                slotView.calendar = calendar;
                slotView.startTime = slotStartTime;
                // Forwards a slot's edit start to this view's delegate, so setDelegate is expected
                // to have been called before any slot starts editing.
                slotView.setDelegate(new CalendarSlotView.CalendarSlotViewDelegate() {
                    @Override
                    public void onStartEditing() {
                        delegate.onStartEditing();
                    }
                });
                binding.slotsContentHolder.addView(slotView);
                slotCalendar.add(java.util.Calendar.SECOND, 30 * 60);
                slotStartTime = slotCalendar.getTime();
            }
        }
    }

    private void layoutSlotBlockings(ArrayList<Employee> employees, final Calendar calendar) {
        // The overlay is sized to the full grid: one 140dp column per employee, and 48 × 40dp in
        // height, which equals 24 hours at 80dp per hour.
        binding.slotBlockingsContentHolder.removeAllViews();
        binding.slotBlockingsContentHolder.setMinimumWidth(employees.size() * UnitUtils.convertDpToPx(140));
        binding.slotBlockingsContentHolder.setMinimumHeight(48 * UnitUtils.convertDpToPx(40));

        int offsetX = 0;
        // offsetX is the left edge of the current employee's column; each employee's blockings
        // arrive sorted by start, which the overlap indentation needs.
        for (Employee employee : employees) {
            ArrayList<SlotBlocking> employeeBlockings = getBlockingsForEmployee(calendar, employee);
            for (SlotBlocking blocking : employeeBlockings) {
                addSlotForEmployee(offsetX, employee, blocking, employeeBlockings);
            }
            offsetX += UnitUtils.convertDpToPx(140);
        }
    }

    /**
     * Positions one blocking view absolutely inside the overlay. Each indentation level shifts it
     * right by 30dp and narrows it by the same amount, so level 2 sits 60dp into the column and is
     * 80dp wide. Its y and height follow the 80dp-per-hour scale.
     */
    private void addSlotForEmployee(int offsetX, final Employee employee, final SlotBlocking currentBlocking, ArrayList<SlotBlocking> employeeBlockings) {
        if (!currentBlocking.employeeId.equals(employee.id)) {
            return;
        }

        final CalendarBlockingView view = new CalendarBlockingView(getContext());
        // Must run before the margin and width below, which read the field it sets.
        determineSlotBlockingOffset(currentBlocking, employeeBlockings);
        int margin = slotBlockingOffset * UnitUtils.convertDpToPx(30);
        view.setX(offsetX + margin);
        view.setY(getStartYForBlockingSlot(currentBlocking));
        int width = UnitUtils.convertDpToPx(140) - slotBlockingOffset * UnitUtils.convertDpToPx(30);
        int height = getCalendarBlockingHeight(currentBlocking);
        view.setLayoutParams(new LayoutParams(width, height));

        view.setBlocking(currentBlocking);
        view.setDelegate(new CalendarBlockingView.CalendarBlockingViewDelegate() {
            @Override
            public void onTap(SlotBlocking slotBlocking) {
                delegate.onBlockingTap(currentBlocking);
            }
        });
        view.setClipChildren(true);
        binding.slotBlockingsContentHolder.addView(view);
    }

    /**
     * Collects the employees named in the calendar's employee blockings, in order of first
     * appearance, with duplicates dropped. Ids with no match among the configured employees are
     * skipped, and a null configuration yields an empty list.
     */
    private ArrayList<Employee> determineEmployeesForCalendar(Calendar calendar) {
        ArrayList<Employee> employees = new ArrayList<>();

        ArrayList<String> employeeIds = new ArrayList<>();
        for (EmployeeBlocking eb : calendar.employeeBlockings) {
            employeeIds.add(eb.employeeId);
        }

        for (String employeeId : employeeIds) {
            boolean added = false;
            for (Employee employee : employees) {
                if (employee.id.equals(employeeId)) {
                    added = true;
                    break;
                }
            }
            if (!added && DataService.config != null) {
                for (Employee employee : DataService.config.employees) {
                    if (employeeId.equals(employee.id)) {
                        employees.add(employee);
                        break;
                    }
                }
            }
        }

        return employees;
    }

    /**
     * Returns this employee's selected slot views ordered by start time, the order getSelection
     * needs to merge neighbours.
     */
    private ArrayList<CalendarSlotView> sortedSelectedSlotsForEmployee(Employee employee) {
        ArrayList<CalendarSlotView> selection = new ArrayList<>();

        for (int ii = 0; ii < binding.slotsContentHolder.getChildCount(); ii++) {
            if (binding.slotsContentHolder.getChildAt(ii) instanceof CalendarSlotView) {
                CalendarSlotView slotView = (CalendarSlotView) binding.slotsContentHolder.getChildAt(ii);
                if (employee.id.equals(slotView.employee.id) && slotView.isSelected()) {
                    selection.add(slotView);
                }
            }
        }

        Collections.sort(selection, new Comparator<CalendarSlotView>() {
            @Override
            public int compare(CalendarSlotView o1, CalendarSlotView o2) {
                if (o1.startTime.before(o2.startTime)) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });

        return selection;
    }

    /**
     * Duration in hours times 80dp: a 90-minute blocking is 1.5 × 80 = 120dp tall.
     */
    private int getCalendarBlockingHeight(SlotBlocking slotBlocking) {
        return UnitUtils.convertDpToPx((int)(80.0 * ((slotBlocking.end.getTime() - slotBlocking.start.getTime())/HOUR_IN_MILLIS)));
    }

    /**
     * Time since midnight of the blocking's own start day, in hours, times 80dp: a 9:30 start
     * gives 9.5 × 80 = 760dp.
     */
    private int getStartYForBlockingSlot(SlotBlocking slotBlocking) {
        return UnitUtils.convertDpToPx((int)(80.0 * ((slotBlocking.start.getTime() - DateUtils.startOfDay(slotBlocking.start).getTime())/HOUR_IN_MILLIS)));
    }

    /**
     * Compares only with the blocking just before it in the sorted list. The first one resets the
     * level to 0, each overlap with the one before adds a level up to a cap of 3, and no overlap
     * resets to 0. For A 9:00 to 10:00, B 9:30 to 10:30 and C 10:00 to 11:00, the levels are 0, 1
     * and 2.
     */
    private void determineSlotBlockingOffset(SlotBlocking slotBlocking, ArrayList<SlotBlocking> employeeBlockings) {
        if (slotBlocking.equals(employeeBlockings.get(0))) {
            slotBlockingOffset = 0;
            return;
        }

        boolean isOverlap = isOverlap(slotBlocking, employeeBlockings.get(employeeBlockings.indexOf(slotBlocking) - 1));
        if (isOverlap) {
            slotBlockingOffset++;
            slotBlockingOffset = (slotBlockingOffset >= 3) ? 3 : slotBlockingOffset;
        } else {
            slotBlockingOffset = 0;
        }
    }

    /**
     * Checks in order. Equal starts or equal ends count as overlap. Ranges that only touch, like
     * 9:00 to 10:00 and 10:00 to 11:00, do not. Otherwise it overlaps when it starts before the
     * previous one and ends after its start, or when it starts inside the previous one.
     */
    private boolean isOverlap(SlotBlocking slotBlocking, SlotBlocking slotBlockingPrevious) {
        if (slotBlocking.start.equals(slotBlockingPrevious.start) || slotBlocking.end.equals(slotBlockingPrevious.end)) {
            return true;
        }
        if (slotBlocking.start.equals(slotBlockingPrevious.end) || slotBlocking.end.equals(slotBlockingPrevious.start)) {
            return false;
        }
        if (slotBlocking.start.before(slotBlockingPrevious.start) && slotBlocking.end.after(slotBlockingPrevious.start)) {
            return true;
        }
        if (slotBlocking.start.after(slotBlockingPrevious.start) && slotBlocking.start.before(slotBlockingPrevious.end)) {
            return true;
        }
        return false;
    }

    /**
     * Merges booking and slot blockings, keeps this employee's own, and sorts them by start time
     * ascending, which the offset logic depends on.
     */
    private ArrayList<SlotBlocking> getBlockingsForEmployee(Calendar calendar, Employee employee) {
        ArrayList<SlotBlocking> slotBlockings = new ArrayList<>();
        slotBlockings.addAll(calendar.bookingBlockings);
        slotBlockings.addAll(calendar.slotBlockings);

        ArrayList<SlotBlocking> employeeBlockings = new ArrayList<>();
        for (SlotBlocking sb : slotBlockings) {
            if (employee.id.equals(sb.employeeId)) {
                employeeBlockings.add(sb);
            }
        }

        Collections.sort(employeeBlockings, new Comparator<SlotBlocking>() {
            @Override
            public int compare(SlotBlocking o1, SlotBlocking o2) {
                return (int) (o1.start.getTime() - o2.start.getTime());
            }
        });

        return employeeBlockings;
    }
}
