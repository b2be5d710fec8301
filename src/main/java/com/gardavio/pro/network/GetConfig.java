/*
 * Fetches /config and posts a Config built from the JSON object response; Config splits it into
 * app, vendor, employees, booking statuses and service categories.
 */
package com.gardavio.pro.network;

import com.gardavio.pro.message.GetConfigSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.config.Config;
import com.gardavio.pro.network.base.BaseRequest;

import org.json.JSONObject;

public class GetConfig extends BaseRequest {

    protected void success(Object content) {
        MessageBus.post(new GetConfigSuccess().withContent(new Config((JSONObject) content)));
    }

    protected String getPath() {
        return "/config";
    }

}
