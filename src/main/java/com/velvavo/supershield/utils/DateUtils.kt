/*
 * Formats millisecond timestamps as text in the device's default locale and time zone, building a
 * new SimpleDateFormat on each call so that calls share no formatter state.
 */
package com.velvavo.supershield.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * @param millis 毫秒时间戳
     */
    fun getDateFormatString(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * 文件日期，如 2024-05-01 12:30
     * @param millis 毫秒时间戳
     */
    fun formatDateString(millis: Long): String = getDateFormatString(millis, "yyyy-MM-dd HH:mm")
}
