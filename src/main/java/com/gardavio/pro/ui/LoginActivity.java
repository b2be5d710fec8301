/*
 * Login screen that either signs in again with stored credentials or waits for the form. With
 * remember-me set and a stored username and password, onResume fetches the config at once;
 * otherwise it shows the form, and the login button stores the entered values and fetches the
 * config. Each GetConfigSuccess stores the config, subscribes to a Firebase topic made of the
 * country code and vendor id, and opens CalendarActivity, passing a booking id taken from a
 * matching notification intent. AuthFailure shows the form again.
 */
package com.gardavio.pro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ActivityLoginBinding;
import com.gardavio.pro.message.AuthFailure;
import com.gardavio.pro.message.GetConfigSuccess;
import com.gardavio.pro.model.config.Country;
import com.gardavio.pro.network.GetCalendar;
import com.gardavio.pro.network.GetConfig;
import com.gardavio.pro.service.DataService;
import com.gardavio.pro.service.SettingsService;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {

    /**
     * Set only by the automatic login, so that config success also asks for today's calendar.
     */
    private boolean shouldLoadCalendarAfterConfig = false;
    private ActivityLoginBinding binding;
    private ArrayAdapter<Country> countriesAdapter;
    private ArrayList<Country> countryArrayList;
    private String selectedCountry;

    /**
     * Booking id taken from a notification whose sender matches this vendor's topic; it is handed
     * on to CalendarActivity.
     */
    private String bookingIdFromNotification = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Kept hidden until onResume decides whether to log in automatically, so the form does not
        // flash during an automatic login.
        binding.getRoot().setVisibility(View.GONE);

        countryArrayList = new Country().getCountryList(this);

        countriesAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, countryArrayList);


        binding.countriesSpinner.setAdapter(countriesAdapter);

        binding.countriesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCountry = ((Country) parent.getItemAtPosition(position)).name;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        if (SettingsService.rememberMe()) {
            binding.username.setText(SettingsService.loadLastUsername());
            binding.password.setText(SettingsService.loadLastPassword());
            // The stored country name is turned back into a spinner index so the selection fills
            // selectedCountry.
            binding.countriesSpinner.setSelection(new Country().getCountryIndex(countryArrayList, SettingsService.loadCountry()));
        }

        binding.login.setOnClickListener(view -> {
            // Login goes ahead only when the selected name differs from this literal, which is
            // also the toast text shown otherwise.
            if (!selectedCountry.equals("Molimo izaberite zemlju")) {
                String username = binding.username.getText().toString();
                String password = binding.password.getText().toString();

                SettingsService.saveLastUsername(username);
                SettingsService.saveLastPassword(password);
                SettingsService.saveCountry(selectedCountry);
                // Every login stores the entered values; the remember-me flag decides whether
                // onResume uses them next time.
                SettingsService.saveRememberMe(binding.rememberMe.isChecked());
                showProgress();
                new GetConfig().execute(LoginActivity.this);
            } else {
                Toast.makeText(LoginActivity.this, "Molimo izaberite zemlju", Toast.LENGTH_SHORT).show();
            }
        });

        actionBarBinding.actionbarTitle.setText(getString(R.string.login_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        showProgress();
        // Automatic login needs the flag plus a non-empty stored username and password; any of
        // them missing reveals the form instead.
        if (SettingsService.rememberMe() && !SettingsService.loadLastUsername().isEmpty() && !SettingsService.loadLastPassword().isEmpty()) {
            shouldLoadCalendarAfterConfig = true;
            new GetConfig().execute(this);
        } else {
            hideProgress();
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the progress indicator when the screen stops, since success moves on to
        // CalendarActivity and finishes this one.
        hideProgress();
    }

    @Subscribe
    public void on(GetConfigSuccess message) {
        DataService.config = message.content;

        String firebaseTopic = getFirebaseTopic();

        if (shouldLoadCalendarAfterConfig) {
            // After an automatic login today's calendar is also requested; a manual login only
            // hides progress.
            new GetCalendar(new Date()).execute(this);
        } else {
            hideProgress();
        }

        // check the incoming intent for the id of a new booking request and for whom the request is for
        Bundle extras = getIntent().getExtras();

        if (extras != null && extras.containsKey("from")) {
            String fromTopic = extras.getString("from");
            // The sender must end with this vendor's topic, so with topic "AB-7" a sender ending
            // in "AB-7" that also carries an "id" extra sets the booking id.
            if (fromTopic != null && fromTopic.endsWith(firebaseTopic) && extras.containsKey("id")) {
                bookingIdFromNotification = extras.getString("id");
            }
        }

        startCalendarActivity();
    }

    private void startCalendarActivity() {
        Intent i = new Intent(LoginActivity.this, CalendarActivity.class);
        if (bookingIdFromNotification != null) {
            i.putExtra("booking_id_from_notification", bookingIdFromNotification);
        }
        startActivity(i);
        // Finished so that Back from the calendar does not return to the login form.
        finish();
    }

    private String getFirebaseTopic() {
        // The topic joins the country code and vendor id with a dash; subscribing again on each
        // config success is harmless for a topic already held.
        String topic = DataService.config.app.countryCode + "-" + DataService.config.vendor.id;
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
        return topic;
    }

    @Override
    @Subscribe
    public void on(AuthFailure message) {
        // The base class handles the failure first; this screen then hides progress and reveals
        // the form so the user can correct the credentials.
        super.on(message);
        hideProgress();
        binding.getRoot().setVisibility(View.VISIBLE);
    }
}
