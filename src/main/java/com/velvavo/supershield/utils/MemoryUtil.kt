/*
 * Reads size figures for the data partition through StatFs, formats byte counts as B to TB
 * strings, and removes a file's MediaStore record before asking the media scanner to rescan that
 * path.
 */
package com.velvavo.supershield.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.util.Locale

object MemoryUtil {

    private val units = arrayOf(
        "B",
        "KB",
        "MB",
        "GB",
        "TB"
    ) //换算单位


    /**
     * 通过该类查询手机总空间和可用空间
     */
    fun queryStorage(invoke: (total:Float, availableSize:Float) -> Unit) {
        // Measures the partition that holds Environment.getDataDirectory(), not external storage.
        val sf = StatFs(Environment.getDataDirectory().path) //获取手机内存
        val blockCount = sf.blockCountLong
        val blockSize = sf.blockSizeLong
        val availableBlocks = sf.availableBlocksLong
        val freeBlocks = sf.freeBlocksLong
        val totalSize = sf.totalBytes.toFloat() //总容量
        val availableSize = sf.availableBytes.toFloat() //可用空间
        Log.d("statfs", "total = ${getUnit(totalSize)}")
        Log.d("statfs", "availableSize = ${getUnit(availableSize)}")
        // These block-based lines only log; the callback gets only totalBytes and availableBytes.
        Log.d("statfs", "total = ${getUnit(blockCount * blockSize.toFloat())}")
        Log.d("statfs", "available = ${getUnit(availableBlocks * blockSize.toFloat())}")
        Log.d("statfs", "free = ${getUnit(freeBlocks * blockSize.toFloat())}")

        // The callback runs on the calling thread before queryStorage returns.
        invoke.invoke(totalSize,availableSize)
    }

    /**
     * 删除视频等，同步ContentProvider
     */
    fun deleteVideoDataBase(context: Context,path: String) {
        // Matches rows in the external files table whose DATA column equals path exactly.
        context.contentResolver.delete(//删除数据库中的记录
            MediaStore.Files.getContentUri("external"), MediaStore.Files.FileColumns.DATA + " =? ", arrayOf(path)
        )
        //刷新广播
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(path))))
    }

    /**
     * 存储单位换算，传入的单位为B
     */
    fun getUnit(size: Float): String {
        var index = 0
        var temp = size
        // Divides by 1024 while above 1024, stopping at TB, so 1536 gives 1.5 with index 1 and "
        // 1.50 KB", while exactly 1024 stays " 1024.00 B".
        while (temp > 1024 && index < 4) {
            temp /= 1024
            index++
        }
        // The output keeps a leading space, and the default locale may use a comma as the decimal
        // separator.
        return String.format(Locale.getDefault()," %.2f %s", temp, units[index])
    }

}
