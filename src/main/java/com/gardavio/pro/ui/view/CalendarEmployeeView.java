/*
 * Column header for one employee, showing the name and an avatar that Glide loads from the
 * employee's image URL and crops to a circle. The layout is inflated into this FrameLayout in
 * every constructor, so setEmployee works any time after construction. Calling it again replaces
 * both the text and the image request.
 */
package com.gardavio.pro.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ViewCalendarEmployeeBinding;
import com.gardavio.pro.model.Employee;

public class CalendarEmployeeView extends FrameLayout {

    private ViewCalendarEmployeeBinding binding;
    private Employee employee;
    /**
     * Kept from the constructor for Glide.with, which ties the avatar request to this context.
     */
    private Context ctx;

    public CalendarEmployeeView(Context context) {
        super(context);
        this.ctx = context;
        initializeViews(context);
    }

    public CalendarEmployeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        initializeViews(context);
    }

    public CalendarEmployeeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ctx = context;
        initializeViews(context);
    }

    public void setEmployee(Employee employee){
        this.employee = employee;
        // Glide loads the image asynchronously, so the name text usually appears before the
        // avatar.
        Glide.with(ctx)
                .load(employee.imageUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.avatarImage);
        binding.employeeName.setText(employee.name);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        binding = DataBindingUtil.inflate(inflater, R.layout.view_calendar_employee, this, true);
    }
}
