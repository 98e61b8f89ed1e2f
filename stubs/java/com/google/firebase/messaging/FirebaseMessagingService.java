// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService
// (not served here): the service base class the app extends to hear of new tokens. Nothing
// connects to Firebase; a token reaches onNewToken(String) when the service is started with the
// library's new-token intent (action NEW_TOKEN, extra "token") or when onNewToken is called
// directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base class for the app's messaging service. */
public class FirebaseMessagingService extends Service {

    /** The intent action that carries a new token in the extra "token". */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    /** Called with a new registration token. Does nothing here. */
    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
