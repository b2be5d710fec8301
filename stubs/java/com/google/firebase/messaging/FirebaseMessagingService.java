// Stand-in for Firebase Cloud Messaging (a cloud push service, not reachable here): an Android
// service whose onMessageReceived the host calls with each push.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
