/*
 * Runs a download speed test and a Qiniu upload for the Wi-Fi module. download() checks the shared
 * loading LiveData and collects a repository flow on the IO dispatcher. It records the time from
 * flow start to each emitted body as delay, then streams that body into a cache file. upload()
 * sends a bundled asset through the injected UploadManager with a newly built token, and cancel()
 * sets the flag that the upload's cancellation signal reads. deleteDir removes a file tree
 * recursively.
 */
package com.velvavo.supershield.module.wifi

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.velvavo.supershield.App
import com.velvavo.supershield.base.BaseViewModel
import com.velvavo.supershield.net.ApiRepository
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.qiniu.util.Auth
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONObject

class WifiViewModel @Inject constructor(private val mRepository: ApiRepository) :
    BaseViewModel() {

    /**
     * 为 true 时停止写入下载的文件
     */
    private var cancelUpdate = false

    /**
     * Field-injected after construction; clearNet cancels all calls queued or running on this
     * client's dispatcher.
     */
    @Inject
    lateinit var client: OkHttpClient

    /**
     * 下载请求从发出到收到应答的毫秒数，即测速结果里的延迟；还没有应答时为 null
     */
    @Volatile
    var delay: Long? = null
        private set

    fun download() {
        // A second call while loading is true is ignored, so two downloads never write the same
        // file at once. The flag is set here, on the caller's thread, before the download starts.
        if (isLoading().value == true) return
        isLoading().value = true
        delay = null
        // The body is read and written on the IO threads, never on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Local to each download call; onStart sets it and collect reads it.
            var start = 0L
            mRepository.downloadFileUrl()
                .onStart {
                    isLoading().postValue(true)
                    start = System.currentTimeMillis()
                    Log.d("Flow", "onStart on ${Thread.currentThread().name}")
                }
                .onCompletion {
                    // onCompletion runs after success and after failure alike, so loading is
                    // cleared either way.
                    isLoading().postValue(false)
                    Log.d("Flow", "onComplete on ${Thread.currentThread().name}")
                }
                .catch {
                    it.printStackTrace()
                    // Only upstream errors reach here; an exception thrown inside the collect
                    // block is not handled by this operator.
                    getRequestError().postValue(it)
                    Log.d("Flow", "catch: ${it.message}")
                }
                .collect {
                    // Set before the body is written, so disk writing is not counted; e.g. onStart
                    // at 1000 ms and an emission at 1250 ms gives a delay of 250.
                    delay = System.currentTimeMillis() - start
                    // A null body is skipped, and the Boolean result of the write is discarded.
                    it?.let(::writeResponseBodyToDisk)
                }
        }
    }

    fun clearNet() {
        client.dispatcher.cancelAll()
    }

    private var totalByte = 0

    /**
     * Streams the body in 4 KB chunks into speed_test under the external cache dir, overwriting
     * earlier content, until end of stream or until cancelUpdate is true. Returns true after
     * flushing and false on any exception; the finally block closes both streams in either case.
     */
    internal fun writeResponseBodyToDisk(body: ResponseBody): Boolean {
        val speedTestFile = File(
            App.context.externalCacheDir,
            "speed_test"
        )

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        return try {
            val buffer = ByteArray(4096)
            val fileSize = body.contentLength()

            inputStream = body.byteStream()
            outputStream = FileOutputStream(speedTestFile)

//         byte 转换为 kb
            totalByte = BigDecimal(fileSize).divide(BigDecimal(1024), RoundingMode.HALF_UP)
                .setScale(0, RoundingMode.HALF_UP).toInt()
            while (true) {
                if (cancelUpdate) break
                val read = inputStream.read(buffer)
                if (read == -1) {
                    Log.e("TAG", "writeResponseBodyToDisk: 下载完成")
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            outputStream.flush()

            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            try {
                outputStream?.close()
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun cancel(){
        // upload resets this flag to false when it starts, so cancel affects only an upload
        // already in progress.
        isCancelled = true
    }

    private var isCancelled = false

    @Inject
    lateinit var uploadManager: UploadManager

    /**
     * Opens the asset named by key, which is also passed to put. put reports through the
     * completion handler, which logs success only when info is non-null and isOK. Throws
     * IOException if the asset cannot be opened.
     */
    @Throws(IOException::class)
    fun upload() {
        isCancelled = false
        val key = "srlj.xyz"
        val inputStream: InputStream =
            App.context.assets.open(key)
        // A new token is built on every upload call.
        val token = createToken()
        val uploadOptions = UploadOptions(
            null,
            null,
            false,
            UpProgressHandler { s: String?, percent: Double ->
                Log.i(
                    "qiniu",
                    "$s: $percent"
                )
            },
            UpCancellationSignal { isCancelled }
        )
        uploadManager.put(
            inputStream,
            key,
            -1,
            key,
            "wifi-knight-test",
            token,
            { key2: String?, info: ResponseInfo?, response: JSONObject? ->
                if (info != null && info.isOK) {
                    Log.i("qiniu", "Upload Success")
                } else {
                    Log.i("qiniu", "Upload Fail")
                }
                Log.i(
                    "qiniu",
                    "$key2,\r\n $info,\r\n $response"
                )
            },
            uploadOptions
        )
    }

    private fun createToken(): String {
        val ACCESS_KEY = "YOUR_QINIU_ACCESS_KEY"
        val SECRET_KEY = "YOUR_QINIU_SECRET_KEY"
        //空间名
        val bucket = "wifi-knight"
        // Signs an upload token for the wifi-knight bucket from the access and secret keys.
        val auth = Auth.create(ACCESS_KEY, SECRET_KEY)
        return auth.uploadToken(bucket)
    }


    /**
     * Deletes depth-first, removing each child before its parent. The first child that fails stops
     * the walk and returns false, leaving the rest in place. Returns null for a null dir,
     * otherwise the result of deleting dir itself; e.g. a folder holding one file deletes the
     * file, then the folder.
     */
    fun deleteDir(dir: File?): Boolean? {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children!!.indices) {
                val success = deleteDir(File(dir, children[i]))
                // 这里添加对删除文件结果的判断
                if (success == null) {
                    // 如果结果为空，返回 false
                    return false
                } else if (!success) {
                    // 如果文件删除失败，返回 false
                    return false
                }
            }
        }
        // 删除空目录或者单个文件
        return dir?.delete()
    }

}
