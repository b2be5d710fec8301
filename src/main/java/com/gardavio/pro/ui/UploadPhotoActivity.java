/*
 * Lets the user pick a photo, describe it and tag it with a service, then sends it. Tapping the
 * photo opens UploadPhotoDialog, which calls back takePhoto or chooseFromGallery. onActivityResult
 * turns the result into the photo field and shows it. selectService sets the service field from a
 * list dialog, and upload sends photo, description and service through UploadPhoto, whose success
 * message hides progress and shows a confirmation.
 */
package com.gardavio.pro.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.gardavio.pro.R;
import com.gardavio.pro.databinding.ActivityUploadPhotoBinding;
import com.gardavio.pro.message.UploadPhotoSuccess;
import com.gardavio.pro.model.config.Service;
import com.gardavio.pro.model.config.ServiceCategory;
import com.gardavio.pro.network.UploadPhoto;
import com.gardavio.pro.service.AlertService;
import com.gardavio.pro.service.DataService;
import com.gardavio.pro.ui.dialog.UploadPhotoDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * Sends a photo from the camera or the gallery, with a description and an optional service.
 */
public class UploadPhotoActivity extends BaseDrawerActivity implements UploadPhotoDialog.UploadPhotoDelegate {

    /**
     * The request codes tell onActivityResult which source a result came from.
     */
    private static final int TAKE_PHOTO_REQUEST = 1;
    private static final int CHOOSE_FROM_GALLERY_REQUEST = 2;

    private ActivityUploadPhotoBinding binding;
    /**
     * Null until a picture is loaded, and reset to null when a gallery image cannot be read;
     * upload refuses to send while it is null.
     */
    private Bitmap photo;
    /**
     * Null means no service, which is the default and row 0 of the picker.
     */
    private Service service;

    @Override
    int getLayoutId() {
        return R.layout.activity_upload_photo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.bind(getContentView());

        binding.photo.setOnClickListener(view -> {
            UploadPhotoDialog dialog = new UploadPhotoDialog();
            dialog.setDelegate(this);
            dialog.show(getFragmentManager(), "dialogUploadPhoto");
        });
        binding.service.setOnClickListener(view -> selectService());
        binding.upload.setOnClickListener(view -> upload());
    }

    @Override
    public void takePhoto() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO_REQUEST);
    }

    @Override
    public void chooseFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_FROM_GALLERY_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, keeps the previous photo on screen.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == TAKE_PHOTO_REQUEST) {
            // Without EXTRA_OUTPUT the camera returns its picture as a Bitmap under "data".
            photo = (Bitmap) data.getExtras().get("data");
        } else if (requestCode == CHOOSE_FROM_GALLERY_REQUEST) {
            // try-with-resources closes the stream even when reading fails.
            try (InputStream inputStream = getContentResolver().openInputStream(data.getData())) {
                // decodeStream returns null for data it cannot decode, which leaves photo null
                // just as an IOException does.
                photo = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                photo = null;
            }
        }
        // A null photo clears the image, so the view never shows a picture that upload would not
        // send.
        binding.photo.setImageBitmap(photo);
    }

    /**
     * Row 0 is "no service"; the others are the config's active services.
     */
    private void selectService() {
        // services and items are built in step: items has the extra no-service row at index 0, so
        // items index i matches services index i - 1.
        final ArrayList<Service> services = new ArrayList<>();
        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.no_service));
        for (ServiceCategory category : DataService.config.serviceCategories) {
            for (Service item : category.services) {
                // Inactive services are left out of both lists, which keeps the offset at exactly
                // one.
                if (item.active) {
                    services.add(item);
                    items.add(item.name);
                }
            }
        }
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setItems(items.toArray(new String[0]), (dialog, which) -> {
                    // With services A, B and C active, which 0 clears the service and which 2
                    // selects B.
                    service = which == 0 ? null : services.get(which - 1);
                    binding.service.setText(items.get(which));
                })
                .show();
    }

    private void upload() {
        if (photo == null) {
            Toast.makeText(this, R.string.photo_missing, Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();
        // The description may be empty, and the service is null when none was chosen.
        new UploadPhoto(photo, binding.description.getText().toString(), service).execute(this);
    }

    @Subscribe
    public void on(UploadPhotoSuccess message) {
        hideProgress();
        AlertService.show(this, getString(R.string.photo_sent));
    }
}
