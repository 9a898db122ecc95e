/*
 * Reads a video file's duration and formats milliseconds as clock text.
 */
package com.velvavo.supershield.utils

import android.media.MediaMetadataRetriever
import java.util.Locale

object VideoUtil {

    /**
     * 视频时长，毫秒；读不出时为 0
     */
    fun getVideoTime(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            // The retriever is released on both success and failure.
            retriever.release()
        }
    }

    /**
     * 毫秒转为 mm:ss，满一小时为 h:mm:ss
     */
    fun millisToVideoTime(millis: Long): String {
        val seconds = millis / 1000
        val hours = seconds / 3600
        // For example, 3,725,000 ms is 3725 s and gives "1:02:05", while 65,000 ms gives "01:05".
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
        else String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
