/*
 * Formats byte counts with 1024-based units, from bytes up to terabytes.
 */
package com.velvavo.supershield.ext

import java.util.Locale

private val units = arrayOf("B", "KB", "MB", "GB", "TB")

/**
 * 按 1024 进位，返回数值与单位下标
 */
private fun Long.scale(): Pair<Double, Int> {
    var value = toDouble()
    var index = 0
    // Scaling stops at TB, so 2^50 bytes gives 1024.00 TB; values below 1024, negatives included,
    // stay in bytes.
    while (value >= 1024 && index < units.lastIndex) {
        value /= 1024
        index++
    }
    return value to index
}

/**
 * 大小的数值部分，如 1536 为 "1.50"，字节数不带小数
 */
fun Long.transformToSize(): String {
    val (value, index) = scale()
    // For example, 500 gives "500" and 1048576 gives "1.00".
    return if (index == 0) value.toLong().toString() else String.format(Locale.US, "%.2f", value)
}

/**
 * 大小的单位部分，如 1536 为 "KB"
 */
fun Long.transformToUnit(): String = units[scale().second]

/**
 * 带单位的大小，如 1536 为 "1.50 KB"
 */
fun Long.transformUnit(): String = "${transformToSize()} ${transformToUnit()}"
