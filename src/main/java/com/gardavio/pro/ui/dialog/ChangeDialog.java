/*
 * The blocking and date given by the caller go one of two ways. They travel as Intent extras to
 * BlockingActivity for editing, or only the blocking's id goes to a DeleteBlocking request run
 * with the current context. Each button ends by dismissing the dialog, so a second tap cannot
 * repeat an action.
 */
package com.gardavio.pro.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.R;
import com.gardavio.pro.databinding.DialogFragmentChangeBinding;
import com.gardavio.pro.model.blocking.calendar.SlotBlocking;
import com.gardavio.pro.network.DeleteBlocking;
import com.gardavio.pro.ui.BlockingActivity;
import com.gardavio.pro.ui.CalendarActivity;

import java.util.Date;

/**
 * Dialog to edit or delete an existing slot blocking. Call setBlocking and setDate before a button
 * is tapped; both are kept in the saved state across a rotation.
 */
public class ChangeDialog extends DialogFragment {

    private SlotBlocking blocking;
    private Date date;

    public void setBlocking(SlotBlocking blocking) {
        this.blocking = blocking;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateDialog; a mismatch would leave both
        // fields null after the dialog is recreated.
        outState.putSerializable("blocking", blocking);
        outState.putSerializable("date", date);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog recreated after a rotation gets its blocking and date back from the saved state.
        if (savedInstanceState != null) {
            blocking = (SlotBlocking) savedInstanceState.getSerializable("blocking");
            date = (Date) savedInstanceState.getSerializable("date");
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        final DialogFragmentChangeBinding binding = DataBindingUtil.inflate(
                getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_change,
                null,
                false);

        alertDialog.setView(binding.getRoot());

        binding.change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BlockingActivity.class);
                // BlockingActivity reads the keys "date" and "slot_blocking". If setDate or
                // setBlocking was never called, these extras carry null.
                intent.putExtra("date", date);
                intent.putExtra("slot_blocking", blocking);
                startActivity(intent);
                ChangeDialog.this.dismiss();
            }
        });

        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CalendarActivity) getActivity()).showProgress();
                new DeleteBlocking(blocking.id).execute(getContext());
                ChangeDialog.this.dismiss();
            }
        });

        binding.leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeDialog.this.dismiss();
            }
        });

        return alertDialog.create();
    }
}
