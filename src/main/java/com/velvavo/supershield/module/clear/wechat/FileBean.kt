/*
 * One scan entry: path, size, category, display data, children, check state, modification time.
 */
package com.velvavo.supershield.module.clear.wechat

data class FileBean(
    val path: String = "",
    var size: Long = 0L,
    val type: ClearType,
    var name: String = "",
    var icon: Int = 0,
    var files: List<FileBean> = mutableListOf(),
    var check: Boolean = false,
    var modifiedDate: Long = 0L
)
