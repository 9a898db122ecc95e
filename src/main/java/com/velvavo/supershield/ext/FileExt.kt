package com.velvavo.supershield.ext

/**
 * 路径最后一个 / 之后的文件名
 */
fun getNameFromFilepath(path: String): String = path.substringAfterLast('/')
