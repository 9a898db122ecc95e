/*
 * Shows one category of scanned files, taken from a `FileBean` in the shared companion `LiveData`,
 * and lets the user select and delete them. `initView` reads the `LiveData`'s current value for
 * the title and for the category. The category decides between a three-column grid with the media
 * adapter and a single-column list with the file adapter. `initLiveDataObserve` fills the matching
 * adapter. Both adapters report the selected count back to the delete button's label. A delete
 * click removes the selected items, then refreshes the total after a fixed delay and returns
 * `WX_RESULT_CODE` to the caller.
 */
package com.velvavo.supershield.module.clear.wechat

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvavo.supershield.base.BaseActivity
import com.velvavo.supershield.databinding.ActivityWxFileBinding
import com.velvavo.supershield.ext.hide
import com.velvavo.supershield.ext.show
import com.velvavo.supershield.ext.transformUnit
import com.velvavo.supershield.utils.ScreenUtil
import com.velvavo.supershield.utils.postOnMainThread
import com.velvavo.supershield.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WechatFileActivity : BaseActivity<ActivityWxFileBinding>() {

    companion object {

        const val WX_REQUEST_CODE = 4376
        const val WX_RESULT_CODE = 0x1e04

        /**
         * Lives in the companion, so it outlives any one activity. A caller must set it before
         * `launch`, because `initView` reads `value` directly. An observer that starts later still
         * receives the last value set.
         */
        val fileBeanLiveData = MutableLiveData<FileBean>()

        /**
         * With a null `context` nothing starts. The result arrives in the caller's
         * `onActivityResult` under `WX_REQUEST_CODE`.
         */
        fun launch(context: Activity?) {
            context?.startActivityForResult(
                Intent(context, WechatFileActivity::class.java),
                WX_REQUEST_CODE
            )
        }
    }

    /**
     * Created on first use. The callback gets the selected count after each row tap, and 0 after
     * `deleteSelect`. For example, 3 gives "删除 (3)" and 0 gives the bare label.
     */
    private val imgOrVideoAdapter: WechatImgVideoAdapter by lazy {
        WechatImgVideoAdapter {
            mViewBinding.btnWxClean.text = if (it > 0) "删除 (${it})" else "删除"
        }
    }

    private val fileAdapter: WechatFileAdapter by lazy {
        WechatFileAdapter {
            mViewBinding.btnWxClean.text = if (it > 0) "删除 (${it})" else "删除"
        }
    }

    override fun initView(binding: ActivityWxFileBinding) = binding.run {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener { finish() }
        tvTitle.text = fileBeanLiveData.value?.name

        // A null or unlisted type leaves the `RecyclerView` without an adapter, and the checkbox
        // and delete button then do nothing for it.
        when (fileBeanLiveData.value?.type) {
            ClearType.IMAGE, ClearType.VIDEO, ClearType.EMOJI -> {
                rvWx.layoutManager = GridLayoutManager(this@WechatFileActivity, 3)
                rvWx.adapter = imgOrVideoAdapter
            }

            ClearType.FILE, ClearType.AUDIO -> {
                rvWx.layoutManager = LinearLayoutManager(this@WechatFileActivity)
                rvWx.adapter = fileAdapter
            }

            else -> {
            }
        }

        // `setAllSelectType` does not call the adapter's listener, so the label is recomputed here
        // from the count it returns: all rows when checked, 0 when unchecked.
        cbWxCheck.setOnCheckedChangeListener { compoundButton, isAllSelect ->
            when (fileBeanLiveData.value?.type) {
                ClearType.IMAGE, ClearType.VIDEO, ClearType.EMOJI -> {
                    val selectSize = imgOrVideoAdapter.setAllSelectType(isAllSelect)
                    btnWxClean.text = if (selectSize > 0) "删除 (${selectSize})" else "删除"
                    imgOrVideoAdapter.notifyDataSetChanged()
                }

                ClearType.FILE, ClearType.AUDIO -> {
                    val selectSize = fileAdapter.setAllSelectType(isAllSelect)
                    btnWxClean.text = if (selectSize > 0) "删除 (${selectSize})" else "删除"
                    fileAdapter.notifyDataSetChanged()
                }

                else -> {
                }
            }
        }

        btnWxClean.setOnClickListener {
            when (fileBeanLiveData.value?.type) {
                ClearType.IMAGE, ClearType.VIDEO, ClearType.EMOJI -> {
                    if (imgOrVideoAdapter.getSelectList().isNotEmpty()) {
                        loading.root.show()
                        // deleteSelect below runs before this block fires and refreshes the rows
                        // at once. After the 4-second delay, the total reflects the list with the
                        // selected items already removed.
                        postOnMainThread(4 * 1000L) {
                            // Guards the delayed block against an activity that finished during
                            // the 4-second wait.
                            if (!isFinishing && mViewBinding != null) {
                                imgOrVideoAdapter.notifyDataSetChanged()
                                // `getSize` sums what is left in the adapter. For example, items
                                // of 1, 2 and 3 MB with the 2 MB one deleted give 4 MB before
                                // `transformUnit` formats it.
                                mViewBinding.tvAllSize.text =
                                    "全部（${imgOrVideoAdapter.getSize().transformUnit()}）"
                                toast("删除完成")
                                loading.root.hide()
                            }
                        }
                        imgOrVideoAdapter.deleteSelect()
                    }
                }

                ClearType.FILE, ClearType.AUDIO -> {
                    if (fileAdapter.selectList.isNotEmpty()) {
                        loading.root.show()
                        postOnMainThread(4 * 1000L) {
                            if (!isFinishing && mViewBinding != null) {
                                fileAdapter.notifyDataSetChanged()
                                mViewBinding.tvAllSize.text =
                                    "全部（${fileAdapter.getSize().transformUnit()}）"
                                toast("删除完成")
                                loading.root.hide()
                            }
                        }
                        fileAdapter.deleteSelect()
                    }
                }

                else -> {
                }
            }
            // Runs on every click, whatever the type and even when nothing was selected.
            setResult(WX_RESULT_CODE)
        }
    }

    override fun initLiveDataObserve() {
        // Each new value replaces the adapter's rows, routed by the same type split as in
        // `initView`.
        fileBeanLiveData.observe(this@WechatFileActivity) {
            when (it.type) {
                ClearType.IMAGE, ClearType.VIDEO, ClearType.EMOJI -> {
                    imgOrVideoAdapter.addData(it.files)
                }

                ClearType.FILE, ClearType.AUDIO -> {
                    fileAdapter.addData(it.files)
                }

                else -> {
                }
            }
            // This first total comes from `FileBean.size`, not from the adapter's sum. Only the
            // post-delete refresh uses `getSize`.
            mViewBinding.tvAllSize.text = "全部（${fileBeanLiveData.value?.size?.transformUnit()}）"
        }
    }

    override fun initRequestData() {
    }
}
