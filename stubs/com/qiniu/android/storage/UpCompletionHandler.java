/*
 * Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), whose served releases lack the
 * called UploadManager.put(InputStream, ...): only the members that SuperShield calls.
 */
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {

    /** @param response the server's JSON answer, or null when it sent none */
    void complete(String key, ResponseInfo info, JSONObject response);
}
