// Stand-in for the app's HTTP client library (not served here): its RxJava 2 request builders and
// the built request.
package com.rx2androidnetworking;

import com.androidnetworking.error.ANError;
import com.androidnetworking.internal.HttpCore;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Call;

/** A built request; its builders come from {@link Rx2AndroidNetworking}. */
public final class Rx2ANRequest {

    private final String method;
    private final String url;
    private final Map<String, String> path;
    private final Map<String, String> headers;
    private final Map<String, String> form;
    private final Map<String, String> parts;
    private final List<Map.Entry<String, File>> files;

    Rx2ANRequest(String method, String url, Map<String, String> path, Map<String, String> headers,
                 Map<String, String> form, Map<String, String> parts, List<Map.Entry<String, File>> files) {
        this.method = method;
        this.url = url;
        this.path = path == null ? null : HttpCore.copy(path);
        this.headers = HttpCore.copy(headers);
        this.form = form == null ? null : HttpCore.copy(form);
        this.parts = parts == null ? null : HttpCore.copy(parts);
        this.files = files == null ? null : new ArrayList<>(files);
    }

    /**
     * The reply parsed into type. Each subscription makes the HTTP call on the subscribing
     * thread and emits one item then completes, or fails with an {@link ANError}; disposing
     * cancels the call.
     */
    public <T> Observable<T> getObjectObservable(final Class<T> type) {
        return Observable.create(emitter -> {
            T value;
            try {
                okhttp3.Request request;
                try {
                    request = HttpCore.request(method, url, path, headers, form, parts, files);
                } catch (RuntimeException e) {
                    throw new ANError(0, HttpCore.CONNECTION_ERROR, null, e);
                }
                Call call = HttpCore.client().newCall(request);
                emitter.setCancellable(call::cancel);
                value = HttpCore.parse(HttpCore.execute(call), type);
            } catch (ANError e) {
                emitter.tryOnError(e);
                return;
            }
            emitter.onNext(value);
            emitter.onComplete();
        });
    }

    public static final class GetRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> path = new LinkedHashMap<>();

        GetRequestBuilder(String url) {
            this.url = url;
        }

        /** Adds headers from an object. */
        public GetRequestBuilder addHeaders(Object headerObject) {
            headers.putAll(HttpCore.toMap(headerObject));
            return this;
        }

        /** Adds {name} path parameters from an object. */
        public GetRequestBuilder addPathParameter(Object pathObject) {
            path.putAll(HttpCore.toMap(pathObject));
            return this;
        }

        /** Builds the request. */
        public Rx2ANRequest build() {
            return new Rx2ANRequest("GET", url, path, headers, null, null, null);
        }
    }

    public static final class PostRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> form = new LinkedHashMap<>();

        PostRequestBuilder(String url) {
            this.url = url;
        }

        /** Adds headers from an object. */
        public PostRequestBuilder addHeaders(Object headerObject) {
            headers.putAll(HttpCore.toMap(headerObject));
            return this;
        }

        /** Adds form body parameters from an object. */
        public PostRequestBuilder addBodyParameter(Object bodyObject) {
            form.putAll(HttpCore.toMap(bodyObject));
            return this;
        }

        /** Builds the request. */
        public Rx2ANRequest build() {
            return new Rx2ANRequest("POST", url, null, headers, form, null, null);
        }
    }

    public static final class MultiPartBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> parts = new LinkedHashMap<>();
        private final List<Map.Entry<String, File>> files = new ArrayList<>();

        MultiPartBuilder(String url) {
            this.url = url;
        }

        /** Adds headers from an object. */
        public MultiPartBuilder addHeaders(Object headerObject) {
            headers.putAll(HttpCore.toMap(headerObject));
            return this;
        }

        /** Adds multipart text parameters from an object. */
        public MultiPartBuilder addMultipartParameter(Object partsObject) {
            parts.putAll(HttpCore.toMap(partsObject));
            return this;
        }

        /** Adds a multipart file part. */
        public MultiPartBuilder addMultipartFile(String name, File file) {
            files.add(new AbstractMap.SimpleImmutableEntry<>(name, file));
            return this;
        }

        /** Builds the request. */
        public Rx2ANRequest build() {
            return new Rx2ANRequest("POST", url, null, headers, null, parts, files);
        }
    }
}
