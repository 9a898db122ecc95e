/*
 * View helpers: a click listener that drops quick repeats, visibility toggles, and image loading
 * that decodes a file at reduced size, falls back to a video frame and rounds the corners.
 */
package com.velvavo.supershield.ext

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

/**
 * 点击后 500 毫秒内的再次点击被忽略，防止重复打开页面
 */
fun View.setBlockingOnClickListener(listener: (View) -> Unit) {
    // Each listener keeps its own last click time, and zero means no click yet, so the first click
    // always passes.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < 500) return@setOnClickListener
        lastClick = now
        listener(it)
    }
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Hiding sets GONE, so the view takes up no layout space.
 */
fun View.showIf(condition: Boolean) = if (condition) show() else hide()

fun ImageView.loadImage(@DrawableRes resId: Int) = setImageResource(resId)

fun ImageView.loadImage(drawable: Drawable?) = setImageDrawable(drawable)

/**
 * 显示图片文件，视频文件显示其中一帧；都读不出时显示 default
 * @param corners 圆角，单位 dp
 */
fun ImageView.loadImage(path: String, corners: Int = 0, @DrawableRes default: Int = 0) {
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, options)
    options.inJustDecodeBounds = false
    options.inSampleSize = 1
    // Doubles the sample size until the decoded width is at most 512; for example, 3000 wide gives
    // 8, which decodes at 375.
    while (options.outWidth / options.inSampleSize > 512) options.inSampleSize *= 2
    val bitmap = BitmapFactory.decodeFile(path, options) ?: try {
        MediaMetadataRetriever().run {
            setDataSource(path)
            frameAtTime.also { release() }
        }
    } catch (e: Exception) {
        null
    }
    when {
        bitmap != null -> setImageDrawable(RoundedBitmapDrawableFactory.create(resources, bitmap).apply {
            // Corners are in dp and scaled by density, so 8 dp on a 3x screen is 24 pixels.
            cornerRadius = corners * resources.displayMetrics.density
        })
        default != 0 -> setImageResource(default)
        else -> setImageDrawable(null)
    }
}
