/*
 * Groups an app's package metadata, icon and size in a mutable data class where every field has a
 * default.
 */
package com.velvavo.supershield.utils.file

import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable

/**
 * isUserApp is nullable, so readers must handle null besides true and false; apkSize is numeric,
 * unlike ApkBean's string size.
 */
data class AppInfo(
    var applicationInfo: ApplicationInfo? = null,
    var versionCode: Int = 0,
    var icon: Drawable? = null,
    var apkName: String = "",
    var apkPackageName: String = "",
    var apkSize: Long = 0,

    /*** 是否是用户应用程序/系统应用程序 */
    var isUserApp: Boolean? = false,

    /*** App是否在ROM内部还是安装在外部 */
    var isRom: Boolean = false,
)
