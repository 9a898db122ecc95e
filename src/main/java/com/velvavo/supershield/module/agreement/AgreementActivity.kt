/*
 * Shows a page in a WebView, with the address built from the app name string and a back button
 * that closes the screen. launch starts it from any context and does nothing when the context is
 * null. initView sets up the status bar, then configures the WebView and defers the load until the
 * view has been posted.
 */
package com.velvavo.supershield.module.agreement

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient

import com.velvavo.supershield.R
import com.velvavo.supershield.base.BaseActivity
import com.velvavo.supershield.databinding.ActivityAgreementBinding
import com.velvavo.supershield.utils.ScreenUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgreementActivity : BaseActivity<ActivityAgreementBinding>() {

    override fun initView(binding: ActivityAgreementBinding) = binding.run {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(container)
        // The address embeds R.string.app_name as it stands, so changing that string changes which
        // page loads.
        loadUrl("https://privacy.vendor.example/${resources.getString(R.string.app_name)}/index.html")
        ivBack.setOnClickListener { finish() }
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {

    }

    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, AgreementActivity::class.java))
        }
    }

    private fun loadUrl(webUrl: String) {
        mViewBinding.webView.apply {
            // Returning false lets this WebView follow every link itself rather than handing it to
            // another app.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    return false
                }
            }
            //其它配置
            settings.apply {
                setSupportZoom(false)            //支持缩放，默认true。
                useWideViewPort = false         //调整到适合webView大小，不尽然，有些部分过大，server端配置优先。
                loadWithOverviewMode = true     //缩放至屏幕的大小。
                defaultTextEncodingName = "utf-8"//设置编码格式
                loadsImagesAutomatically = true  //支持自动加载图片
            }
            // Runs once the view is attached. The width is taken from the screen size rather than
            // the parent before the page is requested.
            post {
                layoutParams.width = ScreenUtil.getScreenWidth(this@AgreementActivity)
                loadUrl(webUrl)
            }
        }
    }

}
