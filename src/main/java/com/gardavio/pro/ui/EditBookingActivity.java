/*
 * Edits one booking received as the serialized "booking" extra: its date, start time, status,
 * employee and internal note. Each picker writes its choice straight into the held Booking and
 * refreshes the matching label. Save copies in the note, shows progress and sends the whole
 * booking through EditBooking, and EditBookingSuccess hides progress and closes the screen. Cancel
 * closes without sending anything. Status and employee choices come from DataService.config, so
 * with no config those menus do not open.
 */
package com.gardavio.pro.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.App;
import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ActivityEditBookingBinding;
import com.gardavio.pro.message.EditBookingSuccess;
import com.gardavio.pro.model.Booking;
import com.gardavio.pro.model.BookingStatus;
import com.gardavio.pro.model.Employee;
import com.gardavio.pro.network.EditBooking;
import com.gardavio.pro.service.DataService;
import com.gardavio.pro.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

public class EditBookingActivity extends BaseDrawerActivity {

    private ActivityEditBookingBinding binding;
    /**
     * Working copy that every picker changes; it is only sent to the server by save.
     */
    private Booking booking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.bind(getContentView());

        // The extra must be present, since the lines below read the booking's fields at once.
        booking = (Booking) getIntent().getSerializableExtra("booking");

        setDateLabels();
        binding.employee.setText(booking.employeeName);
        binding.note.setText(booking.internalNote);

        // The status label shows the config name whose id matches the booking's status; with no
        // config or no match it keeps its layout text.
        if (DataService.config != null) {
            for (BookingStatus status : DataService.config.bookingStatuses) {
                if (status.id.equals(booking.status)) {
                    binding.status.setText(status.name);
                    break;
                }
            }
        }

        binding.date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate();
            }
        });

        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickStartTime();
            }
        });

        binding.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStatus();
            }
        });

        binding.employee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectEmployee();
            }
        });

        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    @Subscribe
    public void on(EditBookingSuccess m) {
        hideProgress();
        finish();
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_edit_booking;
    }

    private void pickDate() {
        Calendar c = Calendar.getInstance();
        c.setTime(booking.startAt);

        // Opens on the booking's current date. On set, only year, month and day are replaced, so
        // 14:30 on 3 May moved to 10 June becomes 14:30 on 10 June.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                Calendar c = Calendar.getInstance();
                c.setTime(booking.startAt);
                c.set(year, month, day);
                booking.startAt = c.getTime();
                setDateLabels();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        // Button captions are replaced with app strings; the dialog itself stays the listener, so
        // OK still delivers onDateSet.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, App.getInstance().getString(R.string.cancel_caption), dialog);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, App.getInstance().getString(R.string.ok), dialog);
        dialog.show();
    }

    private void pickStartTime() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(booking.startAt);
        // The calendar is taken from startAt before the dialog opens, and onTimeSet replaces only
        // hour and minute, so the date and seconds stay.
        TimePickerDialog dialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                booking.startAt = calendar.getTime();
                setDateLabels();
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        dialog.setOkText(R.string.ok);
        dialog.setCancelText(R.string.cancel_caption);
        // Hour steps of 1 and minute steps of 15 limit the start time to quarter hours.
        dialog.setTimeInterval(1, 15);
        dialog.show(getFragmentManager(), "startTimePicker");
    }

    private void selectStatus() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        if (DataService.config != null) {

            final ArrayList<BookingStatus> bookingStatuses = DataService.config.bookingStatuses;
            // The offered list and the name list are filled together, so the tapped index maps
            // back to the same status; with statuses 0, 1 and 2 the menu lists 1 and 2, and
            // tapping the first sets status "1".
            final ArrayList<BookingStatus> offeredBookingStatuses = new ArrayList<>();
            ArrayList<String> statusNameArray = new ArrayList<>();
            // The pending status "0" is not offered in the select menu for booking statuses.
            for (int i=0; i<bookingStatuses.size(); i++) {
                if (!bookingStatuses.get(i).id.equals("0")) {
                    offeredBookingStatuses.add(bookingStatuses.get(i));
                    statusNameArray.add(bookingStatuses.get(i).name);
                }
            }

            String[] arrayStatus = statusNameArray.toArray(new String[offeredBookingStatuses.size()]);

            builder.setItems(arrayStatus, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    booking.status = offeredBookingStatuses.get(which).id;
                    binding.status.setText(offeredBookingStatuses.get(which).name);
                }
            });
            builder.show();
        }
    }

    private void selectEmployee() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        if (DataService.config != null) {

            final ArrayList<Employee> employees = DataService.config.employees;
            // Only active employees are listed, in config order; both lists grow together so the
            // tapped index points to the matching employee.
            final ArrayList<Employee> activeEmployees = new ArrayList<>();
            ArrayList<String> employeeNameArray = new ArrayList<>();

            for (int i=0; i<employees.size(); i++) {
                if ((employees.get(i).active)) {
                    activeEmployees.add(employees.get(i));
                    employeeNameArray.add(employees.get(i).name);
                }
             }

            String[] arrayEmployees = employeeNameArray.toArray(new String[activeEmployees.size()]);

            builder.setItems(arrayEmployees, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both the id and the name are stored on the booking, and the label shows the
                    // name.
                    booking.employeeId = activeEmployees.get(which).id;
                    booking.employeeName = activeEmployees.get(which).name;
                    binding.employee.setText(activeEmployees.get(which).name);
                }
            });
            builder.show();
        }
    }

    private void save() {
        showProgress();
        // The note is read from the field only at save time, since it has no change listener.
        booking.internalNote = binding.note.getText().toString();
        // Progress stays up until EditBookingSuccess hides it and finishes the screen.
        new EditBooking(booking).execute(this);
    }

    private void close() {
        finish();
    }

    private void setDateLabels() {
        binding.date.setText(DateUtils.toDateLabel(getApplicationContext(), booking.startAt));
        // Times show on a 24-hour clock, so 9:05 in the evening reads 21:05.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        binding.start.setText(dateFormat.format(booking.startAt));
    }
}
