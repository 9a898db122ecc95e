/*
 * Holds one cache entry's file path, name, size and check state.
 */
package com.velvavo.supershield.module.clear.cache

class CacheItemBean {
    var check: Boolean = false
    var size: Long = 0L
    var name: String = ""
    var path: String = ""
}
