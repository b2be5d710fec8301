/*
 * Runs GetConfig against a range of server answers and checks the single bus message each one
 * becomes. call() notes how many messages the Sink already holds, executes the request and waits
 * for the next message. This means the Sink must be registered first and each answer queued before
 * the call.
 */
package com.gardavio.pro.network.base;

import static org.junit.Assert.*;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.R;
import com.gardavio.pro.message.ApiFailure;
import com.gardavio.pro.message.AuthFailure;
import com.gardavio.pro.message.GetConfigSuccess;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.message.base.MessageBusTest.Sink;
import com.gardavio.pro.message.base.Message;
import com.gardavio.pro.network.GetConfig;
import com.gardavio.pro.service.SettingsService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BaseRequestTest extends AppTestCase {

    private final Sink sink = new Sink();

    private Message<?> call() {
        int before = sink.got.size();
        new GetConfig().execute(RuntimeEnvironment.getApplication());
        await(() -> sink.got.size() > before);
        return sink.got.get(before);
    }

    private Message<?> call(int code, String body) {
        answer(code, body);
        return call();
    }

    private static void assertFailure(int text, Message<?> message) {
        assertEquals(ApiFailure.class, message.getClass());
        assertEquals(RuntimeEnvironment.getApplication().getString(text), message.content);
    }

    @Test
    public void eachAnswerBecomesItsMessage() throws Exception {
        MessageBus.register(sink);
        try {
            // With a saved country name that is not in the list, the request still reaches the
            // mock server at /sapi/v1/config.
            SettingsService.saveCountry("Atlantis");
            Message<?> success = call(200, CONFIG);
            assertEquals("/sapi/v1/config", request().getPath());
            assertEquals("Salon Demo", ((GetConfigSuccess) success).content.vendor.name);
            // Only 200 counts as success. A 201 with a valid body gives unknown_error, 401 gives
            // AuthFailure, and both 500 and a non-JSON 200 give problem_with_servers.
            assertFailure(R.string.unknown_error, call(201, CONFIG));
            assertEquals(AuthFailure.class, call(401, "{}").getClass());
            assertFailure(R.string.problem_with_servers, call(500, "{}"));
            assertFailure(R.string.problem_with_servers, call(200, "<html>busy</html>"));
            // With the server shut down, the connection failure also maps to problem_with_servers.
            server.shutdown();
            assertFailure(R.string.problem_with_servers, call());
        } finally {
            MessageBus.unregister(sink);
        }
    }
}
