/*
 * Hour label cell for the calendar's time column. The layout is inflated into this FrameLayout in
 * every constructor, and its TextView is exposed through getHourView, so callers write the hour
 * text directly.
 */
package com.gardavio.pro.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ViewCalendarTimeBinding;

public class CalendarTimeView  extends FrameLayout {
    
    private ViewCalendarTimeBinding binding;

    /**
     * Returns the bound TextView itself, not a copy, so text set by the caller shows in this cell;
     * it is available once any constructor has run.
     */
    public TextView getHourView() {
        return binding.hourView;
    }

    public CalendarTimeView(Context context) {
        super(context);
        initializeViews(context);
    }

    public CalendarTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public CalendarTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        binding = DataBindingUtil.inflate(inflater, R.layout.view_calendar_time, this, true);
    }
}
