/*
 * Wraps android.util.Log with a prefixed tag, but every method hands its logging block to debug,
 * whose empty body drops it.
 */
package com.velvavo.supershield.utils

import android.util.Log

object LogUtil {
    /**
     * Joined with the caller's tag, so tag "Home" would log under "MyLog-Home".
     */
    private const val TAG = "MyLog"
    //仅仅是将TAG加上前缀
    fun i(tag: String, message: String, throwable: Throwable? = null) {
        debug {
            // A null throwable uses the two-argument overload; otherwise the throwable's stack
            // trace is passed along.
            if (throwable == null) {
                Log.i("$TAG-$tag", message)
            } else {
                Log.i("$TAG-$tag", message,throwable)
            }
        }
    }

    fun d(tag: String, message: String, throwable: Throwable? = null) {
        debug {
            if (throwable == null) {
                Log.d("$TAG-$tag", message)
            } else {
                Log.d("$TAG-$tag", message,throwable)
            }
        }
    }

    fun e(tag: String, message: String, throwable: Throwable? = null) {
        debug {
            if (throwable == null) {
                Log.e("$TAG-$tag", message)
            } else {
                Log.e("$TAG-$tag", message,throwable)
            }
        }
    }

    //日志输出已关闭，传入的方法不会执行
    private fun debug(method: () -> Unit) {
    }
}
