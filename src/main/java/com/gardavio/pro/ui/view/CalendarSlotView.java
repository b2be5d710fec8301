/*
 * One cell of the calendar grid for one employee, starting at startTime and drawn by hand on a
 * Canvas. A cell is disabled when a vendor blocking, or a blocking of this employee, covers
 * startTime. It is not editable when one of this employee's slot blockings overlaps it. Disabled
 * cells are drawn grey; otherwise edit mode picks between the idle look and the edit look, with a
 * check mark when selected. A long press asks the delegate to start editing. setEditMode switches
 * the look and clears selection, and in edit mode a tap toggles selection. The public fields must
 * be set before the first draw.
 */
package com.gardavio.pro.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gardavio.pro.App;
import com.gardavio.pro.R;
import com.gardavio.pro.model.Calendar;
import com.gardavio.pro.model.Employee;
import com.gardavio.pro.model.blocking.calendar.EmployeeBlocking;
import com.gardavio.pro.model.blocking.calendar.SlotBlocking;
import com.gardavio.pro.model.blocking.calendar.VendorBlocking;
import com.gardavio.pro.utils.DateUtils;
import com.gardavio.pro.utils.DrawUtils;
import com.gardavio.pro.utils.UnitUtils;

import java.util.Date;

public class CalendarSlotView extends View {
    
    /**
     * Selection is only drawn in edit mode; the idle look ignores it.
     */
    private boolean editMode;
    private boolean selected;

    /**
     * These three fields are never null-checked, yet isDisabled and isEditable dereference them on
     * every draw and tap.
     */
    public Date startTime;
    public Employee employee;
    public Calendar calendar;

    public interface CalendarSlotViewDelegate {
        void onStartEditing();
    }
    private CalendarSlotViewDelegate delegate;

    public void setDelegate(CalendarSlotViewDelegate delegate) {
        this.delegate = delegate;
    }

    public CalendarSlotView(Context context) {
        super(context);
    }

    public CalendarSlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarSlotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Setting selected after the delegate call matters. If the delegate calls setEditMode on this
     * cell, that call clears the selection, and this line restores it for the long-pressed cell.
     * No invalidate follows, so the mark shows on the next draw; the delegate must be set or this
     * throws.
     */
    public void startEditing() {
        if (!this.isDisabled() && this.isEditable()) {
            if (!this.isEditMode()) {
                this.delegate.onStartEditing();
                this.selected = true;
            }
        }
    }

    public boolean isEditMode() {
        return this.editMode;
    }

    /**
     * Entering or leaving edit mode always drops the selection and forces a redraw.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        this.setSelected(false);
        this.invalidate();
    }

    /**
     * Both overrides keep the flag in this class's field without calling super, so View's built-in
     * selected state is never changed; drawing reads the field.
     */
    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        this.invalidate();
    }

    /**
     * This does not check editMode itself; only disabled or non-editable cells refuse the toggle.
     */
    public void toggleSelectBlock() {
        if (!this.isDisabled() && this.isEditable()) {
            this.setSelected(!this.selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, so every cell is a fixed 140 by 40 dp.
        this.setMeasuredDimension(UnitUtils.convertDpToPx(140), UnitUtils.convertDpToPx(40));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Listeners are attached during drawing, not at construction. A cell gets its long-press
        // handler only once it has been drawn, and its tap handler only once it has been drawn in
        // edit state. The tap handler stays after leaving edit mode, but the idle look ignores
        // selection.
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CalendarSlotView.this.startEditing();
                return true;
            }
        });

        // Disabled takes priority over every other state, so a covered cell never shows the edit
        // or idle look.
        if (this.isDisabled()) {
            drawDisabledState(canvas);
            return;
        }

        // A non-editable cell in edit mode falls through to the idle look and gets no tap handler
        // here.
        if (this.editMode && this.isEditable()) {
            drawEditState(canvas);
            if (this.selected) { drawSelectedMark(canvas); }

            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CalendarSlotView.this.toggleSelectBlock();
                }
            });
            return;
        }
        else {
            drawIdleState(canvas);
        }
    }

    /**
     * Fills the cell and draws its bottom and right borders. An editable cell also gets a thin
     * midline broken around a small plus sign with 7dp arms. For a 140dp width, the midline runs
     * 0–60dp and 80–139dp, and the plus spans 63–77dp.
     */
    private void drawIdleState(Canvas canvas) {
        final Paint fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(App.getInstance(), R.color.light));

        final Paint linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(App.getInstance(), R.color.line_color));

        final Paint thinLinePaint = new Paint();
        thinLinePaint.setColor(ContextCompat.getColor(App.getInstance(), R.color.thin_line_color));

        DrawUtils.drawRect(canvas, new Rect(0, 0, this.getWidth(), this.getHeight()), fillPaint);
        DrawUtils.drawLine(canvas, 0, this.getHeight(), this.getWidth(), this.getHeight(), linePaint, 2);
        DrawUtils.drawLine(canvas, this.getWidth(), 0, this.getWidth(), this.getHeight(), linePaint, 2);

        if (this.isEditable()) {
            DrawUtils.drawLine(canvas, 0, this.getHeight() / 2, this.getWidth() / 2 - UnitUtils.convertDpToPx(10), this.getHeight() / 2, thinLinePaint, 1);
            DrawUtils.drawLine(canvas, this.getWidth() / 2 + UnitUtils.convertDpToPx(10), this.getHeight() / 2, this.getWidth() - UnitUtils.convertDpToPx(1), this.getHeight() / 2, thinLinePaint, 1);
            DrawUtils.drawLine(canvas, this.getWidth()/2 - UnitUtils.convertDpToPx(7), this.getHeight()/2, this.getWidth()/2 + UnitUtils.convertDpToPx(7), this.getHeight()/2, thinLinePaint, 1);
            DrawUtils.drawLine(canvas, this.getWidth()/2, this.getHeight()/2 - UnitUtils.convertDpToPx(7), this.getWidth()/2,this.getHeight()/2  + UnitUtils.convertDpToPx(7), thinLinePaint, 1);
        }
    }

    /**
     * Same borders, but the midline leaves a 22dp gap on each side of the centre for a ring. The
     * ring is a thin-coloured circle covered by a slightly smaller fill-coloured one, so only its
     * outline shows. For a 140dp width, the segments run 0–48dp and 92–140dp.
     */
    private void drawEditState(Canvas canvas) {
        final Paint fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(App.getInstance(), R.color.light));

        final Paint linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(App.getInstance(), R.color.line_color));

        final Paint thinLinePaint = new Paint();
        thinLinePaint.setColor(ContextCompat.getColor(App.getInstance(), R.color.thin_line_color));

        DrawUtils.drawRect(canvas, new Rect(0, 0, this.getWidth(), this.getHeight()), fillPaint);
        DrawUtils.drawLine(canvas, 0, this.getHeight(), this.getWidth(), this.getHeight(), linePaint, 2);
        DrawUtils.drawLine(canvas, this.getWidth(), 0, this.getWidth(), this.getHeight(), linePaint, 2);

        DrawUtils.drawLine(canvas, 0, this.getHeight() / 2, this.getWidth()/2 - UnitUtils.convertDpToPx(22), this.getHeight()/2, thinLinePaint, 1);
        DrawUtils.drawLine(canvas, this.getWidth() / 2 + UnitUtils.convertDpToPx(22), this.getHeight() / 2, this.getWidth(), this.getHeight() / 2, thinLinePaint, 1);
        DrawUtils.drawCircle(canvas, this.getWidth()/2, this.getHeight()/2, UnitUtils.convertDpToPx(18), thinLinePaint);
        DrawUtils.drawCircle(canvas, this.getWidth()/2, this.getHeight()/2, UnitUtils.convertDpToPx(17), fillPaint);
    }

    /**
     * A 30dp square drawable centred in the cell, painted over the ring from drawEditState.
     */
    private void drawSelectedMark(Canvas canvas) {
        Drawable drawable = ContextCompat.getDrawable(App.getInstance(), R.drawable.done_pressed);
        DrawUtils.drawImage(
                canvas,
                drawable,
                new Rect(
                        this.getWidth()/2 - UnitUtils.convertDpToPx(15),
                        this.getHeight()/2 - UnitUtils.convertDpToPx(15),
                        this.getWidth()/2 + UnitUtils.convertDpToPx(15),
                        this.getHeight()/2 + UnitUtils.convertDpToPx(15))
        );
    }

    private void drawDisabledState(Canvas canvas) {
        final Paint fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(App.getInstance(), R.color.disabled_gray));
        final Paint linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(App.getInstance(), R.color.line_color));

        DrawUtils.drawRect(canvas, new Rect(0, 0, this.getWidth(), this.getHeight()), fillPaint);
        DrawUtils.drawLine(canvas, 0, this.getHeight(), this.getWidth(), this.getHeight(), linePaint, 2);
        DrawUtils.drawLine(canvas, this.getWidth(), 0, this.getWidth(), this.getHeight(), linePaint, 2);
    }

    /**
     * Vendor blockings apply to every employee; employee blockings only to the one whose id
     * matches. Only whether startTime falls in each interval is tested.
     */
    private boolean isDisabled() {
        for (VendorBlocking vendorBlocking : this.calendar.vendorBlockings) {
            if (DateUtils.isInInterval(this.startTime, vendorBlocking.start, vendorBlocking.end)) {
                return true;
            }
        }

        for (EmployeeBlocking employeeBlocking : this.calendar.employeeBlockings) {
            if (employeeBlocking.employeeId.equals(this.employee.id)) {
                if (DateUtils.isInInterval(this.startTime, employeeBlocking.start, employeeBlocking.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Not editable if one of the employee's blockings covers this slot or starts within its 30 minutes.
    private boolean isEditable() {
        // One Calendar instance is reused for every blocking: it is reset to startTime and moved
        // 1800 seconds ahead each time.
        java.util.Calendar endTime = java.util.Calendar.getInstance();
        for (SlotBlocking blocking : this.calendar.slotBlockings) {
            if (blocking.employeeId.equals(this.employee.id)) {
                if (DateUtils.isInInterval(this.startTime, blocking.start, blocking.end)) {
                    return false;
                }
                endTime.setTime(this.startTime);
                endTime.add(java.util.Calendar.SECOND, 1800);
                // For a cell at 10:00 and a blocking from 10:15, the first test fails because
                // 10:00 is not inside the blocking. This test catches it, since 10:15 lies between
                // 10:00 and 10:30.
                if (DateUtils.isInInterval(blocking.start, this.startTime, endTime.getTime())) {
                    return false;
                }
            }
        }

        return true;
    }
}
