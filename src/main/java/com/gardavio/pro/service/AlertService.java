/*
 * Shows a one-button alert over an activity. show wraps the message in a DialogFragment made by
 * newInstance. newInstance stores the message in the fragment arguments, and onCreateDialog reads
 * it back from there, including after the system recreates the fragment.
 */
package com.gardavio.pro.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.gardavio.pro.R;

public class AlertService {

    public static void show(Activity activity, String message) {
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(message);
        // Theme 0 keeps the default theme for the no-title style.
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        dialog.show(activity.getFragmentManager(), "dialog");
    }

    public static class AlertDialogFragment extends DialogFragment {

        /**
         * The data goes through arguments, not a constructor, so the system can rebuild the
         * fragment with the same message.
         */
        public static AlertDialogFragment newInstance(String message) {
            AlertDialogFragment frag = new AlertDialogFragment();
            Bundle args = new Bundle();
            args.putString("message", message);
            args.putString("title", "");
            frag.setArguments(args);
            return frag;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String message = getArguments().getString("message");
            String title = getArguments().getString("title");

            // The null listener on the positive button means it only dismisses the dialog.
            return new AlertDialog.Builder(getActivity())
                    .setMessage(message)
                            .setTitle(title)
                            .setPositiveButton(getString(R.string.ok),
                                    null)
                            .create();
        }
    }
}
