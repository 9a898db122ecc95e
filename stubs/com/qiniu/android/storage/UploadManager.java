/*
 * Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), whose served releases lack the
 * called UploadManager.put(InputStream, ...): only the members that SuperShield calls.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Form upload: posts token, key and the file as multipart/form-data to the upload host, on a
 * background thread. The handlers are called on the main thread. The host is Qiniu's unless the
 * system property qiniu.upload.host names another.
 */
public final class UploadManager {

    private static final int CHUNK = 8 * 1024;

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * resourceId, size and options.checkCrc are never read here, whereas the Qiniu SDK sends a
     * CRC32 of the data with a form upload when checkCrc is set.
     */
    public void put(InputStream inputStream, String resourceId, long size, String fileName, String key,
            String token, UpCompletionHandler completionHandler, UploadOptions options) {
        executor.execute(() -> {
            ResponseInfo info;
            JSONObject response = null;
            try {
                byte[] data = readAll(inputStream);
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", token);
                if (key != null) {
                    form.addFormDataPart("key", key);
                }
                if (options != null && options.params != null) {
                    for (Map.Entry<String, String> param : options.params.entrySet()) {
                        form.addFormDataPart(param.getKey(), param.getValue());
                    }
                }
                form.addFormDataPart("file", fileName, new FileBody(data, key, options));
                // The Qiniu SDK takes its upload hosts from the zone in its Configuration and
                // reads no such system property.
                String host = System.getProperty("qiniu.upload.host", "https://upload.qiniup.com");
                Request request = new Request.Builder().url(host).post(form.build()).build();
                // Makes a single attempt, while the Qiniu SDK retries a failed upload.
                try (Response answer = client.newCall(request).execute()) {
                    String body = answer.body() == null ? "" : answer.body().string();
                    if (body.startsWith("{")) {
                        response = new JSONObject(body);
                    }
                    info = new ResponseInfo(answer.code(),
                            answer.isSuccessful() ? null : response != null ? response.optString("error", body) : body);
                }
            } catch (CancelledException e) {
                info = new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user");
            } catch (Exception e) {
                info = new ResponseInfo(ResponseInfo.NetworkError, String.valueOf(e.getMessage()));
            }
            ResponseInfo result = info;
            JSONObject json = response;
            main.post(() -> completionHandler.complete(key, result, json));
        });
    }

    private static byte[] readAll(InputStream inputStream) throws IOException {
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[CHUNK];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    private static final class CancelledException extends IOException {
    }

    /** Writes the file in chunks, reporting progress and stopping when the upload is cancelled. */
    private final class FileBody extends RequestBody {

        private final byte[] data;
        private final String key;
        private final UploadOptions options;

        FileBody(byte[] data, String key, UploadOptions options) {
            this.data = data;
            this.key = key;
            this.options = options;
        }

        @Override
        public MediaType contentType() {
            String type = options == null || options.mimeType == null ? "application/octet-stream" : options.mimeType;
            return MediaType.parse(type);
        }

        @Override
        public long contentLength() {
            return data.length;
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            for (int offset = 0; offset < data.length; offset += CHUNK) {
                if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
                    throw new CancelledException();
                }
                sink.write(data, offset, Math.min(CHUNK, data.length - offset));
                if (options != null && options.progressHandler != null) {
                    double percent = Math.min(offset + CHUNK, data.length) / (double) data.length;
                    main.post(() -> options.progressHandler.progress(key, percent));
                }
            }
        }
    }
}
