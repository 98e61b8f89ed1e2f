// Stand-in for the app's HTTP client library (not served here): its entry point.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.HttpCore;

import okhttp3.OkHttpClient;

public final class AndroidNetworking {

    private AndroidNetworking() {}

    /** Initialises the library: every later request (here and in the Rx variant) goes through this client. */
    public static void initialize(Context context, OkHttpClient client) {
        HttpCore.init(client);
    }

    /** Starts a POST request to url. */
    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }
}
