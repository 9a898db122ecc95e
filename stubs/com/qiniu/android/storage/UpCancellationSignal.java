/*
 * Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), whose served releases lack the
 * called UploadManager.put(InputStream, ...): only the members that SuperShield calls.
 */
package com.qiniu.android.storage;

public interface UpCancellationSignal {

    boolean isCancelled();
}
