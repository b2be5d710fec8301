/*
 * Shows pending bookings followed by instant bookings in one RecyclerView, and opens
 * BookingActivity for a tapped row. Each onResume shows progress and starts CheckForBookings and
 * CheckForInstantBookings. Their success messages are handled by the two @Subscribe methods, which
 * each replace one list and refresh the adapter. The adapter reads both lists through getItemCount
 * and getBooking, so a list may only be swapped together with a notifyDataSetChanged call.
 */
package com.gardavio.pro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ActivityPendingBookingsBinding;
import com.gardavio.pro.databinding.ViewPendingBookingBinding;
import com.gardavio.pro.message.CheckForBookingSuccess;
import com.gardavio.pro.message.CheckForInstantBookingSuccess;
import com.gardavio.pro.model.Booking;
import com.gardavio.pro.network.CheckForBookings;
import com.gardavio.pro.network.CheckForInstantBookings;
import com.gardavio.pro.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;

/**
 * Lists the bookings awaiting confirmation, then the instant bookings; a row opens its booking.
 */
public class PendingBookingsActivity extends BaseDrawerActivity {

    /**
     * Fills rows 0 to size - 1; the instant bookings follow them.
     */
    private ArrayList<Booking> pendingBookings = new ArrayList<>();
    private ArrayList<Booking> instantBookings = new ArrayList<>();
    /**
     * Created once and set on the RecyclerView in onCreate; the result handlers notify it after
     * swapping a list.
     */
    private final BookingsAdapter adapter = new BookingsAdapter();

    @Override
    int getLayoutId() {
        return R.layout.activity_pending_bookings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the content view the base class already shows instead of inflating a second copy.
        ActivityPendingBookingsBinding binding = DataBindingUtil.bind(getContentView());
        binding.bookings.setLayoutManager(new LinearLayoutManager(this));
        binding.bookings.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so the lists reload after a booking is opened and
        // closed. The two requests run side by side, and either result may arrive first.
        showProgress();
        new CheckForBookings().execute(this);
        new CheckForInstantBookings().execute(this);
    }

    @Subscribe
    public void on(CheckForBookingSuccess message) {
        // Whichever result arrives first hides the progress indicator.
        hideProgress();
        // Replacing the list rather than adding to it keeps reloads from duplicating rows.
        pendingBookings = CalendarActivity.pendingBookings(message.content);
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void on(CheckForInstantBookingSuccess message) {
        hideProgress();
        instantBookings = new ArrayList<>(Arrays.asList(message.content));
        adapter.notifyDataSetChanged();
    }

    /**
     * Pending bookings come first, then instant ones: with 3 pending and 2 instant, position 2 is
     * pending index 2 and position 4 is instant index 1.
     */
    private Booking getBooking(int position) {
        if (position < pendingBookings.size()) {
            return pendingBookings.get(position);
        }
        return instantBookings.get(position - pendingBookings.size());
    }

    private class BookingsAdapter extends RecyclerView.Adapter<BookingHolder> {

        @NonNull
        @Override
        public BookingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BookingHolder(ViewPendingBookingBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BookingHolder holder, int position) {
            Booking booking = getBooking(position);
            // The date label uses the saved country's language through DateUtils, while the time
            // below uses the device's default locale.
            holder.binding.date.setText(DateUtils.toDateLabel(getApplicationContext(), booking.startAt));
            holder.binding.time.setText(new SimpleDateFormat("HH:mm").format(booking.startAt));
            // Trimming drops the joining space when a name part is empty, so "Ann" and "" give
            // "Ann".
            holder.binding.customerName.setText((booking.firstName + " " + booking.lastName).trim());
            holder.binding.serviceName.setText(booking.serviceName);
            holder.binding.employeeName.setText(booking.employeeName);
            // The listener is set again on each bind, so a recycled row opens the booking it now
            // shows, not the one it showed before.
            holder.itemView.setOnClickListener(view -> {
                Intent i = new Intent(PendingBookingsActivity.this, BookingActivity.class);
                i.putExtra("booking_id", booking.id);
                startActivity(i);
            });
        }

        @Override
        public int getItemCount() {
            // Must match getBooking's split: positions past the pending list run into the instant
            // list.
            return pendingBookings.size() + instantBookings.size();
        }
    }

    private static class BookingHolder extends RecyclerView.ViewHolder {

        final ViewPendingBookingBinding binding;

        BookingHolder(ViewPendingBookingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
