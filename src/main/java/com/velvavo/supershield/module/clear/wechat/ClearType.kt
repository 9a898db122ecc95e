package com.velvavo.supershield.module.clear.wechat

/**
 * Each value maps to at most one row in WechatCacheAdapter.
 */
enum class ClearType {

    /**
     * 垃圾缓存
     */
    CACHE,

    /**
     * 废弃数据
     */
    DUSTBIN,

    /**
     * 视频
     */
    VIDEO,

    /**
     * 图片
     */
    IMAGE,

    /**
     * 音乐
     */
    AUDIO,

    /**
     * 文件
     */
    FILE,

    /**
     * 微信小表情
     */
    EMOJI

}
