/*
 * Shows one booking, fetched by the id in the "booking_id" extra. onResume requests it until
 * GetBookingSuccess arrives, and that handler fills the views and attaches the button handlers.
 * Confirm sends SetBookingStatus with the config status whose id is "1", and
 * SetBookingStatusSuccess closes the screen. Edit opens EditBookingActivity with the booking and
 * closes this screen, and call opens the dialer.
 */
package com.gardavio.pro.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ActivityBookingBinding;
import com.gardavio.pro.message.GetBookingSuccess;
import com.gardavio.pro.message.SetBookingStatusSuccess;
import com.gardavio.pro.model.Booking;
import com.gardavio.pro.model.BookingStatus;
import com.gardavio.pro.network.GetBooking;
import com.gardavio.pro.network.SetBookingStatus;
import com.gardavio.pro.service.DataService;
import com.gardavio.pro.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

public class BookingActivity extends BaseDrawerActivity {

    private ActivityBookingBinding binding;
    private Booking booking;

    @Override
    int getLayoutId() {
        return R.layout.activity_booking;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.bind(getContentView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bus drops a result that arrives while this screen is paused, so the booking is asked
        // for on every resume until it has arrived.
        if (booking == null) {
            String bookingId = (String)getIntent().getSerializableExtra("booking_id");

            showProgress();
            new GetBooking(bookingId).execute(this);
        }
    }

    @Subscribe
    public void on(GetBookingSuccess message) {
        // Ends the progress indicator that onResume showed for this fetch.
        hideProgress();
        booking = message.content;

        binding.bookingId.setText(getString(R.string.booking_id, booking.id));
        binding.date.setText(DateUtils.toDateLabel(getApplicationContext(), booking.startAt));
        setDateLabels();
        binding.serviceName.setText(booking.serviceName);
        setCustomerName();
        binding.employeeName.setText(booking.employeeName);
        binding.note.setText(booking.note);
        // All three amounts are formatted with the currency from the loaded config, or none while
        // the config is not loaded (as after the process was restored on this screen).
        String currency = DataService.config != null ? DataService.config.app.currency : "";
        binding.totalValue.setText(getString(R.string.price, booking.totalValue, currency));
        binding.promoCode.setText(getString(R.string.price, booking.promoCodeValue, currency));
        binding.forPayment.setText(getString(R.string.price, booking.forPayment, currency));
        // Only status "0" offers the confirm button; every other status hides it.
        if (booking.status.equals("0")) {
            binding.confirm.setVisibility(View.VISIBLE);
        } else {
            binding.confirm.setVisibility(View.GONE);
        }

        // The handlers are attached here rather than in onCreate because each one reads booking,
        // which exists only after this event.
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing when the config is not loaded or holds no status with id "1"; no
                // progress is shown while the request runs.
                if (DataService.config != null) {
                    for (BookingStatus bookingStatus : DataService.config.bookingStatuses) {
                        if (bookingStatus.id.equals("1")) {
                            new SetBookingStatus(booking.id, bookingStatus).execute(BookingActivity.this);
                            break;
                        }
                    }
                }
            }
        });
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit();
            }
        });
        binding.callCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callCustomer();
            }
        });
    }

    @Subscribe
    public void on(SetBookingStatusSuccess message) {
        finish();
    }

    private void edit() {
        Intent intent = new Intent(this, EditBookingActivity.class);
        intent.putExtra("booking", booking);
        startActivity(intent);
        // Closing here means Back from the editor does not return to this screen with data that
        // may be out of date.
        finish();
    }

    private void callCustomer() {
        Uri number = Uri.parse("tel:" + booking.phone);
        if (number != null) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        }
    }

    private void setDateLabels() {

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        // The duration is treated as minutes and converted to seconds. For example, 45 gives 2700
        // seconds, so a 10:30 start shows "10:30 - 11:15".
        int serviceDuration = booking.duration * 60;

        Calendar endAt = Calendar.getInstance();
        endAt.setTime(booking.startAt);
        endAt.add(Calendar.SECOND, serviceDuration);

        String beginTime = sdf.format(booking.startAt);
        String endTime = sdf.format(endAt.getTime());
        binding.time.setText(beginTime + " - " + endTime);
    }

    private void setCustomerName() {
        // Null names become empty, and trim removes the joining space when only one name is
        // present.
        String firstName = booking.firstName != null ? booking.firstName : "";
        String lastName = booking.lastName != null ? booking.lastName : "";

        String name = firstName + " " + lastName;
        binding.customerName.setText(name.trim());
    }
}
