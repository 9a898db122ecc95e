/*
 * Builds lists of audio files, videos, image folders, APK archives, files of one type, installed
 * apps and files over 5 MiB, from Android's MediaStore, PackageManager and the file system. The
 * cursor-based methods share one pattern: query, walk the rows, drop rows whose path is gone or
 * fails a filter, map the rest into a bean, and close the cursor in a finally block. Those methods
 * catch every exception, a null cursor included, and print it, so callers get an empty or partly
 * filled list instead of a crash. The only shared state is the lazily created singleton, and no
 * method depends on another having been called first.
 */
package com.velvavo.supershield.utils.file

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Log
import com.velvavo.supershield.R
import com.velvavo.supershield.module.clear.wechat.ClearType
import com.velvavo.supershield.module.clear.wechat.FileBean
import com.velvavo.supershield.utils.DateUtils
import com.velvavo.supershield.utils.FileUtils
import java.io.File

class FileManager {

    companion object {

        /**
         * Guards only the first creation of mInstance; once it exists getInstance returns it
         * without taking the lock.
         */
        private val mLock = Any()
        private var mInstance: FileManager? = null

        fun getInstance(): FileManager {
            // The outer check skips locking after creation, and the inner check stops two threads
            // that both passed the outer check from each building an instance.
            if (null == mInstance) {
                synchronized(mLock) {
                    if (null == mInstance) {
                        mInstance = FileManager()
                    }
                }
            }

            return mInstance!!
        }
    }


    /**
     * 音乐列表
     */
    fun getMusics(context: Context): ArrayList<Music> {
        val list = ArrayList<Music>()
        try {
            // Rows are ordered by TITLE_KEY, MediaStore's sort key for titles. A null cursor
            // throws at the non-null assertion and lands in the catch, giving an empty list.
            val cursor = context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY
            )!!
            try {
                while (cursor.moveToNext()) {

                    val file = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))

                    // MediaStore can keep rows for files already deleted from disk, so only paths
                    // that exist when the query runs are kept.
                    if (!File(file).exists()) continue

                    val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                    val album= cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM))
                    val artist= cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
                    val size= cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
                    val duration= cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                    val id= cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))

                    // The DATA path becomes Music.path, and duration is MediaStore's value in
                    // milliseconds.
                    val music = Music(name, file, album, artist, size, duration)

                    list.add(music)
                }
            } finally {
                cursor.close()
            }
        } catch (e: Exception) {
            // A failure on any row, such as a missing column from getColumnIndexOrThrow, ends the
            // scan, and rows added before it stay in the returned list.
            e.printStackTrace()
        }
        return list
    }

    /**
     * 视频列表
     */
    fun getVideos(context: Context): ArrayList<Video> {
        val list = ArrayList<Video>()
        try {
            // Ordered by TITLE, with the same stale-path filtering and failure handling as
            // getMusics.
            val cursor = context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.TITLE
            )!!
            try {
                while (cursor.moveToNext()) {

                    val file = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))

                    if (!File(file).exists()) continue

                    // This _ID is the value getVideoThumbnail expects as its id.
                    val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                    val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                    val resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION))
                    val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
                    val duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                    // DATE_MODIFIED is in seconds and goes into Video unconverted, while
                    // getBigFiles multiplies the same column by 1000.
                    val modifiedTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED))

                    val video = Video(id, file, name, resolution, size, modifiedTime, duration)

                    list.add(video)
                }
            } finally {
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * 图片文件夹列表
     */
    fun getImageFolders(context: Context, maxSize: Int = -1): List<ImgFolderBean> {
        val allImageFolder = ArrayList<ImgFolderBean>()
        try {
            // Only JPEG and PNG rows match, by MIME type. The ascending DATE_MODIFIED order means
            // each folder is found through its oldest matching image, and folders are listed in
            // that order.
            val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.Images.Media.MIME_TYPE + "= ? or " + MediaStore.Images.Media.MIME_TYPE + "= ?",
                arrayOf("image/jpeg", "image/png"),
                MediaStore.Images.Media.DATE_MODIFIED
            )!!
            try {
                val pathNames = ArrayList<String>()
                while (cursor.moveToNext()) {
                    val filePathName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    // sizeBytes feeds the maxSize check below. With maxSize 1000, a 1500-byte
                    // image gives 1000 in 1 until 1500, so it is skipped. A 1000-byte image is
                    // kept because until excludes 1000, and with the default -1 the range is
                    // empty, so nothing is skipped.
                    val sizeBytes = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE))
                    // 跳过超过 maxSize 的图片（maxSize 小于 1 时不限制）
                    if (maxSize in 1 until sizeBytes) continue
                    val file = File(filePathName)
                    val parentFile = file.parentFile ?: continue
                    val parentFileName = parentFile.absolutePath
                    // One entry per folder: the first qualifying image records the folder, later
                    // images in it are skipped here, and the folder's contents come from disk
                    // instead of the cursor.
                    if (pathNames.contains(parentFileName)) continue
                    pathNames.add(parentFileName)
                    val imgFolderBean = ImgFolderBean()
                    imgFolderBean.dir = parentFileName
                    // The folder is already in pathNames, so if it cannot be listed now it gets no
                    // entry and is never retried during this scan.
                    if (parentFile.list() == null) continue
                    // imageList holds bare file names, not full paths. The suffix match is
                    // case-sensitive, so ".JPG" is left out. Files over maxSize in the folder are
                    // left out too.
                    val folderFiles = parentFile
                        .list { _, filename ->
                            (filename.endsWith(".jpeg") || filename.endsWith(".jpg") || filename.endsWith(
                                ".png"
                            )) && (maxSize < 1 || File(parentFile, filename).length() <= maxSize)
                        }
                    // imageList can be an empty array when no file passes the filter, and the
                    // folder is still added.
                    imgFolderBean.imageList = folderFiles
                    allImageFolder.add(imgFolderBean)
                }
            } finally {
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return allImageFolder
    }

    /**
     * apk安装包列表
     */
    fun getApkFiles(context: Context): ArrayList<ApkBean> {

        val apkFiles = ArrayList<ApkBean>()

        // The external Files table covers every indexed file, not only media.
        val contentUri = MediaStore.Files.getContentUri("external")
        // Matches paths ending in .apk with a size over one byte. SQLite's LIKE ignores ASCII
        // case, so .APK matches too.
        val selection = "(" + MediaStore.Files.FileColumns.DATA + " LIKE '%.apk') and " + MediaStore.Files.FileColumns.SIZE + " >1 "

        val cursor = context.contentResolver.query(contentUri, null, selection, null, null)
        try {
            if (cursor != null) {
                // On an empty cursor moveToFirst fails and isAfterLast is already true, so the
                // loop body never runs.
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {

                    val filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))

                    val packageManager = context.packageManager
                    // Parses the archive without installing it. A file that is not a valid package
                    // gives null and is skipped, and the cursor still advances below.
                    val packageInfo = packageManager.getPackageArchiveInfo(
                        filePath, PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES
                    )
                    if (packageInfo != null) {
                        val packageName = packageInfo.packageName
                        val packageCode = packageInfo.versionCode
                        val packageVersion = packageInfo.versionName
                        val packageLabel = packageInfo.applicationInfo.loadLabel(packageManager).toString()


                        Log.e(
                            "ApkActivity", "packageName=" + packageName + ", versionCode=" + packageCode +
                                    ", versionName=" + packageVersion + ", label=" + packageLabel
                        )


                        val apkBean = ApkBean()

                        apkBean.packageName = packageName
                        apkBean.appName = packageLabel
                        apkBean.path = filePath
                        apkBean.versionName = packageVersion
                        // loadIcon reads resources through these source paths, so they are pointed
                        // at the APK file before the icon is loaded.
                        packageInfo.applicationInfo.sourceDir = filePath
                        packageInfo.applicationInfo.publicSourceDir = filePath
                        apkBean.appIcon = packageInfo.applicationInfo.loadIcon(packageManager)


                        val f = File(filePath)
                        // lastModified is in milliseconds, as formatDateString takes it.
                        apkBean.times = DateUtils.formatDateString(f.lastModified())

                        apkFiles.add(apkBean)
                    }
                    // The advance sits outside the null check so rejected archives do not stall
                    // the loop.
                    cursor.moveToNext()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closes the cursor after both normal and failed scans; the safe call covers a null
            // query result.
            cursor?.close()
        }

        return apkFiles
    }

    /**
     * 视频缩略图
     */
    fun getVideoThumbnail(context: Context, id: Int): Bitmap? {
        // ARGB_8888 without dithering keeps full colour for the small MICRO_KIND thumbnail
        // requested below.
        val options = BitmapFactory.Options()
        options.inDither = false
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        /**
         * MINI_KIND: 512 x 384，MICRO_KIND: 96 x 96
         */
        val bitmap = MediaStore.Video.Thumbnails.getThumbnail(context.contentResolver, id.toLong(), MediaStore.Images.Thumbnails.MICRO_KIND, options)
        // The platform may return null when no thumbnail can be made, and that null is handed back
        // unchanged.
        return bitmap
    }


    /**
     * 按类型获取文件列表
     */
    fun getFilesByType(context: Context, fileType: Int): List<DocBean> {
        val list = ArrayList<DocBean>()

        try {
            // Only _ID, DATA and SIZE are projected and no selection is given, so every indexed
            // file is read and then filtered in Kotlin.
            val cursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE),
                null,
                null,
                null
            )!!
            try {
                val pathCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                while (cursor.moveToNext()) {
                    val filePath = cursor.getString(pathCol)
                    // The type is decided from the path before the disk check, so only matching
                    // rows cost a file-system lookup.
                    val type = FileUtils.getFileType(filePath)
                    if (type == fileType) {
                        if (FileUtils.isExists(filePath)) {
                            // Each hit carries its path and the icon FileUtils picks for it, in
                            // the cursor's unsorted order.
                            val docBean = DocBean(filePath, FileUtils.getFileIconByPath(filePath))
                            list.add(docBean)
                        }
                    }
                }
            } finally {
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }



    /**
     * 指定文件夹下的图片列表
     */
    fun getImgListByDir(dir: String): List<String> {
        val imgList = ArrayList<String>()
        val f = File(dir)
        // A missing or unlistable directory gives an empty list. Only direct children are
        // checked, without recursion.
        if (!f.exists()) return imgList
        val files = f.listFiles() ?: return imgList
        for (file in files) {
            val path = file.absolutePath
            if (FileUtils.isPicFile(path)) {
                // Unlike ImgFolderBean.imageList, these entries are absolute paths.
                imgList.add(path)
            }
        }
        return imgList
    }


    /**
     * 应用列表
     */
    fun getApps(context: Context): List<AppInfo> {
        val apps = ArrayList<AppInfo>()
        val pManager = context.packageManager
        //获取手机内所有应用
        val paklist = pManager.getInstalledPackages(0)
        var i = 0
        while (i < paklist.size) {
            val pak = paklist[i]
            val appinfo = AppInfo()

            appinfo.applicationInfo = pak.applicationInfo
            appinfo.versionCode = pak.versionCode
            appinfo.icon = pak.applicationInfo.loadIcon(pManager)
            appinfo.apkName = pak.applicationInfo.loadLabel(pManager).toString()
            appinfo.apkPackageName = pak.packageName
            // apkSize covers only the base APK at sourceDir, and File.length gives 0 if that file
            // does not exist.
            val file = File(pak.applicationInfo.sourceDir)
            appinfo.apkSize = file.length()
            // The infix and binds tighter than ==, so this is true when the FLAG_SYSTEM bit is
            // clear.
            appinfo.isUserApp = pak.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0
            // True when the FLAG_EXTERNAL_STORAGE bit is clear, that is, the app is not installed
            // on external storage.
            appinfo.isRom = pak.applicationInfo.flags and ApplicationInfo.FLAG_EXTERNAL_STORAGE == 0

            apps.add(appinfo)
            i++
        }

        return apps
    }

    /**
     * 大文件列表
     */
    fun getBigFiles(context: Context): FileBean {
        // list keeps only files over the threshold, while filesSize sums every existing file
        // scanned.
        val list = ArrayList<FileBean>()
        var filesSize = 0L
        try {
            val cursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                null,
                null,
                null,
                MediaStore.Files.FileColumns.TITLE
            )!!
            // Ordered by TITLE. Existence is checked before SIZE is read, so stale rows add
            // nothing to the total.
            try {
                val pathCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                while (cursor.moveToNext()) {
                    val filePath = cursor.getString(pathCol)
                    if (!FileUtils.isExists(filePath)) continue
                    val sizeLong = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                    filesSize += sizeLong
                    val title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                    val modifiedLong = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED))
                    // 5 * 1024 * 1024 is 5,242,880 bytes, and a file of exactly that size is left
                    // out.
                    if (sizeLong > 5 * 1024 * 1024) {
                        Log.e("TAG", "BigFiles: file path = $filePath;size = $sizeLong" )
                        // DATE_MODIFIED is in seconds, so multiplying by 1000 gives milliseconds,
                        // for example 1,000 s becomes 1,000,000 ms.
                        list.add(
                            FileBean(
                                filePath,
                                sizeLong,
                                ClearType.FILE,
                                title,
                                R.mipmap.ic_launcher,
                                ArrayList(),
                                false,
                                modifiedLong * 1000
                            )
                        )
                    }
                }
            } finally {
                cursor.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A single parent FileBean with an empty path and zero time carries filesSize and the
        // big-file list, in the slots where each entry above has its own size and an empty list.
        // After a failure it still holds whatever was summed and collected.
        return FileBean(
            "",
            filesSize,
            ClearType.FILE,
            "文件",
            R.mipmap.ic_launcher,
            list,
            false,
            0
        )
    }
}
