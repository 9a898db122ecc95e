/*
 * Settings screen that pads its container below the status bar, opens the agreement screen from
 * one row and answers a tap on the version row with a fixed toast; it uses the plain base view
 * model and observes and requests nothing.
 */
package com.velvavo.supershield.module.setting

import com.velvavo.supershield.base.BaseFragment
import com.velvavo.supershield.base.BaseViewModel
import com.velvavo.supershield.databinding.FragmentSettingBinding
import com.velvavo.supershield.ext.setBlockingOnClickListener
import com.velvavo.supershield.module.agreement.AgreementActivity
import com.velvavo.supershield.utils.ScreenUtil
import com.velvavo.supershield.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment : BaseFragment<FragmentSettingBinding, BaseViewModel>() {

    override fun initView(binding: FragmentSettingBinding) {
        ScreenUtil.setStatusBarHeightToPadding(binding.container)
        binding.tvAgreement.setBlockingOnClickListener {
            AgreementActivity.launch(fragmentActivity)
        }
        binding.tvVersion.setBlockingOnClickListener {
            "当前为最新版本".toast()
        }
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

}
