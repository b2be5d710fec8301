/*
 * Shows one day of the vendor's calendar, lets the user select slots and block them with a
 * comment, and keeps an action-bar badge of pending bookings. The date view and every server
 * success reload the day through loadCalendarForDate, which first fetches the config when
 * DataService.config is still null and parks the date until GetConfigSuccess arrives. Edit mode is
 * entered from the calendar view, or left with cancel, done or any reload, and it swaps the add
 * button and badge for done and cancel. Blocking sends one CreateBlocking per selected slot and
 * counts the replies, so the day is reloaded once after the last one.
 */
package com.gardavio.pro.ui;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ActivityCalendarBinding;
import com.gardavio.pro.message.CheckForBookingSuccess;
import com.gardavio.pro.message.CreateBlockingFailure;
import com.gardavio.pro.message.CreateBlockingSuccess;
import com.gardavio.pro.message.DeleteBlockingSuccess;
import com.gardavio.pro.message.EditBlockingSuccess;
import com.gardavio.pro.message.GetCalendarSuccess;
import com.gardavio.pro.message.GetConfigSuccess;
import com.gardavio.pro.model.Booking;
import com.gardavio.pro.model.CalendarSelection;
import com.gardavio.pro.model.blocking.calendar.BookingBlocking;
import com.gardavio.pro.model.blocking.calendar.SlotBlocking;
import com.gardavio.pro.network.CheckForBookings;
import com.gardavio.pro.network.CreateBlocking;
import com.gardavio.pro.network.GetCalendar;
import com.gardavio.pro.network.GetConfig;
import com.gardavio.pro.service.DataService;
import com.gardavio.pro.ui.dialog.AddDialog;
import com.gardavio.pro.ui.dialog.ChangeDialog;
import com.gardavio.pro.ui.view.CalendarView;
import com.gardavio.pro.utils.DateUtils;
import com.gardavio.pro.utils.UnitUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class CalendarActivity extends BaseDrawerActivity {

    private ActivityCalendarBinding binding;

    /**
     * Starts empty in onCreate and is replaced, never appended to, by each CheckForBookingSuccess;
     * setupAddNavigationButton reads its size.
     */
    private ArrayList<Booking> pendingBookings;

    /**
     * Number of CreateBlocking replies still expected; successes and failures both decrement it,
     * and the one that reaches zero triggers the reload.
     */
    private int postBlockingRequestCount;

    /**
     * Date held back while the config is fetched; GetConfigSuccess loads it and clears it, so a
     * later config reply does not load it a second time.
     */
    private Date dateForGetCalendarAfterGetConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.bind(getContentView());

        // Setup action bar
        setupActionBar();
        // The add button opens AddDialog; edit mode itself starts through the calendar view's
        // onStartEditing callback.
        actionBarBinding.addNavigationButton.setOnClickListener(view -> {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            new AddDialog().show(ft, "dialogAdd");
        });

        actionBarBinding.doneNavigationButton.setOnClickListener(view -> endTimeBlocking());
        // Cancel leaves edit mode without sending anything.
        actionBarBinding.cancelNavigationButton.setOnClickListener(view -> {
            setupAddNavigationButton();
            getCalendarView().setEditMode(false);
        });

        // Must exist before any setupAddNavigationButton call, which reads its size.
        pendingBookings = new ArrayList<>();

        binding.dateView.setDate(getApplicationContext(), new Date());
        binding.dateView.setDelegate(date -> {
            // Loading a new date leaves edit mode, so a non-empty selection is only given up after
            // confirmation; choosing no restores the previous date through undoDateChange.
            if (binding.calendarView.isEditMode() && binding.calendarView.getSelection().size() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.are_you_sure)
                        .setMessage(R.string.change_date_message)
                        .setPositiveButton(R.string.yes, (dialog, which) -> loadCalendarForDate(date))
                        .setNegativeButton(R.string.no, (dialog, which) -> binding.dateView.undoDateChange());
                builder.show();
            } else {
                loadCalendarForDate(date);
            }
        });

        binding.calendarView.setDelegate(new CalendarView.CalendarViewDelegate() {
            @Override
            public void onBlockingTap(SlotBlocking blocking) {
                // Taps on a booking open its details by id; any other blocking opens the change
                // dialog.
                if (blocking instanceof BookingBlocking) {
                    Intent i = new Intent(CalendarActivity.this, BookingActivity.class);
                    i.putExtra("booking_id", ((BookingBlocking) blocking).id);
                    startActivity(i);
                } else {
                    manageTimeBlocking(blocking);
                }
            }

            @Override
            public void onStartEditing() {
                startTimeBlocking();
            }
        });

        Bundle extras = getIntent().getExtras();
        // The notification's booking id is not read here; its presence alone opens the pending
        // bookings list on top of the calendar.
        if (extras != null && extras.containsKey("booking_id_from_notification")) {
            Intent i = new Intent(this, PendingBookingsActivity.class);
            startActivity(i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume so the badge count stays current after returning from a booking
        // screen.
        new CheckForBookings().execute(this);
        // Reloads the shown day on each resume so edits made in other screens appear.
        if (binding.dateView.getDate() != null) {
            loadCalendarForDate(binding.dateView.getDate());
        }
    }

    public CalendarView getCalendarView() {
        return binding.calendarView;
    }

    public void startTimeBlocking() {
        setupFinishNavigationButton();
        binding.calendarView.setEditMode(true);
    }

    public void endTimeBlocking() {
        // Done with nothing selected just leaves edit mode; otherwise the comment dialog decides
        // whether to block.
        if (binding.calendarView.getSelection().isEmpty()) {
            setupAddNavigationButton();
            binding.calendarView.setEditMode(false);
        } else {
            showBlockingAlert();
        }
    }

    public void manageTimeBlocking(SlotBlocking blocking) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ChangeDialog dialog = new ChangeDialog();
        // The dialog gets the day shown in the date view together with the tapped blocking.
        dialog.setDate(binding.dateView.getDate());
        dialog.setBlocking(blocking);
        dialog.show(ft, "dialogChange");
    }

    @Subscribe
    public void on(GetConfigSuccess message) {
        DataService.config = message.content;
        if (dateForGetCalendarAfterGetConfig != null) {
            // The parked date is sent only after DataService.config is set, since
            // loadCalendarForDate skips GetCalendar while the config is null.
            new GetCalendar(dateForGetCalendarAfterGetConfig).execute(this);
            dateForGetCalendarAfterGetConfig = null;
        }
    }

    @Subscribe
    public void on(GetCalendarSuccess message) {
        hideProgress();
        // The calendar view is given the date view's current date together with the returned
        // content.
        binding.calendarView.dateChanged(binding.dateView.getDate(), message.content);
    }

    @Subscribe
    public void on(CreateBlockingSuccess message) {
        // Pre-decrement: with three selected slots the replies take the count 3 to 2, 1 and 0, and
        // only the third reloads the day.
        if (--postBlockingRequestCount == 0) {
            loadCalendarForDate(binding.dateView.getDate());
        }
    }

    @Subscribe
    public void on(CreateBlockingFailure message) {
        if (--postBlockingRequestCount == 0) {
            loadCalendarForDate(binding.dateView.getDate());
        }
    }

    @Subscribe
    public void on(EditBlockingSuccess message) {
        loadCalendarForDate(binding.dateView.getDate());
    }

    @Subscribe
    public void on(DeleteBlockingSuccess message) {
        loadCalendarForDate(binding.dateView.getDate());
    }

    @Subscribe
    public void on(CheckForBookingSuccess message) {
        pendingBookings = pendingBookings(message.content);

        // In edit mode the done and cancel buttons stay; the new count shows the next time the add
        // button is set up.
        if (!binding.calendarView.isEditMode()) {
            setupAddNavigationButton();
        }
    }

    /**
     * The bookings still awaiting confirmation (status "0") from the start of today on; the badge
     * counts them and PendingBookingsActivity lists them.
     */
    static ArrayList<Booking> pendingBookings(Booking[] bookings) {
        // The upper bound is five years from now; both bounds go to DateUtils.isInInterval, which
        // decides whether the ends count.
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(now);
        c.add(Calendar.YEAR, +5);
        Date fiveYearsFromNow = c.getTime();

        // First pass keeps only status "0" entries; a booking with a null status would throw here.
        ArrayList<Booking> pendingBookingsAll = new ArrayList<>();
        for (Booking booking : bookings) {
            if (booking.status.equals("0")) {
                pendingBookingsAll.add(booking);
            }
        }

        // Second pass applies the date window, so a pending booking that started yesterday is left
        // out of the badge.
        ArrayList<Booking> pendingBookings = new ArrayList<>();
        for (Booking booking : pendingBookingsAll) {
            if (DateUtils.isInInterval(booking.startAt, DateUtils.startOfDay(now), fiveYearsFromNow)) {
                pendingBookings.add(booking);
            }
        }
        return pendingBookings;
    }

    private void loadCalendarForDate(Date date) {
        showProgress();
        setupAddNavigationButton();
        // Any reload leaves edit mode and brings back the add button and badge.
        binding.calendarView.setEditMode(false);
        if (DataService.config == null) {
            dateForGetCalendarAfterGetConfig = date;
            new GetConfig().execute(this);
        } else {
            new GetCalendar(date).execute(this);
        }
    }

    private void showBlockingAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.blocking));
        alert.setMessage(getString(R.string.blocking_message));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        final EditText input = new EditText(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        // A 20 dp side margin on the comment field, converted to pixels for the layout params.
        int dp = UnitUtils.convertDpToPx(20);
        params.setMargins(dp, 0, dp, 0);
        layout.addView(input, params);
        alert.setView(layout);

        alert.setPositiveButton(getString(R.string.block), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String comment = input.getText().toString();
                // Reset before posting so leftover replies from an earlier round do not shift the
                // count; each selected slot adds one, and all requests share the same comment.
                postBlockingRequestCount = 0;
                for (CalendarSelection sel : binding.calendarView.getSelection()) {
                    ++postBlockingRequestCount;
                    new CreateBlocking(comment, sel).execute(CalendarActivity.this);
                }
                showProgress();
            }
        });

        // Cancelling the dialog also leaves edit mode, so the selection is not kept for a later
        // try.
        alert.setNegativeButton(getString(R.string.cancel_caption), (dialog, whichButton) -> {
            setupAddNavigationButton();
            binding.calendarView.setEditMode(false);
        });

        alert.show();
    }

    protected void setupAddNavigationButton() {
        // Setup action bar add button
        actionBarBinding.addNavigationButton.setVisibility(View.VISIBLE);
        actionBarBinding.doneNavigationButton.setVisibility(View.GONE);
        actionBarBinding.cancelNavigationButton.setVisibility(View.GONE);

        // The badge shows the pending count; with exactly one, tapping it opens that booking
        // directly, otherwise it opens the list.
        if (pendingBookings.size() > 0) {
            actionBarBinding.attentionView.setNumber(pendingBookings.size());
            // The listener reads the field when tapped, so it follows any list set by a later
            // CheckForBookingSuccess.
            actionBarBinding.attentionView.setDelegate(() -> {
                if (pendingBookings.size() == 1) {
                    Intent i = new Intent(this, BookingActivity.class);
                    i.putExtra("booking_id", pendingBookings.get(0).id);
                    startActivity(i);
                } else {
                    Intent i = new Intent(this, PendingBookingsActivity.class);
                    startActivity(i);
                }
            });
            actionBarBinding.attentionView.setVisibility(View.VISIBLE);
        } else {
            actionBarBinding.attentionView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setupActionBar() {
        // The vendor name replaces the title only when the whole config chain is present;
        // otherwise the title is left as it was.
        if (DataService.config != null && DataService.config.vendor != null && DataService.config.vendor.name != null)
            actionBarBinding.actionbarTitle.setText(DataService.config.vendor.name);
        actionBarBinding.actionbarTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
        actionBarBinding.hamburgerButton.setVisibility(View.VISIBLE);
        actionBarBinding.addNavigationButton.setVisibility(View.VISIBLE);
    }

    protected void setupFinishNavigationButton() {
        // Show the done and cancel buttons in place of the add button
        actionBarBinding.attentionView.setVisibility(View.GONE);
        actionBarBinding.addNavigationButton.setVisibility(View.GONE);
        actionBarBinding.doneNavigationButton.setVisibility(View.VISIBLE);
        actionBarBinding.cancelNavigationButton.setVisibility(View.VISIBLE);
    }

    @Override
    int getLayoutId() {
        return R.layout.activity_calendar;
    }
}
