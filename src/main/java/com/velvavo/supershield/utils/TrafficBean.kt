/*
 * Start records a baseline byte count and time. Each sample then takes the rate since the previous
 * one and reposts itself until stopNetSpeed removes it. The companion keeps one instance and stops
 * it before rebinding it.
 */
package com.velvavo.supershield.utils

import android.net.TrafficStats
import android.os.Handler
import android.os.SystemClock

/**
 * 按设备的流量计数测网速：每 100 毫秒把这段时间的速度 (Mbps, Float) 发给 handler，
 * 下载时 what 为 1，上传时 what 为 2
 */
class TrafficBean private constructor(private var handler: Handler) {

    private var what = 1
    private var lastBytes = 0L
    private var lastTime = 0L

    private val sampler = object : Runnable {
        override fun run() {
            val bytes = currentBytes()
            val now = SystemClock.elapsedRealtime()
            // Clamped to at least 1 ms, so two samples in the same millisecond never divide by
            // zero.
            val seconds = (now - lastTime).coerceAtLeast(1) / 1000f
            // For example, 125,000 bytes in 100 ms is 1,000,000 bits, or 1 Mb over 0.1 s, giving
            // 10 Mbps; a counter that went down gives 0.
            val mbps = (bytes - lastBytes).coerceAtLeast(0) * 8 / 1_000_000f / seconds
            lastBytes = bytes
            lastTime = now
            handler.sendMessage(handler.obtainMessage(what, mbps))
            handler.postDelayed(this, INTERVAL)
        }
    }

    private fun currentBytes() = if (what == 1) TrafficStats.getTotalRxBytes() else TrafficStats.getTotalTxBytes()

    fun startCalculateNetSpeed() = start(1)

    fun startUploadNetSpeed() = start(2)

    fun stopNetSpeed() {
        handler.removeCallbacks(sampler)
    }

    private fun start(what: Int) {
        // Removes any pending sample first, so starting twice never runs two loops.
        stopNetSpeed()
        this.what = what
        lastBytes = currentBytes()
        lastTime = SystemClock.elapsedRealtime()
        handler.postDelayed(sampler, INTERVAL)
    }

    companion object {
        private const val INTERVAL = 100L

        private var instance: TrafficBean? = null

        /**
         * 只有一个测速实例，速度发给最近传入的 handler
         */
        fun getInstance(handler: Handler): TrafficBean {
            instance?.stopNetSpeed()
            return (instance ?: TrafficBean(handler)).also {
                it.handler = handler
                instance = it
            }
        }
    }
}
