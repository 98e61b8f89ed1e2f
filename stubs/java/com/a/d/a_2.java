// Stand-in for the app's HTTP client library (not served here): the error type its listeners receive.
package com.a.d;

import com.networking.error.ApiError;

/** The listener-side name of {@link ApiError}; carries the same code, detail, body and cause. */
public class a_2 extends ApiError {

    public a_2(ApiError e) {
        super(e.getErrorCode(), e.getErrorDetail(), e.getErrorBody(), e.getCause());
    }
}
