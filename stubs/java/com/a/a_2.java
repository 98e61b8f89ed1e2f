// Stand-in for the app's HTTP client library (not served here): its entry point.
package com.a;

import android.content.Context;

import com.networking.internal.HttpCore;

import okhttp3.OkHttpClient;

public final class a_2 {

    private a_2() {}

    /** Initialises the library: every later request (here and in the Rx variant) goes through this client. */
    public static void a(Context context, OkHttpClient client) {
        HttpCore.init(client);
    }

    /** Starts a POST request to url. */
    public static com.a.b.a_2.d_2 a(String url) {
        return new com.a.b.a_2.d_2(url);
    }
}
