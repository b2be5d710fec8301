/*
 * Shows a dialog with two buttons over the calendar screen. One button asks the host
 * CalendarActivity to start time blocking, and the other only closes the dialog. The layout is
 * inflated through data binding and handed to a plain AlertDialog builder.
 */
package com.gardavio.pro.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.R;
import com.gardavio.pro.databinding.DialogFragmentAddBinding;
import com.gardavio.pro.ui.CalendarActivity;

public class AddDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        final DialogFragmentAddBinding binding = DataBindingUtil.inflate(
                getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_add,
                null,
                false);

        alertDialog.setView(binding.getRoot());

        // The cast assumes the host is a CalendarActivity; any other host makes this tap throw
        // ClassCastException. The dialog is dismissed only after startTimeBlocking returns.
        binding.block.setOnClickListener((v) -> {
            ((CalendarActivity) getActivity()).startTimeBlocking();
            this.dismiss();
        });

        binding.leave.setOnClickListener((v) -> {
            this.dismiss();
        });

        return alertDialog.create();
    }
}
