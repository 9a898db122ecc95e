/*
 * Blocks the user with a dialog that cannot be cancelled until agree or cancel is tapped, and
 * reports the choice through the optional callback. Agreeing stores true under
 * "key_agreement_state" before the callback runs, so a callback that reads that key sees the new
 * value.
 */
package com.velvavo.supershield.module.agreement

import android.graphics.Paint
import android.view.KeyEvent

import com.velvavo.supershield.base.BaseDialogFragment
import com.velvavo.supershield.databinding.DialogAgreementBinding
import com.velvavo.supershield.utils.SpUtils

class AgreementDialog(private var refuseListener: ((Boolean) -> Unit)? = null) :
    BaseDialogFragment<DialogAgreementBinding>() {

    override fun initView(binding: DialogAgreementBinding) = binding.run {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Together with the two setters above, consuming KEYCODE_BACK means outside taps and back
        // never dismiss it, so the two buttons are the only exits.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> true
                else -> false
            }
        }
        tvPrivacyPolicy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvPrivacyPolicy.setOnClickListener {
            AgreementActivity.launch(context)
        }
        tvAgree.setOnClickListener {
            SpUtils.put("key_agreement_state", true)
            refuseListener?.invoke(true)
            dismissAllowingStateLoss()
        }
        tvCancel.setOnClickListener {
            refuseListener?.invoke(false)
            dismissAllowingStateLoss()
        }
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {

    }

}
