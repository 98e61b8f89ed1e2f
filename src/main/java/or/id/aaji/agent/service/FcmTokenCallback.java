package or.id.aaji.agent.service;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

// The server's reply to the token upload is not used.
public final class FcmTokenCallback implements JSONObjectRequestListener {

    FcmTokenCallback() {}

    @Override
    public void onResponse(JSONObject response) {
    }

    /**
     * Errors are ignored too, and this class never retries the upload.
     */
    @Override
    public void onError(ANError error) {
    }

}
