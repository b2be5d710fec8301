/*
 * Checks the form bodies that blocking requests send. send() signs in, queues an empty answer, and
 * executes EditBlocking on one fixed blocking with the given repeated flag. It then checks for
 * POST /sapi/v1/block/5 and returns the decoded form body. The second test checks that a failed
 * CreateBlocking posts exactly one message, of its own failure type.
 */
package com.gardavio.pro.network;

import static org.junit.Assert.assertEquals;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.message.CreateBlockingFailure;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.message.base.MessageBusTest.Sink;
import com.gardavio.pro.model.CalendarSelection;
import com.gardavio.pro.model.blocking.Blocking;

import java.net.URLDecoder;
import java.util.Date;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class EditBlockingTest extends AppTestCase {

    private String send(int repeated) throws Exception {
        signedIn();
        // The answer is queued first so the mock server has a reply ready for the request.
        answer("{}");
        new EditBlocking(new Blocking(new JSONObject(json("{'id':'5','name':'Pauza','employee_id':'2','start_at':'2026-03-04 09:00:00',"
                + "'end_at':'2026-03-04 10:30:00','repeated':" + repeated + ",'repeat_end_at':'2026-04-30 00:00:00',"
                + "'repeat_interval':2,'repeat_frequency':'WEEKLY','repeat_byday':'MO,WE'}")))).execute(RuntimeEnvironment.getApplication());
        RecordedRequest request = request();
        assertEquals("POST /sapi/v1/block/5", request.getMethod() + " " + request.getPath());
        // The body is decoded so the expected strings can show spaces and colons as they are.
        return URLDecoder.decode(request.getBody().readUtf8(), "UTF-8");
    }

    @Test
    public void formCarriesRepeatFieldsOnlyWhenRepeated() throws Exception {
        String common = "name=Pauza&employee_id=2&start_at=2026-03-04 09:00:00&end_at=2026-03-04 10:30:00&";
        assertEquals(common + "repeated=1&repeat_end_at=2026-04-30 00:00:00&repeat_interval=2&repeat_frequency=WEEKLY&repeat_byday=MO,WE", send(1));
        // When not repeated, the form sends repeated=0, sends repeat_end_at, repeat_frequency and
        // repeat_byday empty, and leaves repeat_interval out entirely.
        assertEquals(common + "repeated=0&repeat_end_at=&repeat_frequency=&repeat_byday=", send(0));
    }

    @Test
    public void createBlockingFailurePostsItsOwnMessage() throws Exception {
        Sink sink = new Sink();
        MessageBus.register(sink);
        answer(500, "{}");
        new CreateBlocking("Pauza", new CalendarSelection("2", new Date(), new Date())).execute(RuntimeEnvironment.getApplication());
        // Waits until the bus has delivered at least one message; the checks below then require
        // exactly one.
        await(() -> !sink.got.isEmpty());
        MessageBus.unregister(sink);
        assertEquals(CreateBlockingFailure.class, sink.got.get(0).getClass());
        assertEquals(1, sink.got.size());
    }
}
