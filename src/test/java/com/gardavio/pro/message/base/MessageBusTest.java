/*
 * Checks that a message posted from a background thread reaches a registered subscriber only once
 * the main looper runs, and on that thread, and that nothing more arrives after unregistering.
 * Sink is the recording subscriber, and other tests reuse it with their own register and
 * unregister calls.
 */
package com.gardavio.pro.message.base;

import static org.junit.Assert.*;

import android.os.Looper;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.message.PushNotificationReceived;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class MessageBusTest extends AppTestCase {

    /** Records the messages it receives and whether each arrived on the main thread. */
    public static class Sink {
        /**
         * A thread-safe list, because tests read it inside their polling conditions while the bus
         * adds to it.
         */
        public final List<Message<?>> got = new CopyOnWriteArrayList<>();
        public boolean onMain = true;

        @Subscribe
        public void on(Message<?> message) {
            // The &= keeps this false once any delivery has come in off the main thread.
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            got.add(message);
        }
    }

    @Test
    public void deliversOnMainThreadUntilUnregistered() throws Exception {
        Sink sink = new Sink();
        MessageBus.register(sink);
        Thread thread = new Thread(() -> MessageBus.post(new PushNotificationReceived()));
        thread.start();
        thread.join();
        // The post ran on another thread, yet nothing arrives until the main looper is idled.
        assertTrue(sink.got.isEmpty());
        idle();
        assertEquals(1, sink.got.size());
        assertTrue(sink.onMain);

        MessageBus.unregister(sink);
        MessageBus.post(new PushNotificationReceived());
        idle();
        assertEquals(1, sink.got.size());
    }
}
