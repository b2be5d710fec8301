/*
 * Uploads a bitmap as a JPEG in a multipart form POST to /photo, with a description and an
 * optional service id, then posts UploadPhotoSuccess.
 */
package com.gardavio.pro.network;

import android.graphics.Bitmap;

import com.gardavio.pro.message.UploadPhotoSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.config.Service;
import com.gardavio.pro.network.base.BaseRequest;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPhoto extends BaseRequest {

    private Bitmap data;
    private Service service;
    private String description;

    public UploadPhoto(Bitmap data, String description, Service service) {
        this.data = data;
        this.service = service;
        this.description = description;
    }

    @Override
    protected Method getMethod() {
        return Method.POST;
    }

    @Override
    protected RequestBody getRequestBody() {
        MediaType fileType = MediaType.parse("image/jpeg");

        MultipartBody.Builder builder = new MultipartBody.Builder();

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Compresses at quality 100 into memory, so the whole encoded image is held as a byte
        // array before the request is built.
        this.data.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bitmapData = bos.toByteArray();

        RequestBody requestBody = RequestBody.create(fileType, bitmapData);

        // The image part is the form field "name" with filename "photo", sent as image/jpeg; the
        // description is a plain text field.
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("name", "photo", requestBody)
                .addFormDataPart("description", this.description);

        // service_id is added only when a service is given, so a photo can be sent without one.
        if (this.service != null) {
            builder.addFormDataPart("service_id", this.service.id);
        }

        return builder.build();
    }

    @Override
    protected void success(Object content) {
        MessageBus.post(new UploadPhotoSuccess());
    }

    @Override
    protected String getPath() {
        return "/photo";
    }

}
