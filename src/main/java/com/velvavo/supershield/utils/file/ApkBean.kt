/*
 * Holds one APK's details in a mutable data class whose defaults let callers fill fields in one at
 * a time.
 */
package com.velvavo.supershield.utils.file

import android.graphics.drawable.Drawable

/**
 * Size and times are stored as preformatted strings, so equality compares text rather than
 * numbers.
 */
data class ApkBean(
    var appName: String = "",
    var packageName: String = "",
    var appIcon: Drawable? = null,
    var isSystemApp: Boolean = false,
    var times: String? = null,
    var size: String = "",
    var path: String = "",
    var versionName: String ="",
    var installed: String = ""//已安装版本
)
