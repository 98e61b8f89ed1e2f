/*
 * Uploads each new Firebase Cloud Messaging registration token to the agent API, but only if the
 * app's preferences (named after the package) mark the user as logged in. The token is posted as
 * form field fcm_token with the stored access token as the Authorization header. FcmTokenCallback
 * ignores the reply, so a failed upload is not retried here.
 */
package or.id.aaji.agent.service;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;

public final class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // A missing flag reads as false, so no upload happens before login.
        boolean isLogin = getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("PREF_KEY_IS_LOGIN", false);
        if (isLogin) {
            sendTokenToServer(token);
        }
    }

    private void sendTokenToServer(String token) {
        if (null != token) {
            AndroidNetworking.post("https://api.agent-portal.example/public/index.php/api/v1/agent/fcm_token")
                    .addHeaders("Authorization", getApplicationContext().getSharedPreferences(getApplicationContext().getPackageName(), Context.MODE_PRIVATE).getString("PREF_KEY_ACCESS_TOKEN", ""))
                    .addBodyParameter("fcm_token", token)
                    .build()
                    .getAsJSONObject(new FcmTokenCallback());
        }
    }

}
