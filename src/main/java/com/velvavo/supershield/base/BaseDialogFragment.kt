/*
 * Base dialog that inflates its binding from the subclass's type argument, runs the BindingScreen
 * init sequence once the view exists, and sizes its window on every start.
 */
package com.velvavo.supershield.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment(), BindingScreen<VB> {

    lateinit var mViewBinding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stored before onViewCreated so that init and subclasses can reach it.
        mViewBinding = inflateBinding(inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(mViewBinding)
    }

    override fun onStart() {
        super.onStart()
        // 弹窗宽度为屏幕的 85%，背景由布局的圆角背景决定
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // On a 1080-pixel-wide screen the dialog is 918 pixels wide, and its height follows
            // the content.
            setLayout((resources.displayMetrics.widthPixels * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
