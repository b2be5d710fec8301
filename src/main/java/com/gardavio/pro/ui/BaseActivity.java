/*
 * Base for the app's screens. It installs a custom action bar with an orange Back title and arrow,
 * applies the saved locale, asks for notification permission on API 33 and up, and offers a
 * progress overlay and toasts. While resumed it is registered on the message bus. The visible
 * screen then shows an alert on API failures, clears saved credentials on auth failures, and
 * refreshes or opens pending bookings on push notifications.
 */
package com.gardavio.pro.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ViewActionBarBinding;
import com.gardavio.pro.message.ApiFailure;
import com.gardavio.pro.message.AuthFailure;
import com.gardavio.pro.message.PushNotificationReceived;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.network.CheckForBookings;
import com.gardavio.pro.service.AlertService;
import com.gardavio.pro.service.SettingsService;
import com.gardavio.pro.utils.ContextUtils;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The binding is set by addActionBar at the start of onCreate, before anything reads it.
     */
    protected ViewActionBarBinding actionBarBinding;

    private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 100;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addActionBar();
        // Every optional button starts hidden; subclasses show only the ones they use.
        actionBarBinding.hamburgerButton.setVisibility(View.GONE);
        actionBarBinding.addNavigationButton.setVisibility(View.GONE);
        actionBarBinding.attentionView.setVisibility(View.GONE);
        actionBarBinding.doneNavigationButton.setVisibility(View.GONE);
        actionBarBinding.cancelNavigationButton.setVisibility(View.GONE);

        // Overridable; the default makes the title a left-aligned Back label.
        setupActionBar();
        requestNotificationPermissions();
    }

    private void requestNotificationPermissions() {
        try {
            // POST_NOTIFICATIONS is a runtime permission only from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Asked only when not yet granted; the result is not acted on, since
                // onRequestPermissionsResult only calls super.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, NOTIFICATION_PERMISSION_REQUEST_CODE);
                }
            }
        } catch (Exception e) {
            // A failure here is only logged, so the screen still opens.
            Log.v("Ex", e.getMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource lookup in the activity uses the locale from
        // ContextUtils.
        Context context = ContextUtils.updateLocale(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Created on the first showProgress and reused after that.
     */
    private KProgressHUD progress;

    protected void setupActionBar() {
        this.setActionBarTitlePositionToLeft();
        this.showBackButton();
        this.actionBarBinding.actionbarTitle.setText(getString(R.string.back));
        this.actionBarBinding.actionbarTitle.setTextColor(
                ContextCompat.getColor(this, R.color.orange)
        );
    }

    private void showBackButton() {
        Drawable backButton = ContextCompat.getDrawable(this, R.drawable.back_arrow);
        backButton.setColorFilter(
                ContextCompat.getColor(this, R.color.orange),
                PorterDuff.Mode.SRC_ATOP
        );
        this.getSupportActionBar().setHomeAsUpIndicator(backButton);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }




    public void showProgress() {
        // setCancellable(false) means the user cannot dismiss it, so each showProgress needs a
        // matching hideProgress.
        if (progress == null) {
            progress = KProgressHUD.create(BaseActivity.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
        }
        progress.show();
    }

    protected void hideProgress() {
        // Does nothing if showProgress has never run.
        if (progress != null) {
            progress.dismiss();
        }
    }


    protected void showToast(String message) {
        Toast.makeText(BaseActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering only while resumed means only the foreground screen handles bus messages,
        // and paused screens show no alerts.
        MessageBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MessageBus.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.finish();
        return true;
    }

    @Subscribe
    public void on(@NonNull ApiFailure message) {
        hideProgress();
        AlertService.show(this, message.content);
    }

    @Subscribe
    public void on(@NonNull AuthFailure message) {
        this.hideProgress();

        // With these cleared, later requests send empty Basic credentials until the user logs in
        // again.
        SettingsService.saveLastUsername("");
        SettingsService.saveLastPassword("");

        // On the login screen a 401 means the typed credentials were rejected; any other screen
        // sends the user to log in and closes itself.
        if (this instanceof LoginActivity) {
            AlertService.show(this, this.getString(R.string.login_failed));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            this.finish();
        }
    }

    @Subscribe
    public void on(@NonNull PushNotificationReceived message) {
        // The pending-bookings screen refetches in place behind the progress overlay; any other
        // screen opens it.
        if (this instanceof PendingBookingsActivity) {
            showProgress();
            new CheckForBookings().execute(this);
        } else {
            startActivity(
                    new Intent(this, PendingBookingsActivity.class)
            );
        }
    }



    private void addActionBar() {
        // Inflated with no parent because the action bar, not a layout, hosts it; both calls need
        // the theme to provide a support action bar.
        this.actionBarBinding = DataBindingUtil.inflate(
                this.getLayoutInflater(), R.layout.view_action_bar, null, false
        );
        this.getSupportActionBar().setDisplayShowCustomEnabled(true);
        this.getSupportActionBar().setCustomView(this.actionBarBinding.getRoot());
    }

    private void setActionBarTitlePositionToLeft() {
        // The cast needs the title's parent in view_action_bar to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                this.actionBarBinding.actionbarTitle.getLayoutParams();
        // The title shrinks to its text instead of spanning the bar.
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        this.actionBarBinding.actionbarTitle.setLayoutParams(layoutParams);
    }

}
