/*
 * Deletes a blocking with a POST to /block/{id}/delete and posts DeleteBlockingSuccess on success.
 */
package com.gardavio.pro.network;

import com.gardavio.pro.message.DeleteBlockingSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.network.base.BaseRequest;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class DeleteBlocking extends BaseRequest {

    private String id;

    public DeleteBlocking(String blockingId) {
        this.id = blockingId;
    }

    @Override
    protected String getPath() {
        return "/block/" + this.id + "/delete";
    }

    @Override
    protected RequestBody getRequestBody() {
        // Gives the POST an empty form body, since OkHttp requires a body for that method; the id
        // travels only in the path.
        return new FormBody.Builder().build();
    }

    @Override
    protected Method getMethod() {
        return Method.POST;
    }

    @Override
    protected void success(Object content) {
        MessageBus.post(new DeleteBlockingSuccess());
    }
}
