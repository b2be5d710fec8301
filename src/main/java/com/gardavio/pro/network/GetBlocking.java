/*
 * Fetches one blocking from /block/{id} without overriding the method, parses the JSON object
 * content into a Blocking and posts it inside GetBlockingSuccess.
 */
package com.gardavio.pro.network;

import com.gardavio.pro.message.GetBlockingSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.blocking.Blocking;
import com.gardavio.pro.network.base.BaseRequest;

import org.json.JSONObject;

public class GetBlocking extends BaseRequest {

    private String blockingId;

    public GetBlocking(String blockingId) {
        this.blockingId = blockingId;
    }

    @Override
    protected String getPath() {
        return "/block/" + this.blockingId;
    }

    @Override
    protected void success(Object content) {
        MessageBus.post(new GetBlockingSuccess().withContent(new Blocking((JSONObject) content)));
    }

}
