/*
 * Runs tasks on the main thread through one shared Handler bound to the main Looper, either at
 * once or after a delay in milliseconds.
 */
package com.velvavo.supershield.utils

import android.os.Handler
import android.os.Looper

private val mainHandler = Handler(Looper.getMainLooper())

private val isMainThread get() = Looper.myLooper() == Looper.getMainLooper()

fun postOnMainThread(delay: Long = 0L, task: () -> Unit) {
    // Only a delay of exactly zero takes the plain post path; any other value goes through
    // postDelayed.
    if (delay == 0L) {
        mainHandler.post {
            task.invoke()
        }
    } else {
        mainHandler.postDelayed({ task.invoke() }, delay)
    }
}

fun postOnMainThread(delay: Long = 0L, runnable: Runnable) {
    if (delay == 0L) {
        mainHandler.post(runnable)
    } else {
        mainHandler.postDelayed(runnable, delay)
    }
}
