// Stand-in for the app's HTTP client library (not served here): a built request and its POST builder.
package com.a.b;

import com.networking.error.ApiError;
import com.networking.internal.HttpCore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public final class a_2 {

    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> form;

    a_2(String url, Map<String, String> headers, Map<String, String> form) {
        this.url = url;
        this.headers = headers;
        this.form = form;
    }

    /**
     * Sends the request on a background thread and hands the reply, parsed as a JSON object, to
     * the listener (on that thread); any failure goes to the listener as an error.
     */
    public void a(final com.a.f.g listener) {
        final Request request;
        try {
            request = HttpCore.request("POST", url, null, headers, form, null, null);
        } catch (RuntimeException e) {
            deliver(listener, new ApiError(0, HttpCore.CONNECTION_ERROR, null, e));
            return;
        }
        HttpCore.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, new ApiError(0, HttpCore.CONNECTION_ERROR, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject json;
                try {
                    String body = HttpCore.read(response);
                    try {
                        json = new JSONObject(body);
                    } catch (JSONException e) {
                        throw new ApiError(0, HttpCore.PARSE_ERROR, null, e);
                    }
                } catch (ApiError e) {
                    deliver(listener, e);
                    return;
                }
                if (listener != null) {
                    listener.a(json);
                }
            }
        });
    }

    private static void deliver(com.a.f.g listener, ApiError e) {
        if (listener != null) {
            listener.a(new com.a.d.a_2(e));
        }
    }

    /** POST request builder (form-encoded body). */
    public static final class d_2 {

        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> form = new LinkedHashMap<>();

        public d_2(String url) {
            this.url = url;
        }

        /** Adds a header. */
        public d_2 a(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** Adds a form body parameter. */
        public d_2 b(String name, String value) {
            form.put(name, value);
            return this;
        }

        /** Builds the request. */
        public a_2 a() {
            return new a_2(url, new LinkedHashMap<>(headers), new LinkedHashMap<>(form));
        }
    }
}
