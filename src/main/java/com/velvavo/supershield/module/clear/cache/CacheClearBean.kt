/*
 * Holds one named cache group, its items, total size and check state.
 */
package com.velvavo.supershield.module.clear.cache

class CacheClearBean {
    var cacheList = mutableListOf<CacheItemBean>()
    var check = false
    var size = 0L
    var name = ""
}
