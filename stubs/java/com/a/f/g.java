// Stand-in for the app's HTTP client library (not served here): the JSON response listener.
package com.a.f;

import org.json.JSONObject;

public interface g {

    /** The 2xx reply, parsed as a JSON object. */
    void a(JSONObject response);

    /** Any failure (HTTP status >= 400, connection, unparsable reply). */
    void a(com.a.d.a_2 error);
}
