package com.velvavo.supershield.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the first type argument of the screen's base class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> Any.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): VB {
    var type: Class<*> = javaClass
    while (type.genericSuperclass !is ParameterizedType) type = type.superclass
    val bindingClass = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
    return bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, parent, false) as VB
}

/**
 * A screen built on a view binding: once the binding exists, init sets up its views, then its
 * observers, then its first requests.
 */
interface BindingScreen<VB : ViewBinding> {

    fun initView(binding: VB)

    fun initLiveDataObserve()

    fun initRequestData()

    fun init(binding: VB) {
        initView(binding)
        initLiveDataObserve()
        initRequestData()
    }
}
