/*
 * Wires the five menu entries to intents: three screens, a dialer prefilled with the support
 * number from DataService.config, and the login screen. All of them go through open, so closing
 * the drawer is handled in one place.
 */
package com.gardavio.pro.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gardavio.pro.databinding.FragmentSideMenuBinding;
import com.gardavio.pro.service.DataService;
import com.gardavio.pro.service.SettingsService;

/**
 * The drawer's menu. Each entry closes the drawer, then opens its screen.
 */
public class SideMenuFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentSideMenuBinding binding = FragmentSideMenuBinding.inflate(inflater, container, false);

        binding.calendar.setOnClickListener(view -> open(new Intent(getActivity(), CalendarActivity.class)));
        binding.pendingBookings.setOnClickListener(view -> open(new Intent(getActivity(), PendingBookingsActivity.class)));
        binding.uploadPhoto.setOnClickListener(view -> open(new Intent(getActivity(), UploadPhotoActivity.class)));
        // ACTION_DIAL only fills in the number; the user still places the call.
        binding.callSupport.setOnClickListener(view -> open(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + DataService.config.app.supportPhone))));
        binding.logout.setOnClickListener(view -> {
            // Blanks the saved credentials before leaving, so they are not kept after logout.
            SettingsService.saveLastUsername("");
            SettingsService.saveLastPassword("");
            // Logging out leaves no signed-in screen behind.
            open(new Intent(getActivity(), LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });

        return binding.getRoot();
    }

    /**
     * The host activity must implement TogglesDrawer; any other host makes this cast throw a
     * ClassCastException.
     */
    private void open(Intent intent) {
        ((TogglesDrawer) getActivity()).closeDrawer();
        startActivity(intent);
    }
}
