/*
 * Builds the home screen: it starts a looping wave and a spinning clear icon, and connects each
 * feature tile to the activity it opens. Most tiles open their activity only after a storage
 * permission request. The app-uninstall tile opens without one. On first use it shows the
 * agreement dialog, and if the user declines, the host activity closes. Both animations are
 * cancelled in onDestroyView, and the observer and request-data hooks do nothing.
 */
package com.velvavo.supershield.module.home

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.velvavo.supershield.base.BaseFragment
import com.velvavo.supershield.databinding.FragmentHomeBinding
import com.velvavo.supershield.ext.setBlockingOnClickListener
import com.velvavo.supershield.module.agreement.AgreementDialog
import com.velvavo.supershield.module.clear.apk.ApkCleanActivity
import com.velvavo.supershield.module.clear.app.AppUninstallActivity
import com.velvavo.supershield.module.clear.cache.ClearInfoActivity
import com.velvavo.supershield.module.clear.photo.PhotoListActivity
import com.velvavo.supershield.module.clear.video.VideoListActivity
import com.velvavo.supershield.module.clear.wechat.WechatCleanActivity
import com.velvavo.supershield.module.clear.wechat.WechatFileActivity
import com.velvavo.supershield.utils.ScreenUtil
import com.velvavo.supershield.utils.SpUtils
import com.velvavo.supershield.utils.file.FileManager
import com.velvavo.supershield.view.WaveHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Created on first access. It turns the icon one full turn counterclockwise every 1500 ms at a
     * constant speed, with no end.
     */
    private val rotationAnim by lazy {
        ObjectAnimator.ofFloat(mViewBinding.ivHomeClear, "rotation", 0f, -360f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Runs with the binding as receiver, so the view names below are binding properties and
     * fragmentActivity comes from the fragment.
     */
    override fun initView(binding: FragmentHomeBinding): Unit = binding.run {
        ScreenUtil.setStatusBarHeightToPadding(tvName)
        // 设置波浪
        waveHelper = WaveHelper(waveView).apply { start() }
        // 加速球转动
        rotationAnim.start()
        //微信清理
        viewWechat.setBlockingOnClickListener {
            // The launch lambda runs only if every storage permission in the group is granted, so
            // a partial grant leaves the tile doing nothing.
            applyPermission {
                WechatCleanActivity.launch(fragmentActivity)
            }
        }
        // 照片管理
        viewPhoto.setBlockingOnClickListener {
            applyPermission {
                PhotoListActivity.launch(fragmentActivity)
            }
        }
        // 视频管理
        viewVideo.setBlockingOnClickListener {
            applyPermission {
                VideoListActivity.launch(fragmentActivity)
            }
        }
        // 缓存垃圾
        tvOptimize.setBlockingOnClickListener {
            applyPermission {
                ClearInfoActivity.launch(fragmentActivity)
            }
        }
        // 卸载管理
        clApp.setBlockingOnClickListener {
            // This is the only tile that launches without going through applyPermission.
            AppUninstallActivity.launch(fragmentActivity)
        }
        // 大文件管理
        clBigFile.setBlockingOnClickListener {
            applyPermission {
                // The big-file list is posted before launching, so the activity's observer gets
                // this latest value once it becomes active.
                WechatFileActivity.fileBeanLiveData.postValue(
                    FileManager.getInstance().getBigFiles(fragmentActivity)
                )
                WechatFileActivity.launch(fragmentActivity)
            }
        }
        // APK 清理
        clApk.setBlockingOnClickListener {
            applyPermission {
                ApkCleanActivity.launch(fragmentActivity)
            }
        }
        clLowPhoto.setBlockingOnClickListener {
            applyPermission {
                // Opens the same activity as the photo tile, differing only in the extra true
                // argument.
                PhotoListActivity.launch(fragmentActivity, true)
            }
        }
        // 检测是否已确认协议，如未确认则拉起
        if (SpUtils.getBoolean("key_agreement_state", false) == false) {
            // The callback receives whether the user agreed; a true value does nothing here, so
            // the home screen simply stays.
            val dialog = AgreementDialog {
                // 不同意则退出了事
                if (!it) {
                    fragmentActivity.finish()
                }
            }
            // Using childFragmentManager ties the dialog to this fragment's lifecycle, not the
            // activity's.
            dialog.show(childFragmentManager, "Agreement")
        } else {
            // 声明权限
            XXPermissions.with(this@HomeFragment).permission(Permission.READ_PHONE_STATE)
        }

    }


    /**
     * Nullable so onDestroyView can call cancel safely even if initView never assigned it.
     */
    private var waveHelper: WaveHelper? = null

    override fun onDestroyView() {
        // Both animations loop forever, so they are stopped with the fragment's views.
        waveHelper?.cancel()
        rotationAnim.cancel()
        super.onDestroyView()
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    /**
     * success runs only from onGranted with every requested permission granted. An ordinary denial
     * does nothing. A permanent denial opens the app's permission settings, and success is not run
     * again when the user returns.
     */
    private fun applyPermission(success: (() -> Unit)? = null) {
        //权限申请
        XXPermissions.with(fragmentActivity)
            .permission(Permission.Group.STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        //获取读写权限，成功
                        success?.invoke()
                    }
                }

                // never is true when the user has permanently refused, so asking again would show
                // no prompt.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        //被永久拒绝授权，请手动授予权限
                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(fragmentActivity, permissions)
                    }
                }
            })
    }
}
