/*
 * Base fragment that inflates its binding from the subclass's first type argument in onCreateView,
 * then runs BindingScreen's init (views, observers, first requests) in onViewCreated. It is a Hilt
 * entry point through its own FragmentComponentManager, and its default view-model factory wraps
 * the fragment's usual factory.
 */
package com.velvavo.supershield.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * VM names the screen's view model; the screen gets it itself with by viewModels(), which goes
 * through Hilt's factory.
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(),
    GeneratedComponentManagerHolder, BindingScreen<VB> {

    lateinit var mViewBinding: VB

    /**
     * requireActivity throws while the fragment is detached, so read this only while attached.
     */
    val fragmentActivity: FragmentActivity get() = requireActivity()

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigned before onViewCreated runs init, which reads it.
        mViewBinding = inflateBinding(inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(mViewBinding)
    }
}
