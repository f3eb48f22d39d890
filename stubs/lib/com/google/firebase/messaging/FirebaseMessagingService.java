/*
 * Stand-in for Firebase Cloud Messaging's service base class: no push service can be had here, so
 * nothing delivers on its own; a message or a new token is handed to the subclass by calling
 * onMessageReceived or onNewToken, as Firebase would.
 */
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

    public void onNewToken(String token) {
    }
}
