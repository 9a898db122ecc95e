/*
 * Sorts files by extension into type codes that pick list icons, and checks for or deletes files
 * and folders.
 */
package com.velvavo.supershield.utils

import com.velvavo.supershield.R
import java.io.File

object FileUtils {

    const val TYPE_OTHER = 0
    const val TYPE_IMAGE = 1
    const val TYPE_VIDEO = 2
    const val TYPE_AUDIO = 3
    const val TYPE_APK = 4
    const val TYPE_DOC = 5

    /**
     * Extensions are lowercase, and each one appears under only one type, so the first match is
     * the only match.
     */
    private val types = mapOf(
        TYPE_IMAGE to listOf("jpg", "jpeg", "png", "gif", "bmp", "webp"),
        TYPE_VIDEO to listOf("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv"),
        TYPE_AUDIO to listOf("mp3", "wav", "amr", "aac", "m4a", "ogg", "flac"),
        TYPE_APK to listOf("apk"),
        TYPE_DOC to listOf("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx")
    )

    /**
     * 删除文件，或连同内容删除整个文件夹
     */
    fun delete(path: String): Boolean {
        val file = File(path)
        // A missing path returns false; deleteRecursively can also return false after removing
        // only part of a folder.
        return file.exists() && file.deleteRecursively()
    }

    fun isExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /**
     * 按扩展名（不分大小写）判断文件类型
     */
    fun getFileType(path: String?): Int {
        // A path with no dot gives an empty extension and so TYPE_OTHER; "/a/Photo.JPG" gives
        // "jpg" and so TYPE_IMAGE.
        val extension = path?.substringAfterLast('.', "")?.lowercase() ?: return TYPE_OTHER
        return types.entries.firstOrNull { extension in it.value }?.key ?: TYPE_OTHER
    }

    fun isPicFile(path: String?): Boolean = getFileType(path) == TYPE_IMAGE

    /**
     * TYPE_DOC and TYPE_OTHER share the generic file icon.
     */
    fun getFileIconByPath(path: String?): Int = when (getFileType(path)) {
        TYPE_IMAGE -> R.drawable.ic_photo
        TYPE_VIDEO -> R.drawable.ic_video
        TYPE_AUDIO -> R.drawable.ic_wx_audio
        TYPE_APK -> R.drawable.ic_apk
        else -> R.drawable.ic_wx_file
    }
}
