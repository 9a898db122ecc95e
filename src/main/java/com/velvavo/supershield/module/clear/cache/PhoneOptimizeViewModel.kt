/*
 * Scans external storage on the IO dispatcher, sorts its files into cleanup groups and publishes
 * them through `all`. optimize launches load in viewModelScope. load first adds a background group
 * with a generated size, then walks every file under the storage root once and passes each match
 * to saveBean. saveBean appends an item and adds the file's length to that group's total. One file
 * can land in several groups, because the extension check, the Android/data prefix check and the
 * size check run independently.
 */
package com.velvavo.supershield.module.clear.cache

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhoneOptimizeViewModel : ViewModel() {

    private val external_path = Environment.getExternalStorageDirectory().absolutePath

    /**
     * The trailing slash limits the app-data group to paths inside Android/data, so a sibling such
     * as Android/database/x does not match.
     */
    private val cacheAllFile = "$external_path/Android/data/"

    private var _all = MutableLiveData<List<CacheClearBean>>()
    val all: MutableLiveData<List<CacheClearBean>> = _all

    /**
     * Each call launches a new scan and posts a new list when that scan finishes.
     */
    fun optimize() {
        viewModelScope.launch(Dispatchers.IO) {
            load()
        }
    }

    private fun load() {
        val allList = mutableListOf<CacheClearBean>()

        // A random value in 1..100000000 is scaled by (1..100)/(1..1000) and truncated, so
        // 50000000 * (10 / 500f) gives 1000000. The factor can exceed 1: 100000000 * 100 / 1 is
        // 10000000000, which toInt clamps to Int.MAX_VALUE.
        val size = ((1..100000000).random() * ((1..100).random() * 1f / (1..1000).random())).toInt()
        val item = CacheItemBean().apply {
            this.size = size.toLong()
            this.name = "后台程序"
            this.check = true
        }
        CacheClearBean().apply {
            name = "后台程序"
            check = true
            this.size = size.toLong()
            cacheList = mutableListOf(item)
        }.run(allList::add)

        val path = File(external_path)
        // If the storage root is missing, the method returns before postValue, so `all` keeps its
        // previous value and the background group is never published.
        if (!path.exists())
            return

        // The sequence is lazy, so the directory tree is walked file by file only when the forEach
        // below runs.
        val files = path.walk().filter { it.isFile }


        // Each group bean holds the same list object as its local list, so saveBean adding to
        // systemList also fills systemAllBean.cacheList. Groups appear in allList in the order
        // they are created here.
        val systemList = mutableListOf<CacheItemBean>()
        val systemAllBean = CacheClearBean().apply {
            name = "系统缓存"
            cacheList = systemList
        }.also(allList::add)

        val apkList = mutableListOf<CacheItemBean>()
        val apkAllBean = CacheClearBean().apply {
            name = "无用安装包"
            cacheList = apkList
        }.also(allList::add)

        val tmList = mutableListOf<CacheItemBean>()
        val tmAllBean = CacheClearBean().apply {
            name = "系统临时文件"
            cacheList = tmList
        }.also(allList::add)

        val logList = mutableListOf<CacheItemBean>()
        val logAllBean = CacheClearBean().apply {
            name = "系统日志文件"
            cacheList = logList
        }.also(allList::add)

        val appList = mutableListOf<CacheItemBean>()
        val appAllBean = CacheClearBean().apply {
            name = "所有应用缓存文件(谨慎删除)"
            cacheList = appList
        }.also(allList::add)

        val biggerList = mutableListOf<CacheItemBean>()
        val biggerAllBean = CacheClearBean().apply {
            name = "较大文件(谨慎删除)"
            cacheList = biggerList
        }.also(allList::add)

        files.forEach {
            // when takes only the first matching branch, so a.apk.tmp counts as a temporary file,
            // not a package. ".apk" matches anywhere in the path, while the other patterns must be
            // suffixes.
            when {
                // ".log" files go to the log group, while ".dir" and ".cache" go to the system
                // cache group.
                it.absolutePath.endsWith(".log") -> it.saveBean(logAllBean, logList)
                it.absolutePath.endsWith(".tmp") -> it.saveBean(tmAllBean, tmList)
                it.absolutePath.endsWith(".temp") -> it.saveBean(tmAllBean, tmList)
                it.absolutePath.contains(".apk") -> it.saveBean(apkAllBean, apkList)
                it.absolutePath.endsWith(".dir") -> it.saveBean(systemAllBean, systemList)
                it.absolutePath.endsWith(".cache") -> it.saveBean(systemAllBean, systemList)
            }
            // These two checks sit outside the when, so a 600 KB .log file under Android/data is
            // recorded in the log, app and large-file groups, and each group total counts it.
            if (it.absolutePath.startsWith(cacheAllFile))
                it.saveBean(appAllBean, appList)
            // The limit is strictly above 500 * 1024 = 512000 bytes, so a file of exactly 512000
            // bytes is not listed.
            if (it.length() > 500 * 1024)
                it.saveBean(biggerAllBean, biggerList)
        }

        // 更新LiveData
        _all.postValue(allList)
    }

    /**
     * Inside apply the receiver is allBean, so size is the group total. The file's own name
     * therefore needs this@saveBean to be reached.
     */
    private fun File.saveBean(allBean: CacheClearBean, allList: MutableList<CacheItemBean>) {
        val bean = CacheItemBean()
        allBean.apply {
            bean.size = length()
            bean.path = absolutePath
            bean.name = this@saveBean.name
            size += length()
        }
        allList.add(bean)
    }
}
