// Stand-in for the app's HTTP client library (not served here): the error every failed request ends with.
package com.androidnetworking.error;

/**
 * errorCode: the HTTP status for "responseFromServerError", 0 otherwise.
 * errorDetail: "responseFromServerError", "connectionError" or "parseError".
 * errorBody: the response text (server errors only, else null).
 * For a connection error the message is the cause's toString(), e.g. "java.net.SocketTimeoutException: timeout".
 */
public class ANError extends Exception {

    private final int errorCode;
    private final String errorDetail;
    private final String errorBody;

    public ANError(int errorCode, String errorDetail, String errorBody, Throwable cause) {
        super(cause != null ? cause.toString() : errorDetail + " (" + errorCode + ")", cause);
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
