/*
 * Screen that lists installed apps through AppAdapter and starts an uninstall for the package
 * whose row control is tapped. The adapter is created lazily, the first time initView touches it.
 * Its data is reloaded from getAllApp on every onResume, so the rows are rebuilt each time the
 * user returns to this screen.
 */
package com.velvavo.supershield.module.clear.app

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvavo.supershield.base.BaseActivity
import com.velvavo.supershield.databinding.ActivityAppUninstallBinding
import com.velvavo.supershield.utils.ApkUtils
import com.velvavo.supershield.utils.ScreenUtil
import com.velvavo.supershield.utils.getAllApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppUninstallActivity : BaseActivity<ActivityAppUninstallBinding>() {
    companion object {
        /**
         * Does nothing when context is null.
         */
        fun launch(context: Context?) {
            context?.apply {
                startActivity(Intent(context, AppUninstallActivity::class.java))
            }
        }
    }

    private val appAdapter by lazy {
        AppAdapter {
            uninstall(it.packageName)
        }
    }

    override fun initView(binding: ActivityAppUninstallBinding) {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(binding.appBar)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rvApps.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = appAdapter
        }
    }

    /**
     * Launches on the main dispatcher and passes this activity as the context to
     * ApkUtils.uninstall.
     */
    fun uninstall(packageName: String) {
        GlobalScope.launch(Dispatchers.Main) {
            ApkUtils.uninstall(this@AppUninstallActivity, packageName)
        }
    }

    override fun onResume() {
        // The list is loaded before super.onResume. If getAllApp returns null or an empty list,
        // setList keeps the previous rows.
        appAdapter.setList(getAllApp(this))
        super.onResume()
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {

    }
}
