/*
 * Asks the user for a photo source and passes the choice to an UploadPhotoDelegate through
 * takePhoto or chooseFromGallery, then closes itself. The caller can set the delegate before
 * showing the dialog. If it is still null when the dialog is built, the host activity takes its
 * place.
 */
package com.gardavio.pro.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.R;
import com.gardavio.pro.databinding.DialogFragmentUploadPhotoBinding;

public class UploadPhotoDialog extends DialogFragment {

    private UploadPhotoDelegate delegate;

    public void setDelegate(UploadPhotoDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog recreated after a rotation has lost its delegate; the host screen is the one set.
        if (delegate == null) {
            // The host activity must implement UploadPhotoDelegate; otherwise this cast throws
            // ClassCastException when the dialog is built.
            delegate = (UploadPhotoDelegate) getActivity();
        }
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        final DialogFragmentUploadPhotoBinding binding = DataBindingUtil.inflate(
                getActivity().getLayoutInflater(),
                R.layout.dialog_fragment_upload_photo,
                null,
                false);

        alertDialog.setView(binding.getRoot());

        binding.takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delegate runs before dismiss, so whatever it starts is begun while this
                // dialog is still on screen.
                delegate.takePhoto();
                UploadPhotoDialog.this.dismiss();
            }
        });

        binding.chooseFromGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.chooseFromGallery();
                UploadPhotoDialog.this.dismiss();
            }
        });

        binding.leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadPhotoDialog.this.dismiss();
            }
        });

        return alertDialog.create();
    }

    /**
     * Neither method takes arguments, so the implementer alone decides how to open the camera or
     * the gallery and where the result goes.
     */
    public interface UploadPhotoDelegate {
        void takePhoto();
        void chooseFromGallery();
    }
}
