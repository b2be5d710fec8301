/*
 * Edits the repetition settings of a Blocking received from BlockingActivity and hands the changed
 * object back as the activity result. onCreate sets a default repetition end date, turns a None
 * frequency into Daily, fills the views and wires the handlers. A weekly frequency reveals day
 * checkboxes that mirror the comma-separated day codes in repeatByDay. save packs the interval and
 * the checked days into the blocking and returns it under "result" with RESULT_OK. Cancel returns
 * RESULT_CANCELED with no extras.
 */
package com.gardavio.pro.ui;

import android.app.Activity;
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
import com.gardavio.pro.databinding.ActivityBlockingRepetitionBinding;
import com.gardavio.pro.model.blocking.Blocking;
import com.gardavio.pro.model.blocking.calendar.RepeatFrequency;
import com.gardavio.pro.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BlockingRepetitionActivity extends BaseDrawerActivity {

    private ActivityBlockingRepetitionBinding binding;
    private Blocking blocking;

    @Override
    int getLayoutId() {
        return R.layout.activity_blocking_repetition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.bind(getContentView());

        blocking = (Blocking)getIntent().getSerializableExtra("blocking");
        Date calendarDate = (Date)getIntent().getSerializableExtra("calendar_date");
        // Overwritten on every open, so any end date the blocking already carried is replaced by
        // the default.
        blocking.repeatEndAt = getInitialEndDate(calendarDate);

        binding.endDate.setText(DateUtils.toDateLabel(getApplicationContext(), blocking.repeatEndAt));
        // Opens on an actual frequency, because picking None here returns at once instead of
        // editing.
        if (blocking.repeatFrequency == RepeatFrequency.None) {
            blocking.repeatFrequency = RepeatFrequency.Daily;
        }
        binding.repetition.setText(blocking.repeatFrequency.toString());
        // An interval of 0 leaves the field empty rather than showing "0".
        if (blocking.repeatInterval != 0) {
            binding.interval.setText(String.valueOf(blocking.repeatInterval));
        }

        showDays(blocking.repeatFrequency);

        binding.endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickDate();
            }
        });
        binding.repetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectRepetition();
            }
        });
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save(true);
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        });

    }

    /**
     * Takes the later of the calendar date and the blocking start, then moves it to the last day
     * of that month, keeping its time of day. For example, a start on day 10 of a 30-day month and
     * an earlier calendar date give day 30 of that month at the start's time.
     */
    private Date getInitialEndDate(Date calendarDate) {
        Date initialDate;
        if (calendarDate.before(blocking.start)) {
            initialDate = blocking.start;
        } else {
            initialDate = calendarDate;
        }
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(initialDate);
        // getActualMaximum yields 28 to 31 depending on the month and year, so month ends and leap
        // years come out right.
        startDate.set(Calendar.DAY_OF_MONTH, startDate.getActualMaximum(Calendar.DATE));
        return startDate.getTime();
    }

    private void showDays(RepeatFrequency repeatFrequency) {
        if (repeatFrequency == RepeatFrequency.Weekly) {
            binding.daysHolder.setVisibility(View.VISIBLE);
            markDays();
        } else {
            binding.daysHolder.setVisibility(View.GONE);
        }
    }

    /**
     * Only checks boxes and never unchecks them. The match is a substring test on the string, so
     * "MO,WE" checks Monday and Wednesday.
     */
    private void markDays() {
        if (blocking.repeatByDay.isEmpty()) {
            return;
        }
        if (blocking.repeatByDay.contains("MO")) {
            binding.monday.setChecked(true);
        }
        if (blocking.repeatByDay.contains("TU")) {
            binding.tuesday.setChecked(true);
        }
        if (blocking.repeatByDay.contains("WE")) {
            binding.wednesday.setChecked(true);
        }
        if (blocking.repeatByDay.contains("TH")) {
            binding.thursday.setChecked(true);
        }
        if (blocking.repeatByDay.contains("FR")) {
            binding.friday.setChecked(true);
        }
        if (blocking.repeatByDay.contains("SA")) {
            binding.saturday.setChecked(true);
        }
        if (blocking.repeatByDay.contains("SU")) {
            binding.sunday.setChecked(true);
        }
    }

    private void pickDate() {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(blocking.repeatEndAt);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(blocking.repeatEndAt);
                // Keeps the time of day of the current end date and changes only the day.
                calendar.set(year, month, day);
                blocking.repeatEndAt = calendar.getTime();
                binding.endDate.setText(DateUtils.toDateLabel(getApplicationContext(), blocking.repeatEndAt));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, App.getInstance().getString(R.string.cancel_caption), datePickerDialog);
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, App.getInstance().getString(R.string.ok), datePickerDialog);
        datePickerDialog.show();
    }

    private void selectRepetition() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        // Order must match items below, because the same `which` index selects from both.
        final ArrayList<RepeatFrequency> repetitions = new ArrayList<>();
        repetitions.add(RepeatFrequency.None);
        repetitions.add(RepeatFrequency.Daily);
        repetitions.add(RepeatFrequency.Weekly);
        repetitions.add(RepeatFrequency.Monthly);
        final String[] items = new String[]{
                RepeatFrequency.None.toString(),
                RepeatFrequency.Daily.toString(),
                RepeatFrequency.Weekly.toString(),
                RepeatFrequency.Monthly.toString()
        };
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Choosing None saves immediately with repeated set to false, which returns the
                // result and closes the screen.
                if (repetitions.get(which) == RepeatFrequency.None) {
                    blocking.repeatFrequency = repetitions.get(which);
                    save(false);
                } else {
                    blocking.repeatFrequency = repetitions.get(which);
                    binding.repetition.setText(blocking.repeatFrequency.toString());
                    showDays(blocking.repeatFrequency);
                }
            }
        });
        builder.show();
    }

    private void save(boolean isRepeated) {
        // True from the save button and false only when None is chosen in selectRepetition.
        blocking.repeated = isRepeated;
        blocking.repeatInterval = getInterval();

        // Any frequency other than Weekly clears the day codes, so no stale weekdays are returned.
        if (blocking.repeatFrequency != RepeatFrequency.Weekly) {
            blocking.repeatByDay = "";
        } else {
            String week = "";
            if (binding.monday.isChecked()) {
                week += "MO,";
            }
            if (binding.tuesday.isChecked()) {
                week += "TU,";
            }
            if (binding.wednesday.isChecked()) {
                week += "WE,";
            }
            if (binding.thursday.isChecked()) {
                week += "TH,";
            }
            if (binding.friday.isChecked()) {
                week += "FR,";
            }
            if (binding.saturday.isChecked()) {
                week += "SA,";
            }
            if (binding.sunday.isChecked()) {
                week += "SU,";
            }
            if (week.isEmpty()) {
                blocking.repeatByDay = "";
            } else {
                // Drops the trailing comma, turning "MO,FR," into "MO,FR".
                blocking.repeatByDay = week.substring(0, week.length() - 1);
            }
        }

        Intent intent = new Intent();
        intent.putExtra("result", blocking);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * An empty or non-numeric field yields 0, so "" and "2a" both give 0 while "3" gives 3.
     */
    private int getInterval() {
        String intervalText = binding.interval.getText().toString();
        try {
            return Integer.parseInt(intervalText);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
