// Stand-in for the app's HTTP client library (not served here): a built request and its POST builder.
package com.androidnetworking.common;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.internal.HttpCore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public final class ANRequest {

    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> form;

    ANRequest(String url, Map<String, String> headers, Map<String, String> form) {
        this.url = url;
        this.headers = headers;
        this.form = form;
    }

    /**
     * Sends the request on a background thread and hands the reply, parsed as a JSON object, to
     * the listener (on that thread); any failure goes to the listener as an error.
     */
    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        final Request request;
        try {
            request = HttpCore.request("POST", url, null, headers, form, null, null);
        } catch (RuntimeException e) {
            deliver(listener, new ANError(0, HttpCore.CONNECTION_ERROR, null, e));
            return;
        }
        HttpCore.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, new ANError(0, HttpCore.CONNECTION_ERROR, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject json;
                try {
                    String body = HttpCore.read(response);
                    try {
                        json = new JSONObject(body);
                    } catch (JSONException e) {
                        throw new ANError(0, HttpCore.PARSE_ERROR, null, e);
                    }
                } catch (ANError e) {
                    deliver(listener, e);
                    return;
                }
                if (listener != null) {
                    listener.onResponse(json);
                }
            }
        });
    }

    private static void deliver(JSONObjectRequestListener listener, ANError e) {
        if (listener != null) {
            listener.onError(e);
        }
    }

    /** POST request builder (form-encoded body). */
    public static final class PostRequestBuilder {

        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> form = new LinkedHashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        /** Adds a header. */
        public PostRequestBuilder addHeaders(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** Adds a form body parameter. */
        public PostRequestBuilder addBodyParameter(String name, String value) {
            form.put(name, value);
            return this;
        }

        /** Builds the request. */
        public ANRequest build() {
            return new ANRequest(url, new LinkedHashMap<>(headers), new LinkedHashMap<>(form));
        }
    }
}
