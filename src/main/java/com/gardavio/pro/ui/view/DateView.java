/*
 * Shows one date as a label and lets the user change it by swiping, by tapping near an edge, or
 * through a date picker dialog. Every change goes through setDate, which remembers the previous
 * date and notifies the delegate. undoDateChange restores the label without a second notification.
 * Touch handling records the finger's start x and its horizontal velocity, then on release chooses
 * between a swipe, an edge tap and the picker.
 */
package com.gardavio.pro.ui.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.App;
import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ViewDateBinding;
import com.gardavio.pro.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class DateView extends LinearLayout {

    public interface DateViewDelegate {
        void onDateChanged(Date date);
    }

    /**
     * Used both as the minimum horizontal speed and as the unit passed to computeCurrentVelocity,
     * so speed is measured in pixels per 100 ms.
     */
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;
    /**
     * Minimum horizontal travel in pixels for a gesture to count as a swipe.
     */
    private static final int SWIPE_THRESHOLD = 100;

    private ViewDateBinding binding;
    private DateViewDelegate delegate;
    private Date date;
    /**
     * The date replaced by the last setDate call; undoDateChange restores it.
     */
    private Date previousDate;

    private float startX;
    private VelocityTracker velocityTracker;
    /**
     * Last x velocity computed on ACTION_MOVE, read on ACTION_UP.
     */
    private float velocityX;

    public DateView(Context context) {
        super(context);
        initializeViews(context);
    }

    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public DateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public void setDate(Context context, Date date) {
        previousDate = this.date;
        this.date = date;
        binding.date.setText(DateUtils.toDateLabel(context, date));

        // The label is updated either way; the delegate is notified only for a non-null date.
        if (delegate != null && date != null) {
            delegate.onDateChanged(date);
        }
    }

    public Date getDate() {
        return date;
    }

    public void setDelegate(DateViewDelegate delegate) {
        this.delegate = delegate;

    }

    public void undoDateChange() {
        // Restores the date and label without calling the delegate.
        this.date = previousDate;
        binding.date.setText(DateUtils.toDateLabel(getContext(), date));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN: {
                // Returning true on down claims the gesture so the later events reach this view;
                // an existing tracker is cleared rather than obtained again.
                startX = event.getX();
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                velocityTracker.addMovement(event);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                float endX = event.getX();
                final float dx = endX - startX;
                // A swipe needs more than 100px of travel and more than 100px per 100 ms. Moving
                // the finger left (dx < 0) advances a day and moving it right goes back, so going
                // from x 300 to 150 gives dx −150 and the next day.
                if (Math.abs(dx) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (dx < 0) {
                        swipeRight();
                    } else {
                        swipeLeft();
                    }
                    return false;
                }
                // A tap near either edge steps one day back or forward
                if (endX < getRootView().getWidth() * 0.2) {
                    swipeLeft();
                    return false;
                }
                if (endX > getRootView().getWidth() * 0.8) {
                    swipeRight();
                    return false;
                }

                // Any other tap opens the picker and releases the tracker; the swipe and edge
                // paths keep it for the next down to clear.
                showDatePicker();
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            }
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(event);
                final int pointerId =
                        event.getPointerId(event.getActionIndex());
                velocityTracker.computeCurrentVelocity(SWIPE_VELOCITY_THRESHOLD);
                velocityX = VelocityTrackerCompat.getXVelocity(velocityTracker,
                        pointerId);
                break;
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    /**
     * Steps back one calendar day through setDate, so previousDate and the delegate are handled as
     * for the picker.
     */
    private void swipeLeft() {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, -1);

        setDate(getContext(), c.getTime());
    }

    private void swipeRight() {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, 1);

        setDate(getContext(), c.getTime());
    }

    /**
     * Opens the picker at the current date. Its negative button uses the app's cancel caption and
     * dismisses the dialog without calling setDate.
     */
    private void showDatePicker() {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        DatePickerDialog datePicker = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, monthOfYear, dayOfMonth);
                // A new Date instance, so previousDate keeps the old one for undoDateChange.
                setDate(getContext(), calendar.getTime());
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        datePicker.setButton(DatePickerDialog.BUTTON_NEGATIVE, App.getInstance().getString(R.string.cancel_caption), datePicker);
        datePicker.show();
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_date, this, true);
    }
}
