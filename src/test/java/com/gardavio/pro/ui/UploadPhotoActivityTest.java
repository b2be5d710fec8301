/*
 * Tests the photo upload screen. Without a photo it only shows a toast. With a camera result it
 * posts a multipart form holding the JPEG, the description and the chosen service id, then leaves
 * a confirmation as the only open dialog. A second test recreates the activity while the
 * photo-source dialog is up and checks that the restored dialog fragment still launches the
 * camera.
 */
package com.gardavio.pro.ui;

import static com.gardavio.pro.ui.BookingActivityTest.pick;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.TextView;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.R;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class UploadPhotoActivityTest extends AppTestCase {

    @Test
    public void takenPhotoIsUploadedWithDescriptionAndService() throws Exception {
        signedInWithConfig();
        UploadPhotoActivity upload = start(UploadPhotoActivity.class);
        upload.findViewById(R.id.upload).performClick();
        // No photo yet: only the toast and no request.
        assertEquals(upload.getString(R.string.photo_missing), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        upload.findViewById(R.id.photo).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        // Take photo starts the camera for a result, which the shadow answers with a 4 by 4 bitmap
        // under the data extra.
        Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        ((TextView) upload.findViewById(R.id.description)).setText("Novo");
        upload.findViewById(R.id.service).performClick();
        pick(1, "Bez usluge", "Šišanje");
        answer("{}");
        upload.findViewById(R.id.upload).performClick();

        RecordedRequest request = request();
        assertEquals("POST /sapi/v1/photo", request.getMethod() + " " + request.getPath());
        // ISO-8859-1 maps each body byte to one char, so the binary image part survives as text.
        String body = request.getBody().readString(StandardCharsets.ISO_8859_1);
        String file = "name=\"name\"; filename=\"photo\"\r\nContent-Type: image/jpeg\r\nContent-Length: ";
        assertTrue(body.contains(file));
        // The part content follows the blank line after its headers and must begin with the JPEG
        // start-of-image bytes, so the bitmap was sent JPEG-compressed.
        assertTrue(body.substring(body.indexOf(file)).split("\r\n\r\n", 2)[1].startsWith("\u00ff\u00d8"));
        // Each text part has its own Content-Length: 4 for the description and 2 for service id
        // 11.
        assertTrue(body.contains("name=\"description\"\r\nContent-Length: 4\r\n\r\nNovo\r\n"));
        assertTrue(body.contains("name=\"service_id\"\r\nContent-Length: 2\r\n\r\n11\r\n"));
        await(() -> upload.getString(R.string.photo_sent).equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // Of all dialogs shown, only the confirmation may still be showing, so the photo-source
        // and service dialogs were closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertEquals(dialog == ShadowAlertDialog.getLatestAlertDialog(), dialog.isShowing());
        }
    }

    /** The photo dialog recreated by a rotation still opens the camera. */
    @Test
    public void photoDialogOpensCameraAfterRotation() throws Exception {
        signedInWithConfig();
        ActivityController<UploadPhotoActivity> controller = launch(UploadPhotoActivity.class);
        controller.get().findViewById(R.id.photo).performClick();
        idle();
        // recreate rebuilds the activity; the dialog opened before is found again by its fragment
        // tag on the new instance.
        UploadPhotoActivity upload = controller.recreate().get();
        idle();
        ((DialogFragment) upload.getFragmentManager().findFragmentByTag("dialogUploadPhoto")).getDialog().findViewById(R.id.take_photo).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(upload).getNextStartedActivityForResult().intent.getAction());
    }
}
