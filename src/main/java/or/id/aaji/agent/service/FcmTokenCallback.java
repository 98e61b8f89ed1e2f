package or.id.aaji.agent.service;

import com.a.d.a_2;
import com.a.f.g;

import org.json.JSONObject;

// The server's reply to the token upload is not used.
public final class FcmTokenCallback implements g {

    FcmTokenCallback() {}

    @Override
    public void a(JSONObject response) {
    }

    /**
     * Errors are ignored too, and this class never retries the upload.
     */
    @Override
    public void a(a_2 error) {
    }

}
