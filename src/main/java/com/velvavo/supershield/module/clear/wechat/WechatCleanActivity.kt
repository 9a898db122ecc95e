/*
 * Shows how much WeChat-related storage can be cleared and clears the ticked cache and dustbin
 * groups. On start, loadWxCache asks WechatViewModel for seven ClearType scans, and each result
 * comes back through a LiveData observed in initObserve. Cache and dustbin results update the size
 * fields and labels, while video, image, audio, file and emoji results become FileBean rows in
 * cacheAdapter. totalNum recomputes the ticked size after each checkbox change or size result, and
 * the clean button passes the ticked flags to oneKeyClear. Returning from WechatFileActivity with
 * the expected codes runs the scan again.
 */
package com.velvavo.supershield.module.clear.wechat

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvavo.supershield.R
import com.velvavo.supershield.base.BaseActivity
import com.velvavo.supershield.databinding.ActivityWxCleanBinding
import com.velvavo.supershield.ext.hide
import com.velvavo.supershield.ext.show
import com.velvavo.supershield.ext.showIf
import com.velvavo.supershield.ext.transformToSize
import com.velvavo.supershield.ext.transformToUnit
import com.velvavo.supershield.ext.transformUnit
import com.velvavo.supershield.utils.ScreenUtil
import com.velvavo.supershield.utils.postOnMainThread
import com.velvavo.supershield.utils.toast

class WechatCleanActivity : BaseActivity<ActivityWxCleanBinding>() {

    companion object {
        /**
         * A null context makes the safe call skip startActivity, so nothing is launched.
         */
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, WechatCleanActivity::class.java))
        }
    }

    private val mViewModel: WechatViewModel by viewModels()

    /**
     * Sum of the cache and dustbin sizes found, whatever the checkboxes say; the observers add to
     * it and loadWxCache resets it.
     */
    var totalSize = 0L

    var dustbinSize = 0L

    var cacheSize = 0L

    /**
     * A row click opens WechatFileActivity and posts the clicked FileBean to its shared LiveData,
     * which delivers it later on the main thread.
     */
    private val cacheAdapter: WechatCacheAdapter by lazy { WechatCacheAdapter { fileBean ->
            WechatFileActivity.launch(this@WechatCleanActivity)
            WechatFileActivity.fileBeanLiveData.postValue(fileBean)
    } }

    /**
     * Mirrors cbRubbish; it starts true along with cacheCheck, so both groups count as ticked
     * until a checkbox changes them.
     */
    private var dustbinCheck = true
    private var cacheCheck = true

    override fun initView(binding: ActivityWxCleanBinding) {
        ScreenUtil.setStatusBarHeightToPadding(binding.appBar)

        binding.rvCache.layoutManager = LinearLayoutManager(this@WechatCleanActivity)
        binding.rvCache.adapter = cacheAdapter

        binding.ivBack.setOnClickListener { finish() }

        binding.btnCacheClean.setOnClickListener {
            // Nothing ticked means nothing to clear.
            if (!dustbinCheck && !cacheCheck) return@setOnClickListener
            // This checks the total found in both groups, not the ticked size that totalNum
            // computes.
            if (totalSize <= 0) return@setOnClickListener

            binding.loading.root.show()
            // The ticked sizes are zeroed after a fixed 4000 ms delay, not when oneKeyClear
            // finishes. The delayed block is scheduled before the clear call starts.
            postOnMainThread(4000) {
                // The activity may have closed during the 4 s wait, so the views must not be
                // touched then.
                if (isFinishing || mViewBinding == null) return@postOnMainThread

                // Example: cache 30 MB and dustbin 10 MB with only cache ticked leaves cacheSize
                // 0, dustbinSize 10 MB and totalSize 10 MB.
                if (cacheCheck) cacheSize = 0
                if (dustbinCheck) dustbinSize = 0
                totalSize = cacheSize + dustbinSize
                binding.tvCacheSize.text = cacheSize.transformUnit()
                binding.tvRubbishSize.text = dustbinSize.transformUnit()
                binding.tvSecureSize.text = totalSize.transformUnit()

                binding.tvWxMemory.text = totalSize.transformToSize()
                binding.tvUnit.text = totalSize.transformToUnit()

                totalNum()
                toast("清理完成")
                binding.loading.root.hide()
            }

            mViewModel.oneKeyClear(dustbinCheck, cacheCheck)
        }

        // Each tap flips the detail panel between shown and hidden.
        binding.viewSecureCache.setOnClickListener { binding.clCache.showIf(!binding.clCache.isShown) }

        // Setting the child boxes fires their own listeners only when their state changes, and
        // those listeners update the flags before this totalNum call.
        binding.cbSecureCache.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.cbRubbish.isChecked = true
                binding.cbCache.isChecked = true
            } else {
                binding.cbRubbish.isChecked = false
                binding.cbCache.isChecked = false
            }
            totalNum()
        }

        binding.cbRubbish.setOnCheckedChangeListener { buttonView, isChecked ->
            dustbinCheck = isChecked
            totalNum()
        }

        binding.cbCache.setOnCheckedChangeListener { buttonView, isChecked ->
            cacheCheck = isChecked
            totalNum()
        }

        // The scans are requested before initObserve attaches the observers; LiveData hands the
        // latest held value to an observer when it becomes active.
        loadWxCache()
        initObserve()

    }

    private fun initObserve() {

        mViewModel.wxCache.observe(this) {
            // An empty list leaves the sum at 0.
            var allSize = 0L
            for (bean in it) {
                allSize += bean.size
            }
            // This addition depends on loadWxCache having reset totalSize before each scan.
            totalSize += allSize
            cacheSize = allSize
            mViewBinding.tvCacheSize.text = cacheSize.transformUnit()
            mViewBinding.tvSecureSize.text = totalSize.transformUnit()

            mViewBinding.tvWxMemory.text = totalSize.transformToSize()
            mViewBinding.tvUnit.text = totalSize.transformToUnit()
            totalNum()
        }

        // Works like the cache observer but fills the dustbin label and dustbinSize.
        mViewModel.wxDustbin.observe(this) {
            var allSize = 0L
            for (bean in it) {
                allSize += bean.size
            }
            totalSize += allSize
            dustbinSize = allSize
            mViewBinding.tvRubbishSize.text = dustbinSize.transformUnit()
            mViewBinding.tvSecureSize.text = totalSize.transformUnit()

            mViewBinding.tvWxMemory.text = totalSize.transformToSize()
            mViewBinding.tvUnit.text = totalSize.transformToUnit()
            totalNum()
        }

        mViewModel.wxVideo.observe(this) {
            var allSize = 0L
            for (bean in it) {
                allSize += bean.size
            }
            // Each emission appends a new row, and its size is the sum of the files it holds.
            cacheAdapter.addItem(FileBean(
                size = allSize,
                type = ClearType.VIDEO,
                name = "聊天小视频",
                icon = R.mipmap.ic_launcher,
                files = it
            ))
        }

        mViewModel.wxImage.observe(this) {
            var allSize = 0L
            for (bean in it) {
                allSize += bean.size
            }
            cacheAdapter.addItem(FileBean(
                size = allSize,
                type = ClearType.IMAGE,
                name = "聊天图片",
                icon = R.mipmap.ic_launcher,
                files = it
            ))
        }

        mViewModel.wxAudio.observe(this) {
            var allSize = 0L
            for (bean in it) {
                allSize += bean.size
            }
            cacheAdapter.addItem(FileBean(
                size = allSize,
                type = ClearType.AUDIO,
                name = "聊天语音",
                icon = R.mipmap.ic_launcher,
                files = it
            ))
        }

        mViewModel.wxFile.observe(this) {
            var allSize = 0L
            for (bean in it) {
                allSize += bean.size
            }
            cacheAdapter.addItem(FileBean(
                size = allSize,
                type = ClearType.FILE,
                name = "文件",
                icon = R.mipmap.ic_launcher,
                files = it
            ))
        }

        mViewModel.wxEmoji.observe(this) {
            var allSize = 0L
            for (bean in it) {
                allSize += bean.size
            }
            cacheAdapter.addItem(FileBean(
                size = allSize,
                type = ClearType.EMOJI,
                name = "微信表情包",
                icon = R.mipmap.ic_launcher,
                files = it
            ))
        }
    }

    /**
     * Adds up only the ticked groups and shows the result on the clean button. Example: dustbin 10
     * MB ticked and cache 30 MB unticked gives 10 MB; a total of 0 shows the bare label. The
     * return value is not used by the callers here.
     */
    fun totalNum(): Long {
        var chooseSize = if (dustbinCheck) dustbinSize else 0L
        if (cacheCheck) chooseSize += cacheSize

        mViewBinding.btnCacheClean.text = if (chooseSize > 0) "立即清理 ${chooseSize.transformUnit()}" else "立即清理"
        return chooseSize
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the sizes only for this request/result code pair
        if (requestCode == WechatFileActivity.WX_REQUEST_CODE && resultCode == WechatFileActivity.WX_RESULT_CODE) {
            // Runs every scan again, which resets totalSize and adds new rows through the
            // observers.
            loadWxCache()
        }
    }

    private fun loadWxCache() {
        // Each request's result arrives through the matching LiveData observed in initObserve.
        // The cache and dustbin observers add to the total, so a reload starts it from zero.
        totalSize = 0
        mViewModel.getPathAndSize(ClearType.CACHE)
        mViewModel.getPathAndSize(ClearType.DUSTBIN)
        mViewModel.getPathAndSize(ClearType.VIDEO)
        mViewModel.getPathAndSize(ClearType.IMAGE)
        mViewModel.getPathAndSize(ClearType.AUDIO)
        mViewModel.getPathAndSize(ClearType.FILE)
        mViewModel.getPathAndSize(ClearType.EMOJI)
    }
}
