// Stand-in for the app's HTTP client library (not served here): its RxJava 2 entry points.
package com.rx2androidnetworking;

/**
 * get(url) = GET, post(url) = POST (form-encoded), upload(url) = multipart upload. Objects passed to the
 * builders are turned into name/value pairs by their serialized names when they are passed.
 */
public final class Rx2AndroidNetworking {

    private Rx2AndroidNetworking() {}

    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }

    public static Rx2ANRequest.PostRequestBuilder post(String url) {
        return new Rx2ANRequest.PostRequestBuilder(url);
    }

    public static Rx2ANRequest.MultiPartBuilder upload(String url) {
        return new Rx2ANRequest.MultiPartBuilder(url);
    }
}
