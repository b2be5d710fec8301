package com.gardavio.pro.message.base;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

/**
 * App-wide event bus. Requests post from OkHttp's threads and subscribers touch views, so every
 * message reaches its subscribers on the main thread.
 */
public class MessageBus {

    public static void post(Object message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            EventBus.getDefault().post(message);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(message));
        }
    }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
