/*
 * Receives Firebase push messages and turns each one into a PushNotificationReceived bus event
 * without its payload; BaseActivity subscribes to that event.
 */
package com.gardavio.pro.service;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.gardavio.pro.message.PushNotificationReceived;
import com.gardavio.pro.message.base.MessageBus;

public class NotificationsService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        MessageBus.post(new PushNotificationReceived());
    }
}
