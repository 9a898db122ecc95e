/*
 * Scans storage folders for the files of one ClearType and publishes each result through that
 * type's LiveData; it can also delete preset folders in one pass. getPathAndSize picks the root
 * folders for a type and passes them to executorRun. executorRun walks each root with getPath on a
 * pooled thread, fills one fresh list and posts it. oneKeyClear runs on the same pool and deletes
 * the cache folder, the laj folders, or both. onCleared shuts the pool down when the ViewModel
 * ends.
 */
package com.velvavo.supershield.module.clear.wechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvavo.supershield.base.BaseViewModel
import com.velvavo.supershield.ext.getNameFromFilepath
import com.velvavo.supershield.utils.FileUtils
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class WechatViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Up to five scans or clears run at once; each task builds its own list, so tasks share only
     * the LiveData they post to.
     */
    private var executorService: ExecutorService = Executors.newFixedThreadPool(5)

    /**
     * Each private mutable and public read-only pair serves one of the seven types that
     * getPathAndSize handles.
     */
    private val _wxCache = MutableLiveData<List<FileBean>>()
    val wxCache: LiveData<List<FileBean>> = _wxCache

    private val _wxDustbin = MutableLiveData<List<FileBean>>()
    val wxDustbin: LiveData<List<FileBean>> = _wxDustbin

    private val _wxVideo = MutableLiveData<List<FileBean>>()
    val wxVideo: LiveData<List<FileBean>> = _wxVideo

    private val _wxImage = MutableLiveData<List<FileBean>>()
    val wxImage: LiveData<List<FileBean>> = _wxImage

    private val _wxAudio = MutableLiveData<List<FileBean>>()
    val wxAudio: LiveData<List<FileBean>> = _wxAudio

    private val _wxFile = MutableLiveData<List<FileBean>>()
    val wxFile: LiveData<List<FileBean>> = _wxFile

    private val _wxEmoji = MutableLiveData<List<FileBean>>()
    val wxEmoji: LiveData<List<FileBean>> = _wxEmoji

    /**
     * Walks the tree depth first and appends matches to paths. A missing folder, an unreadable one
     * (listFiles gives null) or an empty one adds nothing. A hidden folder is neither added nor
     * descended into.
     */
    private fun getPath(path: String, paths: MutableList<FileBean>, type: ClearType) {
        val file = File(path)
        if (!file.exists()) {
            return
        }
        val files = file.listFiles()
        if (files == null || files.isEmpty()) {
            return
        }
        for (file in files) {
            // 排除隐藏的文件和文件夹
            if (file.isHidden) {
                continue
            }
            if (file.isDirectory) {
                // Recursion passes the same list and type, so files at every depth end up in one
                // result.
                getPath(file.absolutePath, paths, type)
            } else {
                // VIDEO keeps only paths ending in .mp4, and IMAGE keeps only .png, .jpg or .jpeg;
                // the suffix test is case-sensitive, so "a.JPG" is not kept.
                when (type) {
                    ClearType.VIDEO -> {
                        if (file.exists() && file.isFile && file.path.endsWith(".mp4")) {
                            paths.add(FileBean(file.absolutePath, file.length(), type))
                        }
                    }
                    ClearType.IMAGE -> {
                        if (file.exists() && file.isFile && (file.path.endsWith(".png") || file.path.endsWith(
                                ".jpg"
                            ) || file.path.endsWith(".jpeg"))
                        ) {
                            paths.add(FileBean(file.absolutePath, file.length(), type))
                        }
                    }
                    else -> {
                        if (file.exists() && file.isFile) {
                            var fileName = file.name
                            // Falls back to a name taken from the absolute path when File.name is
                            // empty.
                            if (fileName.isEmpty()) {
                                fileName = getNameFromFilepath(file.absolutePath)
                            }
                            paths.add(
                                FileBean(
                                    file.absolutePath,
                                    file.length(),
                                    type,
                                    fileName,
                                    modifiedDate = file.lastModified()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns at once; the result arrives later on the type's LiveData. A type with no branch here
     * starts no scan.
     */
    fun getPathAndSize(type: ClearType) {
        when (type) {
            // VIDEO and IMAGE scan the same four roots and differ only in the suffix filter in
            // getPath.
            ClearType.VIDEO -> executorRun(
                listOf(
                    CommonPath.wx_external_download,
                    CommonPath.wx_pictures_wx,
                    CommonPath.wx_tencent_MicroMsg,
                    CommonPath.wx_android_data
                ), type, _wxVideo
            )
            ClearType.IMAGE -> executorRun(
                listOf(
                    CommonPath.wx_external_download,
                    CommonPath.wx_pictures_wx,
                    CommonPath.wx_tencent_MicroMsg,
                    CommonPath.wx_android_data
                ), type, _wxImage
            )
            ClearType.CACHE -> executorRun(listOf(CommonPath.wx_android_data_cache), type, _wxCache)
            ClearType.DUSTBIN -> executorRun(
                listOf(
                    CommonPath.laj1, CommonPath.laj2, CommonPath.laj3, CommonPath.laj4,
                    CommonPath.laj5, CommonPath.laj6, CommonPath.laj7
                ), type, _wxDustbin
            )
            // Builds one folder per account, wx_android_data_path + account + "/voice2"; two
            // accounts give two folders, and no accounts give an empty list.
            ClearType.AUDIO -> executorRun(
                CommonPath.wxAccounts().map {
                    CommonPath.wx_android_data_path + it + "/voice2"
                }, type, _wxAudio
            )
            ClearType.FILE -> executorRun(
                listOf(CommonPath.wx_android_data_download, CommonPath.wx_download_wx), type, _wxFile
            )
            ClearType.EMOJI -> executorRun(
                CommonPath.wxAccounts().map {
                    CommonPath.wx_android_data_path + it + "/emoji"
                }, type, _wxEmoji
            )
            else -> {
            }
        }
    }

    /**
     * Every call posts a list, even an empty one, so observers hear back even when nothing
     * matches.
     */
    private fun executorRun(
        tmpPaths: List<String>,
        type: ClearType,
        typeLiveData: MutableLiveData<List<FileBean>>
    ) {
        executorService.execute {
            val paths = arrayListOf<FileBean>()
            tmpPaths.forEach {
                getPath(it, paths, type)
            }
            // Uses postValue because this runs off the main thread, where LiveData.setValue
            // throws.
            typeLiveData.postValue(paths)
        }
    }

    /**
     * Deletes whole folders without scanning them first and posts nothing, so lists that were
     * already posted are not updated.
     */
    fun oneKeyClear(
        dustbinCheck: Boolean,
        cacheCheck: Boolean
    ) {
        executorService.execute {
            val list = arrayListOf<String>()
            if (cacheCheck) {
                list.add(CommonPath.wx_android_data_cache)
            }
            if (dustbinCheck) {
                list.add(CommonPath.laj1)
                list.add(CommonPath.laj2)
                list.add(CommonPath.laj3)
                list.add(CommonPath.laj4)
                list.add(CommonPath.laj5)
                list.add(CommonPath.laj6)
                list.add(CommonPath.laj7)
            }
            // Deletes in the order the paths were added: the cache folder first, then laj1 through
            // laj7.
            list.forEach {
                FileUtils.delete(it)
            }
        }
    }

    /**
     * Tasks already handed over still finish; the pool's threads end after them.
     */
    override fun onCleared() {
        executorService.shutdown()
    }
}
