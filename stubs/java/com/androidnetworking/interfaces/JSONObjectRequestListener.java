// Stand-in for the app's HTTP client library (not served here): the JSON response listener.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {

    /** The 2xx reply, parsed as a JSON object. */
    void onResponse(JSONObject response);

    /** Any failure (HTTP status >= 400, connection, unparsable reply). */
    void onError(ANError error);
}
