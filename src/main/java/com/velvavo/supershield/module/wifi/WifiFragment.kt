/*
 * Runs a two-phase network speed test behind one button and shows it on a rotating pointer. A
 * click resets the results and starts the view model's download and TrafficBean's measuring; the
 * handler, which TrafficBean is built with, then takes Float samples tagged 1 for download and 2
 * for upload. After 70 download samples it switches to the upload phase, and after 70 upload
 * samples it shows the peaks and delay and saves a record through SpUtils. isTest, updateCount and
 * both peaks are shared by the click listener and the handler, which both run on the main thread.
 */
package com.velvavo.supershield.module.wifi

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.fragment.app.viewModels
import com.velvavo.supershield.base.BaseFragment
import com.velvavo.supershield.databinding.FragmentWifiBinding
import com.velvavo.supershield.ext.setBlockingOnClickListener
import com.velvavo.supershield.utils.ScreenUtil
import com.velvavo.supershield.utils.SpUtils
import com.velvavo.supershield.utils.TrafficBean
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat

@AndroidEntryPoint
class WifiFragment : BaseFragment<FragmentWifiBinding, WifiViewModel>() {

    private val mViewModel: WifiViewModel by viewModels()

    /**
     * True from the click until the upload phase ends; it is the only guard against starting a
     * second run on top of one in progress.
     */
    private var isTest = false
    /**
     * Samples counted in the current phase; both phases share it, and it is reset to 0 when each
     * phase reaches 70.
     */
    private var updateCount = 0
    /**
     * Highest sample seen per phase; these peaks, not the last sample, become the shown results
     * and the saved record.
     */
    private var downloadMaxMbps = 0f
    private var uploadMaxMbps = 0f

    override fun initView(binding: FragmentWifiBinding) {
        ScreenUtil.setStatusBarHeightToPadding(binding.tvName)
        mViewModel.deleteDir(fragmentActivity.externalCacheDir)
        binding.btnStartSpeed.setBlockingOnClickListener {
            if (isTest) {
                return@setBlockingOnClickListener
            }
            isTest = true
            // Cleared so that a new run does not keep the peaks of the previous one.
            downloadMaxMbps = 0f
            uploadMaxMbps = 0f
            binding.btnStartSpeed.text = "测速中"
            binding.tvUploadValue.text = "0.0"
            binding.tvDownloadValue.text = "0.0"
            binding.tvDelayValue.text = "- ms"
            binding.tvShakeValue.text = "- ms"
            binding.tvLossValue.text = "- %"
            mViewModel.download()
            mTrafficBean.startCalculateNetSpeed()
        }
        binding.btnWifiHistory.setBlockingOnClickListener {
            WifiHistoryActivity.launch(fragmentActivity)
        }
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    //验证位置权限
    private fun applyPermission(success: () -> Unit) {
        XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Success runs only when every requested permission is granted; on a permanent
                    // denial the user is sent to the permission settings page instead.
                    if (all) success()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) XXPermissions.startPermissionActivity(
                        fragmentActivity,
                        permissions
                    )
                }
            })
    }

    @SuppressLint("SimpleDateFormat")
    fun getDateString(): String {
        val format = SimpleDateFormat("MM/dd")
        return format.format(System.currentTimeMillis())
    }

    @SuppressLint("SimpleDateFormat")
    fun getHourString(): String {
        val format = SimpleDateFormat("HH:mm")
        return format.format(System.currentTimeMillis())
    }

    /**
     * Bound to the main looper so that it can change views directly.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> try {
                    val data = msg.obj as Float
                    if (data > downloadMaxMbps) {
                        downloadMaxMbps = data
                    }
                    Log.d("TAG", "DownloadEntry = $data")
                    val angle = getPointerAngle(data)
                    mViewBinding.ivSpeedPointer.rotation = angle
                    updateCount++
                    if (updateCount >= 70) {
                        updateCount = 0
                        // Drops download samples still queued, so that they are not counted into
                        // the upload phase that starts next.
                        removeMessages(1)
                        mViewModel.clearNet()
                        mTrafficBean.stopNetSpeed()
                        mViewBinding.tvDownloadValue.text = downloadMaxMbps.toString()
                        mViewModel.upload()
                        mTrafficBean.startUploadNetSpeed()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                2 -> {
                    val uploadEntry = msg.obj as Float
                    if (uploadEntry > uploadMaxMbps) {
                        uploadMaxMbps = uploadEntry
                    }
                    Log.d("TAG", "UploadEntry = $uploadEntry")
                    val angle = getPointerAngle(uploadEntry)
                    mViewBinding.ivSpeedPointer.rotation = angle
                    updateCount++
                    if (updateCount >= 70) {
                        updateCount = 0
                        removeMessages(2)
                        // -120 is the pointer's rest angle, the same one that getPointerAngle
                        // gives for zero speed.
                        mViewBinding.ivSpeedPointer.rotation = -120f
                        isTest = false
                        mViewModel.cancel()
                        mTrafficBean.stopNetSpeed()
                        mViewBinding.btnStartSpeed.text = "重新测速"
                        mViewBinding.tvUploadValue.text = uploadMaxMbps.toString()
                        // The delay is the download request's measured answer time; jitter and
                        // loss are not measured, so they keep their "-".
                        val ping = mViewModel.delay ?: "-"
                        mViewBinding.tvDelayValue.text = "$ping ms"
                        mViewBinding.tvShakeValue.text = "- ms"
                        mViewBinding.tvLossValue.text = "- %"
                        // Joined with the default ", " separator in the order date, hour, delay,
                        // download, upload, which is the order HistoryAdapter reads by position; a
                        // 35.5 download peak is stored as "35.5Mbps".
                        val current = listOf(
                            getDateString(),
                            getHourString(),
                            "${ping}ms",
                            "${downloadMaxMbps}Mbps",
                            "${uploadMaxMbps}Mbps"
                        ).joinToString()
                        SpUtils.putHistory(current)
                    }
                }
                else -> Log.d("TAG", "handler else")
            }
        }
    }

    /**
     * Created on first use, at the first click, and bound to the handler above.
     */
    private val mTrafficBean: TrafficBean by lazy {
        TrafficBean.getInstance(handler)
    }

    /**
     * Maps 0 to 200 Mbps linearly onto -120 to 120 degrees: 50 gives 0.25 * 240 - 120 = -60, and
     * 100 gives 0. Zero or less pins to -120, and anything above 200 pins to 120.
     */
    private fun getPointerAngle(speed: Float = 0f): Float {
        return when {
            speed <= 0f -> -120f
            speed > 200f -> 120f
            else -> {
                val proportion = speed / 200
                240 * proportion - 120
            }
        }
    }


}
