/*
 * Asks PackageManager for installed non-system apps and checks whether a given package name is
 * installed.
 */
package com.velvavo.supershield.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

fun getAllApp(context: Context): List<ApplicationInfo> {
    val packageManager = context.packageManager
    val installedApplications = packageManager.getInstalledApplications(0)
    // Drops every app with FLAG_SYSTEM set, so updated system apps, which keep that flag, are
    // dropped too.
    return installedApplications.filter {
        (it.flags and ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM
    }
}

/**
 * 检查App是否存在手机中
 */
fun checkAppInstalled(context: Context, pkgName: String?): Boolean {
    // A null or empty name returns false without querying.
    if (pkgName.isNullOrEmpty()) {
        return false
    }
    // NameNotFoundException means not installed: the trace is printed and null makes the result
    // false.
    val pi: PackageInfo? = try {
        context.packageManager.getPackageInfo(pkgName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
    return pi != null
}
