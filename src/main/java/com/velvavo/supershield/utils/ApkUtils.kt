/*
 * Helpers for APK files that launch the system installer or uninstaller through intents and check
 * whether a package, or the package inside an APK, is installed. They also read a channel tag from
 * META-INF entry names in this app's own APK and read this app's version name. For the channel tag
 * and the version name, read failures are printed and an empty string is returned.
 */
package com.velvavo.supershield.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object ApkUtils {

    fun install(
        context: Context,
        uriFile: File?
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        // 安装器读的是本应用 FileProvider 给出的 content 地址，并由 intent 授予读权限
        intent.setDataAndType(
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", uriFile!!),
            "application/vnd.android.package-archive"
        )
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        context.startActivity(intent)
    }

    suspend fun uninstall(context: Context, packageName: String?) {
        val packageUri = Uri.parse("package:${packageName}")
        Log.e("TAG", "uninstall: 卸载$packageName")
        // ACTION_DELETE with a package: URI opens the system uninstall prompt. The method returns
        // once the prompt is started, not after removal.
        val uninstallIntent = Intent(Intent.ACTION_DELETE, packageUri)
        uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(uninstallIntent)
    }

    /**
     * 根据包名,检测手机上是否安装了指定的软件
     *
     * @param packageName：包名(因为安卓每个应用安装到手机上的包名是唯一的)
     * @return true:已安装，false:未安装
     */
    fun isAvailable(context: Context, packageName: String?): Boolean {
        val packageManager = context.packageManager
        //获取所有已安装程序的包信息
        val packageInfos = packageManager.getInstalledPackages(0)
        val packageNames: MutableList<String?> = ArrayList()
        // The list of installed package names is rebuilt from PackageManager on every call.
        for (i in packageInfos.indices) packageNames.add(packageInfos[i].packageName)
        //判断packageName是否在packageNames中
        return packageNames.contains(packageName)
    }

    /**
     * 根据本地安装包文件判断是否安装了apk
     */
    fun isAvailable(context: Context, file: File): Boolean {
        val filePath =
            file.absolutePath
        // If the archive cannot be parsed, this is null, and that null is what gets looked up.
        val packageName = getPackageName(context, filePath)
        return isAvailable(context, packageName)
    }

    /**
     * 获取APP应用包名
     */
    fun getPackageName(context: Context, filePath: String): String? {
        // A null result means the file could not be parsed as an APK.
        val info =
            context.packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES)
        if (info != null) {
            val appInfo = info.applicationInfo
            return appInfo.packageName //得到安装包名称
        }
        return null
    }

    /**
     * 获取渠道包号
     */
    fun getChannelFromApk(context: Context, channelPrefix: String): String {
        var channel = ""
        // 从apk包中获取渠道信息
        val sourceDir = context.applicationInfo.sourceDir
        var zipFile: ZipFile? = null
        val beginKey = "META-INF/$channelPrefix"
        var value = ""
        try {
            zipFile = ZipFile(sourceDir)
            val entries: Enumeration<out ZipEntry> = zipFile.entries()
            while (entries.hasMoreElements()) {
                val entry = entries.nextElement()
                val name = entry.name
                // Only the first entry whose name starts with META-INF/ plus the prefix is kept.
                if (name.startsWith(beginKey)) {
                    value = name
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (null != zipFile) {
                try {
                    zipFile.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // For example, with prefix channel_ and entry META-INF/channel_abc, the split gives two
        // parts and the substring after the 17-character beginKey is abc. With no match, value is
        // empty, the split has one part and the result stays empty.
        val split = value.split(channelPrefix).toTypedArray()
        if (split.size >= 2) {
            channel = value.substring(beginKey.length)
        }
        return channel
    }

    /**
     * 获取应用版本名称
     */
    fun getVersionName(context: Context): String {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Returns an empty string when this app's own package lookup fails.
        return if (packageInfo != null) {
            packageInfo.versionName
        } else ""
    }

}
