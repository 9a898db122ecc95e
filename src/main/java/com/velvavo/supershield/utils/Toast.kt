/*
 * Shows short toasts from any string using the application context; Java callers use the name
 * toastMessage.
 */
package com.velvavo.supershield.utils

import android.widget.Toast
import com.velvavo.supershield.App

fun String.toast() {
    Toast.makeText(App.context, this, Toast.LENGTH_SHORT).show()
}

@JvmName("toastMessage")
fun toast(message: String) = message.toast()
