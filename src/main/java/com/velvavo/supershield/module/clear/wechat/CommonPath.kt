/*
 * Builds absolute paths under the device's external storage root for WeChat's data, cache,
 * download, picture and sticker folders, plus several log and trace subfolders inside the MicroMsg
 * directory. Every path is a string template fixed once, when the object is first used, from
 * Environment.getExternalStorageDirectory(). wxAccounts lists the MicroMsg folder and keeps only
 * the child names that are exactly 32 characters long, as the account list.
 */
package com.velvavo.supershield.module.clear.wechat

import android.os.Environment

import java.io.File

/**
 * 常用文件路径
 */
object CommonPath {

    private val qq_package_name = "com.tencent.mobileqq"
    private val wx_package_name = "com.tencent.mm"
    private val external_path = Environment.getExternalStorageDirectory().absolutePath

    /**
     * Ends with a slash, so the names appended below join with no separator, giving for example
     * ".../MicroMsg/crash".
     */
    val wx_android_data_path = "$external_path/Android/data/com.tencent.mm/MicroMsg/"

    val wx_android_data_download = "$wx_android_data_path" + "Download"

    val wx_android_data_cache = "$external_path/Android/data/com.tencent.mm/cache"

    val wx_android_data = "$external_path/Android/data/com.tencent.mm/"

    val laj1 = "${wx_android_data_path}crash"
    val laj2 = "${wx_android_data_path}SQLTrace"
    val laj3 = "${wx_android_data_path}wxacache"
    val laj4 = "${wx_android_data_path}WebNetFile"
    val laj5 = "${wx_android_data_path}CheckResUpdate"
    val laj6 = "${wx_android_data_path}mapsdk/tencentmapsdk/com.tencent.mm/logs"
    val laj7 = "${wx_android_data_path}xlog"

    /**
     * /storage/emulated/0/Download/WeiXin 微信文件（非图片）
     */
    val wx_external_download = "$external_path/Download/WeiXin"

    /**
     * /storage/emulated/0/Pictures/WeiXin 微信图片、视频
     */
    val wx_pictures_wx = "$external_path/Pictures/WeiXin"

    /**
     * /storage/emulated/0/Download/WeiXin 微信文件（非图片）
     */
    val wx_download_wx = "$external_path/Download/WeiXin"

    /**
     * 微信小表情path
     */
    val wx_tencent_MicroMsg = "$external_path/tencent/MicroMsg"

    val cache_dir = "$external_path/Android/data/"

    /**
     * 获取微信登陆过的账号
     */
    fun wxAccounts(): MutableList<String> {
        val list = mutableListOf<String>()
        val file = File(wx_android_data_path)
        // A missing folder gives an empty list rather than an error.
        if (!file.exists()) return list
        val accountArr = file.listFiles()
        // listFiles can return null, for example when the path is not a directory, so both null
        // and no children end in the empty list.
        if (accountArr.isNullOrEmpty()) return list
        for (account in accountArr) {
            val accountName = account.name
            // Only names of exactly 32 characters count, so siblings such as crash, xlog or
            // Download are skipped; plain files of that length are also kept.
            if (accountName.length == 32) {
                list.add(accountName)
            }
        }
        return list
    }
}
