/*
 * Lists APK files from FileManager and lets the user pick some to delete. Both the adapter
 * callback and the select-all checkbox set the button label to "删除", adding the count in brackets
 * when it is above zero. Tapping the button with a selection deletes at once, and shows the
 * loading overlay for four seconds before hiding it with a toast.
 */
package com.velvavo.supershield.module.clear.apk

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.velvavo.supershield.base.BaseActivity
import com.velvavo.supershield.databinding.ActivityApkCleanBinding
import com.velvavo.supershield.ext.hide
import com.velvavo.supershield.ext.show
import com.velvavo.supershield.utils.ScreenUtil
import com.velvavo.supershield.utils.postOnMainThread
import com.velvavo.supershield.utils.toast
import com.velvavo.supershield.utils.file.FileManager

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApkCleanActivity : BaseActivity<ActivityApkCleanBinding>() {

    private var fileAdapter: ApkFileAdapter? = null

    override fun initView(binding: ActivityApkCleanBinding) = binding.run {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener { finish() }
        // The list is read once here while the view is set up and is not reloaded later.
        val list = FileManager.getInstance().getApkFiles(this@ApkCleanActivity)
        rvApk.layoutManager = LinearLayoutManager(this@ApkCleanActivity)
        fileAdapter = ApkFileAdapter(list) { size ->
            btnApkClean.text = "删除" + (if (size > 0) " ($size)" else "")
        }
        rvApk.adapter = fileAdapter
        cbApkCheck.setOnCheckedChangeListener { compoundButton, isChecked ->
            val deleteSize = fileAdapter?.setAllSelectType(isChecked) ?: 0
            btnApkClean.text = "删除" + (if (deleteSize > 0) " ($deleteSize)" else "")
            fileAdapter?.notifyDataSetChanged()
        }
        btnApkClean.setOnClickListener {
            fileAdapter?.run {
                // With nothing selected, the tap does nothing: no overlay and no toast.
                if (this.selectList.isEmpty()) return@run
                loading.root.show()
                // The delayed block is queued before deleteSelect runs, so the 4000 ms wait counts
                // from the tap, not from the end of deletion.
                postOnMainThread(4 * 1000L) {
                    notifyDataSetChanged()
                    toast("删除完成")
                    loading.root.hide()
                }
                // Removes the entries, refreshes the rows and clears the selection.
                this.deleteSelect()
            }
        }
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }

    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, ApkCleanActivity::class.java))
        }
    }
}
