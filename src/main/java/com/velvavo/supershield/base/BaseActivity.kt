package com.velvavo.supershield.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Draws under a transparent status bar; screens pad their top bar with ScreenUtil. Its component
 * manager makes the screen a Hilt entry point, so view models come from Hilt's factory.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManagerHolder, BindingScreen<VB> {

    lateinit var mViewBinding: VB

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the status bar is drawn over; the navigation bar keeps its own space.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        mViewBinding = inflateBinding(layoutInflater, null)
        setContentView(mViewBinding.root)
        init(mViewBinding)
    }

    /**
     * @param isWhite 白色状态栏背景时用深色图标
     */
    fun setStatusBarMode(isWhite: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isWhite
    }
}
