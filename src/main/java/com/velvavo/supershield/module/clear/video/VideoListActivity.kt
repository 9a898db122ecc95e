/*
 * Lists the device's videos from FileManager in a three-column grid and lets the user select and
 * delete them. initView wires the back button, the select-all checkbox and the clean button after
 * getVideoData has built the adapter. The adapter reports each selection change to selectListener,
 * which keeps the clean button's label in step with the count. A deletion shows a loading overlay,
 * deletes at once, and hides the overlay with a toast after a fixed delay.
 */
package com.velvavo.supershield.module.clear.video

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvavo.supershield.base.BaseActivity
import com.velvavo.supershield.databinding.ActivityVideoListBinding
import com.velvavo.supershield.ext.hide
import com.velvavo.supershield.ext.show
import com.velvavo.supershield.ext.showIf
import com.velvavo.supershield.utils.ScreenUtil
import com.velvavo.supershield.utils.file.FileManager
import com.velvavo.supershield.utils.postOnMainThread
import com.velvavo.supershield.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoListActivity: BaseActivity<ActivityVideoListBinding>() {


    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, VideoListActivity::class.java))
        }
    }

    override fun initRequestData() {}

    override fun initLiveDataObserve() {}

    /**
     * getVideoData runs before the listeners are set, so mAdapter is already assigned when they
     * fire.
     */
    override fun initView(binding: ActivityVideoListBinding) = binding.run {
        setStatusBarMode(isWhite = true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)

        ivBack.setOnClickListener {
            finish()
        }

        getVideoData()

        cbSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            val allSelectCount = mAdapter?.setAllSelectType(isChecked) ?: 0
            cbSelectAll.text = if (isChecked) "反选" else "全选"
            // With 7 videos, checking gives "一键清理(7 条)". Unchecking empties the selection and
            // gives "一键清理".
            btnCleanVideo.text =
                if (allSelectCount > 0) "一键清理($allSelectCount 条)" else "一键清理"
        }

        btnCleanVideo.setOnClickListener {
            // Nothing happens unless at least one video is selected. A null adapter counts as
            // none.
            if (mAdapter?.selectList?.isNotEmpty() == true) {
                loading.root.show()
                // deleteSelect below runs at once and refreshes the rows. The loading overlay
                // stays up until this callback runs 4000 ms later.
                postOnMainThread(4000) {
                    // Rebinds all rows again once the delay ends, after deleteSelect has already
                    // changed the list.
                    mAdapter?.notifyDataSetChanged()
                    toast("删除完成")
                    loading.root.hide()
                }
                mAdapter?.deleteSelect()
            }
        }
    }

    private var mAdapter: VideoAdapter? = null

    private fun getVideoData() {
        val list = FileManager.getInstance().getVideos(this)
        // Decides once, at load, whether the empty text or the grid is shown.
        val isEmptyList = list.isEmpty()
        mViewBinding.tvListEmpty.showIf(isEmptyList)
        mViewBinding.rvVideoList.showIf(!isEmptyList)
        mViewBinding.rvVideoList.layoutManager =
            StaggeredGridLayoutManager(
                3,
                StaggeredGridLayoutManager.VERTICAL
            )
        // The function reference lets the adapter report counts straight to selectListener.
        mAdapter = VideoAdapter(list, ::selectListener)
        mViewBinding.rvVideoList.adapter = mAdapter
    }

    /**
     * Builds the same label as the select-all handler: 0 gives "一键清理", 3 gives "一键清理(3 条)".
     */
    private fun selectListener(selected: Int) {
        mViewBinding.btnCleanVideo.text =
            if (selected > 0) "一键清理($selected 条)" else "一键清理"
    }
}
