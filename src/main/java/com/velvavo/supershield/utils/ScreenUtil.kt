/*
 * Screen helpers: status-bar padding for views drawn under the status bar, and the screen width in
 * pixels.
 */
package com.velvavo.supershield.utils

import android.content.Context
import android.content.res.Resources
import android.view.View

object ScreenUtil {

    /**
     * 页面画在透明状态栏下，顶部控件加上状态栏高度的上边距
     */
    fun setStatusBarHeightToPadding(view: View) {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
        // Adds to the current top padding, so each call adds the height again; a missing dimension
        // adds zero.
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
