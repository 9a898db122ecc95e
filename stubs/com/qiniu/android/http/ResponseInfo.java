/*
 * Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), whose served releases lack the
 * called UploadManager.put(InputStream, ...): only the members that SuperShield calls.
 */
package com.qiniu.android.http;

public final class ResponseInfo {

    /** Set when the upload was cancelled through UpCancellationSignal. */
    public static final int Cancelled = -2;
    /** Set when the request failed before the server answered. */
    public static final int NetworkError = -1;

    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    public boolean isCancelled() {
        return statusCode == Cancelled;
    }

    @Override
    public String toString() {
        return "{statusCode:" + statusCode + ", error:" + error + "}";
    }
}
