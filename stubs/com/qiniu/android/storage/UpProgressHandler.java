/*
 * Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), whose served releases lack the
 * called UploadManager.put(InputStream, ...): only the members that SuperShield calls.
 */
package com.qiniu.android.storage;

public interface UpProgressHandler {

    /** @param percent from 0 to 1 */
    void progress(String key, double percent);
}
