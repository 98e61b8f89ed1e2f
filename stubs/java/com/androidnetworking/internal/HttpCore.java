// Stand-in for the app's HTTP client library (not served here): the shared request/response plumbing.
package com.androidnetworking.internal;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Used by both the listener variant (AndroidNetworking) and the Rx variant (Rx2AndroidNetworking).
 * The system property {@code api.base.url} (e.g. {@code http://127.0.0.1:8123}), read at each
 * request, replaces the origin of URLs that start with one of {@link #ORIGINS}.
 */
public final class HttpCore {

    public static final String CONNECTION_ERROR = "connectionError";
    public static final String PARSE_ERROR = "parseError";
    public static final String SERVER_ERROR = "responseFromServerError";

    static final String[] ORIGINS = {
            "https://api.agent-registry.example",
            "https://api.agent-portal.example",
    };

    private static final Gson GSON = new Gson();
    private static volatile OkHttpClient client;

    private HttpCore() {}

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** The client given to init, or a default one. */
    public static OkHttpClient client() {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (HttpCore.class) {
                if (client == null) {
                    client = new OkHttpClient();
                }
                c = client;
            }
        }
        return c;
    }

    /** An object as name/value pairs by its serialized (@SerializedName) names; null fields left out. */
    public static Map<String, String> toMap(Object object) {
        if (object == null) {
            return Collections.emptyMap();
        }
        Map<String, String> map = GSON.fromJson(GSON.toJson(object),
                new TypeToken<LinkedHashMap<String, String>>() {}.getType());
        return map != null ? map : Collections.<String, String>emptyMap();
    }

    /** Applies the api.base.url origin swap and replaces {key} path parameters. */
    public static String url(String url, Map<String, String> pathParams) {
        String base = System.getProperty("api.base.url");
        if (base != null && !base.trim().isEmpty()) {
            base = base.trim();
            while (base.endsWith("/")) {
                base = base.substring(0, base.length() - 1);
            }
            for (String origin : ORIGINS) {
                if (url.startsWith(origin) && (url.length() == origin.length()
                        || "/?#".indexOf(url.charAt(origin.length())) >= 0)) {
                    url = base + url.substring(origin.length());
                    break;
                }
            }
        }
        if (pathParams != null) {
            for (Map.Entry<String, String> e : pathParams.entrySet()) {
                if (e.getValue() != null) {
                    url = url.replace("{" + e.getKey() + "}", encodeSegment(e.getValue()));
                }
            }
        }
        return url;
    }

    private static String encodeSegment(String value) {
        String path = new HttpUrl.Builder().scheme("http").host("h").addPathSegment(value).build().encodedPath();
        return path.substring(1);
    }

    /**
     * Builds the OkHttp request. form != null gives a form-encoded body; parts/files != null a
     * multipart/form-data body (text parts without a content type, file parts with filename and a
     * content type guessed from the name). Null values are left out.
     */
    public static Request request(String method, String url, Map<String, String> pathParams,
                                  Map<String, String> headers, Map<String, String> form,
                                  Map<String, String> parts, List<Map.Entry<String, File>> files) {
        Request.Builder builder = new Request.Builder().url(url(url, pathParams));
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.addHeader(e.getKey(), e.getValue());
                }
            }
        }
        RequestBody body = null;
        if (parts != null || files != null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            int count = 0;
            if (parts != null) {
                for (Map.Entry<String, String> e : parts.entrySet()) {
                    if (e.getKey() != null && e.getValue() != null) {
                        multipart.addFormDataPart(e.getKey(), e.getValue());
                        count++;
                    }
                }
            }
            if (files != null) {
                for (Map.Entry<String, File> e : files) {
                    File file = e.getValue();
                    if (e.getKey() != null && file != null) {
                        multipart.addFormDataPart(e.getKey(), file.getName(),
                                RequestBody.create(MediaType.parse(contentType(file.getName())), file));
                        count++;
                    }
                }
            }
            body = count > 0 ? multipart.build() : new FormBody.Builder().build();
        } else if (form != null) {
            FormBody.Builder formBody = new FormBody.Builder();
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    formBody.add(e.getKey(), e.getValue());
                }
            }
            body = formBody.build();
        }
        return builder.method(method, body).build();
    }

    private static String contentType(String name) {
        String type = null;
        try {
            type = URLConnection.guessContentTypeFromName(name);
        } catch (RuntimeException ignored) {
            // fall through to the default
        }
        return type != null ? type : "application/octet-stream";
    }

    /** Runs the call on the current thread; returns the 2xx body text. */
    public static String execute(Call call) throws ANError {
        Response response;
        try {
            response = call.execute();
        } catch (IOException e) {
            throw new ANError(0, CONNECTION_ERROR, null, e);
        }
        return read(response);
    }

    /** The body text of a response; status >= 400 -> responseFromServerError with that text. */
    public static String read(Response response) throws ANError {
        String text;
        try (ResponseBody body = response.body()) {
            text = body != null ? body.string() : "";
        } catch (IOException e) {
            throw new ANError(0, CONNECTION_ERROR, null, e);
        }
        if (response.code() >= 400) {
            throw new ANError(response.code(), SERVER_ERROR, text, null);
        }
        return text;
    }

    /** The body parsed with Gson; an empty or unparsable body -> parseError. */
    public static <T> T parse(String text, Class<T> type) throws ANError {
        T value;
        try {
            value = GSON.fromJson(text, type);
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            throw new ANError(0, PARSE_ERROR, null, e);
        }
        if (value == null) {
            throw new ANError(0, PARSE_ERROR, null, null);
        }
        return value;
    }

    /** A fresh, ordered copy (null-safe). */
    public static Map<String, String> copy(Map<String, String> map) {
        return map == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<>(map);
    }
}
