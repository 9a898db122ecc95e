/*
 * Shows a back button and a vertically scrolling list fed by HistoryAdapter. initView pads the app
 * bar for the status bar, attaches the adapter through a linear layout manager, then asks the
 * adapter to load its data. The empty hint is swapped for the list only inside the callback passed
 * to that request.
 */
package com.velvavo.supershield.module.wifi

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvavo.supershield.base.BaseActivity
import com.velvavo.supershield.databinding.ActivityWifiHistoryBinding
import com.velvavo.supershield.ext.hide
import com.velvavo.supershield.ext.show
import com.velvavo.supershield.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WifiHistoryActivity : BaseActivity<ActivityWifiHistoryBinding>() {

    private val mAdapter by lazy { HistoryAdapter() }

    override fun initRequestData() {
    }

    override fun initView(binding: ActivityWifiHistoryBinding) = binding.run {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener {
            finish()
        }

        mViewBinding.rvHistory.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // 有数据时隐藏空提示并显示列表
        mAdapter.updateData()
        {
            // This block runs only as the callback given to updateData, so until it fires the
            // empty hint stays visible and the list hidden.
            tvListEmpty.hide()
            rvHistory.show()
        }
    }

    override fun initLiveDataObserve() {
    }

    companion object {
        /**
         * Accepts a null context, in which case nothing is started.
         */
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, WifiHistoryActivity::class.java))
        }
    }
}
