// Stand-in for the app's HTTP client library (not served here): its RxJava 2 entry points.
package com.d;

import com.networking.error.ApiError;
import com.networking.internal.HttpCore;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Call;

/**
 * a(url) = GET, b(url) = POST (form-encoded), c(url) = multipart upload. Objects passed to the
 * builders are turned into name/value pairs by their serialized names when they are passed.
 */
public final class b_2 {

    private b_2() {}

    public static Get a(String url) {
        return new Get(url);
    }

    public static Post b(String url) {
        return new Post(url);
    }

    public static Upload c(String url) {
        return new Upload(url);
    }

    public static final class Get {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> path = new LinkedHashMap<>();

        Get(String url) {
            this.url = url;
        }

        /** Adds headers from an object. */
        public Get b(Object headerObject) {
            headers.putAll(HttpCore.toMap(headerObject));
            return this;
        }

        /** Adds {name} path parameters from an object. */
        public Get a(Object pathObject) {
            path.putAll(HttpCore.toMap(pathObject));
            return this;
        }

        /** Builds the request. */
        public RxRequest a() {
            return new RxRequest("GET", url, path, headers, null, null, null);
        }
    }

    public static final class Post {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> form = new LinkedHashMap<>();

        Post(String url) {
            this.url = url;
        }

        /** Adds headers from an object. */
        public Post a(Object headerObject) {
            headers.putAll(HttpCore.toMap(headerObject));
            return this;
        }

        /** Adds form body parameters from an object. */
        public Post b(Object bodyObject) {
            form.putAll(HttpCore.toMap(bodyObject));
            return this;
        }

        /** Builds the request. */
        public RxRequest b() {
            return new RxRequest("POST", url, null, headers, form, null, null);
        }
    }

    public static final class Upload {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> parts = new LinkedHashMap<>();
        private final List<Map.Entry<String, File>> files = new ArrayList<>();

        Upload(String url) {
            this.url = url;
        }

        /** Adds headers from an object. */
        public Upload a(Object headerObject) {
            headers.putAll(HttpCore.toMap(headerObject));
            return this;
        }

        /** Adds multipart text parameters from an object. */
        public Upload b(Object partsObject) {
            parts.putAll(HttpCore.toMap(partsObject));
            return this;
        }

        /** Adds a multipart file part. */
        public Upload a(String name, File file) {
            files.add(new AbstractMap.SimpleImmutableEntry<>(name, file));
            return this;
        }

        /** Builds the request. */
        public RxRequest a() {
            return new RxRequest("POST", url, null, headers, null, parts, files);
        }
    }

    /** A built request. */
    public static final class RxRequest {
        private final String method;
        private final String url;
        private final Map<String, String> path;
        private final Map<String, String> headers;
        private final Map<String, String> form;
        private final Map<String, String> parts;
        private final List<Map.Entry<String, File>> files;

        RxRequest(String method, String url, Map<String, String> path, Map<String, String> headers,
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
         * thread and emits one item then completes, or fails with an {@link ApiError}; disposing
         * cancels the call.
         */
        public <T> Observable<T> a(final Class<T> type) {
            return Observable.create(emitter -> {
                T value;
                try {
                    okhttp3.Request request;
                    try {
                        request = HttpCore.request(method, url, path, headers, form, parts, files);
                    } catch (RuntimeException e) {
                        throw new ApiError(0, HttpCore.CONNECTION_ERROR, null, e);
                    }
                    Call call = HttpCore.client().newCall(request);
                    emitter.setCancellable(call::cancel);
                    value = HttpCore.parse(HttpCore.execute(call), type);
                } catch (ApiError e) {
                    emitter.tryOnError(e);
                    return;
                }
                emitter.onNext(value);
                emitter.onComplete();
            });
        }
    }
}
