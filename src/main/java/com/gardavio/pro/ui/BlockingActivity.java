/*
 * Edits one calendar blocking. onCreate reads the slot blocking and the calendar date from the
 * intent and wires the click handlers. onResume requests the full Blocking by the slot's id until
 * the GetBlockingSuccess event arrives, and that handler fills the date, time, reason, employee
 * and repetition views. The pickers change the shared `blocking` field in place and refresh the
 * labels. The repetition screen hands back a replacement Blocking through onActivityResult under
 * request code 1. Save copies the reason text and sends EditBlocking, and the EditBlockingSuccess
 * event closes the screen.
 */
package com.gardavio.pro.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.App;
import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ActivityBlockingBinding;
import com.gardavio.pro.message.EditBlockingSuccess;
import com.gardavio.pro.message.GetBlockingSuccess;
import com.gardavio.pro.model.Employee;
import com.gardavio.pro.model.blocking.Blocking;
import com.gardavio.pro.model.blocking.calendar.SlotBlocking;
import com.gardavio.pro.network.EditBlocking;
import com.gardavio.pro.network.GetBlocking;
import com.gardavio.pro.service.DataService;
import com.gardavio.pro.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class BlockingActivity extends BaseDrawerActivity {

    private ActivityBlockingBinding binding;
    /**
     * Full blocking being edited; null until GetBlockingSuccess arrives. The date, time, employee
     * and save handlers all read it, so they rely on the fetch having finished.
     */
    private Blocking blocking;
    /**
     * Entry passed in by the caller. Only its id, which keys the fetch, and its name, which the
     * reason field writes on focus loss, are used here.
     */
    private SlotBlocking slotBlocking;

    @Override
    int getLayoutId() {
        return R.layout.activity_blocking;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.bind(getContentView());

        slotBlocking = (SlotBlocking)getIntent().getSerializableExtra("slot_blocking");
        // Declared final so the repetition click listener can capture it and forward it as
        // "calendar_date".
        final Date calendarDate = (Date)getIntent().getSerializableExtra("date");

        binding.date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDate();
            }
        });
        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickStartTime();
            }
        });
        binding.end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickEndTime();
            }
        });
        binding.employee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectEmployee();
            }
        });
        binding.reason.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // The text goes to slotBlocking, not to blocking; blocking.name is filled only
                    // in save().
                    slotBlocking.name = binding.reason.getText().toString();
                }
            }
        });
        binding.repeated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must match the request code checked in onActivityResult, or the returned
                // repetition settings are ignored.
                final int requestCode = 1;
                Intent intent = new Intent(BlockingActivity.this, BlockingRepetitionActivity.class);
                intent.putExtra("blocking", blocking);
                intent.putExtra("calendar_date", calendarDate);
                startActivityForResult(intent, requestCode);
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bus drops a result that arrives while this screen is paused, so the blocking is
        // asked for on every resume until it has arrived. The progress indicator stays up until
        // GetBlockingSuccess fills the views.
        if (blocking == null) {
            showProgress();
            new GetBlocking(slotBlocking.id).execute(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // A cancelled repetition screen leaves blocking untouched. On OK the whole field is
            // replaced by the returned object, not just its repetition fields.
            if (resultCode == RESULT_OK) {
                blocking = (Blocking)data.getSerializableExtra("result");
                binding.repeated.setText(blocking.repeatFrequency.toString());
            }
        }
    }

    @Subscribe
    public void on(GetBlockingSuccess message) {
        // Ends the progress indicator that onResume showed for this fetch.
        hideProgress();
        blocking = message.content;

        setDateLabels();
        binding.reason.setText(blocking.name);
        setEmployee();
        binding.repeated.setText(blocking.repeatFrequency.toString());
    }

    @Subscribe
    public void on(EditBlockingSuccess message) {
        hideProgress();
        finish();
    }

    /**
     * Moves both start and end to the chosen day while keeping each one's time of day. For
     * example, start 09:00 and end 10:30 on one day, with a later day picked, give 09:00 and 10:30
     * on that later day.
     */
    private void pickDate() {

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(blocking.start);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar selected = Calendar.getInstance();

                selected.setTime(blocking.start);
                // The three-argument set changes only year, month and day, so the hour and minute
                // copied from blocking.start survive. DatePicker months are zero-based like
                // Calendar's, so no conversion is needed.
                selected.set(year, month, day);
                Date start = selected.getTime();
                selected.setTime(blocking.end);
                selected.set(year, month, day);
                Date end = selected.getTime();
                // Both values are computed before either is assigned because the one Calendar is
                // reused for start and end.
                blocking.start = start;
                blocking.end = end;
                setDateLabels();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Passing the dialog itself as the listener keeps its built-in button handling, so OK
        // still fires onDateSet, while the captions come from the app's strings.
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, App.getInstance().getString(R.string.cancel_caption), datePickerDialog);
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, App.getInstance().getString(R.string.ok), datePickerDialog);
        datePickerDialog.show();
    }

    private void pickStartTime() {
        // Final so the listener can reuse it; it already holds the start's date, so only the hour
        // and minute change when a time is picked.
        final Calendar calendar = Calendar.getInstance();

        calendar.setTime(blocking.start);

        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                blocking.start = calendar.getTime();
                // A start at or after the end pushes the end to start plus 1800000 ms, which is 30
                // minutes. For example, start moved to 11:00 with end 10:30 sets the end to 11:30.
                // The end Date object is changed in place rather than replaced.
                if (blocking.start.getTime() >= blocking.end.getTime()) {
                    blocking.end.setTime(blocking.start.getTime() + 1800000L);
                }
                setDateLabels();
            }},
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true);

        timePickerDialog.setOkText(R.string.ok);
        timePickerDialog.setCancelText(R.string.cancel_caption);
        // Limits the picker to whole hours and quarter-hour minutes.
        timePickerDialog.setTimeInterval(1, 15);
        timePickerDialog.show(getFragmentManager(), "startTimePicker");
    }

    /**
     * Unlike pickStartTime, this never moves the start; the picker's minimum time keeps the end
     * from being chosen before it.
     */
    private void pickEndTime() {
        final Calendar calendar = Calendar.getInstance();

        calendar.setTime(blocking.end);

        final TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                blocking.end = calendar.getTime();
                setDateLabels();
            }},
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true);

        timePickerDialog.setOkText(R.string.ok);
        timePickerDialog.setCancelText(R.string.cancel_caption);
        timePickerDialog.setTimeInterval(1, 15);
        Calendar start = Calendar.getInstance();
        start.setTime(blocking.start);
        // Only the start's hour, minute and second are passed, so the bound compares times of day,
        // not dates.
        timePickerDialog.setMinTime(start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), start.get(Calendar.SECOND));
        timePickerDialog.show(getFragmentManager(), "endTimePicker");
    }

    private void save() {
        // The progress indicator stays up until EditBlockingSuccess hides it and closes the
        // screen.
        showProgress();
        blocking.name = binding.reason.getText().toString();
        new EditBlocking(blocking).execute(this);
    }

    private void setDateLabels() {

        // The day label is taken from the start only.
        binding.date.setText(DateUtils.toDateLabel(getApplicationContext(), blocking.start));

        // 24-hour clock with zero padding, for example 09:05.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        binding.start.setText(sdf.format(blocking.start));
        binding.end.setText(sdf.format(blocking.end));
    }

    private void setEmployee() {
        // An empty employeeId means the blocking applies to all employees.
        if (blocking.employeeId.isEmpty()) {
            binding.employee.setText(getString(R.string.all_employees));
        } else {
            ArrayList<Employee> employees = getActiveEmployees();
            for (Employee employee : employees) {
                // Only active employees are searched. If none matches, the label keeps whatever
                // text it already had.
                if (employee.id.equals(blocking.employeeId)) {
                    binding.employee.setText(employee.name);
                    break;
                }
            }
        }
    }

    private void selectEmployee() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        // Captured once so the dialog indices and the list stay in step even if the config changes
        // while the dialog is open.
        final ArrayList<Employee> employees = getActiveEmployees();
        ArrayList<String> items = new ArrayList<>();
        // Index 0 is the "all employees" entry, so every employee sits one place later in the
        // dialog than in the list.
        items.add(getString(R.string.all_employees));
        for (Employee item : employees) {
            items.add(item.name);
        }
        builder.setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (which == 0) {
                    blocking.employeeId = "";
                    binding.employee.setText(getString(R.string.all_employees));
                } else {
                    // which - 1 maps the dialog row back to the list. For example, row 2 selects
                    // employees.get(1), the second active employee.
                    blocking.employeeId = employees.get(which - 1).id;
                    binding.employee.setText(employees.get(which - 1).name);
                }
            }
        });
        builder.show();
    }

    /**
     * Returns an empty list while DataService.config is null. The selector then offers only "all
     * employees", and setEmployee finds no match.
     */
    private ArrayList<Employee> getActiveEmployees() {
        ArrayList<Employee> employees = new ArrayList<>();
        if (DataService.config != null) {
            for (Employee employee : DataService.config.employees) {
                if (employee.active) {
                    employees.add(employee);
                }
            }
        }
        return employees;
    }
}
