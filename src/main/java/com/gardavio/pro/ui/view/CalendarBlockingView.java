/*
 * Shows one blocking as a card in the calendar grid. The card displays the blocking's name and,
 * for a BookingBlocking, a background chosen by booking status. A tap on the card passes the most
 * recently set blocking to the delegate. Both setDelegate and setBlocking must be called before
 * the first tap, because the click handler dereferences the delegate without a check.
 */
package com.gardavio.pro.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ViewCalendarBlockingBinding;
import com.gardavio.pro.model.blocking.calendar.BookingBlocking;
import com.gardavio.pro.model.blocking.calendar.SlotBlocking;

public class CalendarBlockingView extends FrameLayout {

    private ViewCalendarBlockingBinding binding;
    private SlotBlocking blocking;
    public interface CalendarBlockingViewDelegate {
        void onTap(SlotBlocking blocking);
    }

    private CalendarBlockingViewDelegate delegate;

    public void setDelegate(CalendarBlockingViewDelegate delegate) {
        this.delegate = delegate;
    }

    public CalendarBlockingView(Context context) {
        super(context);
        initializeViews(context);
    }

    public CalendarBlockingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public CalendarBlockingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    public void setBlocking(SlotBlocking blocking) {
        this.blocking = blocking;
        binding.name.setText(blocking.name);
        // A plain SlotBlocking keeps whatever background the layout gives it; only a
        // BookingBlocking replaces it.
        if (blocking instanceof BookingBlocking) {
            BookingBlocking booking = (BookingBlocking) blocking;
            // status 0: booking created but not yet confirmed
            if (booking.status == 0) {
                binding.blockingContent.setBackgroundResource(R.drawable.booking_created_background);
            }
            else {
                binding.blockingContent.setBackgroundResource(R.drawable.booking_confirmed_backgroud);
            }
        }
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        binding = DataBindingUtil.inflate(inflater, R.layout.view_calendar_blocking, this, true);

        // At construction the view has no parent yet, so getRootView returns this view itself, and
        // the listener is attached to this card.
        this.getRootView().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.onTap(blocking);
            }
        });
    }
}
