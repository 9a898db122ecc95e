/*
 * Reads and writes one private preferences file, including a speed-test history kept as a single
 * JSON array string.
 */
package com.velvavo.supershield.utils

import android.content.Context
import com.velvavo.supershield.App
import org.json.JSONArray

object SpUtils {

    private const val KEY_HISTORY = "key_speed_history"

    /**
     * Looked up on each use through App.context, so App.onCreate must have run first.
     */
    private val sp get() = App.context.getSharedPreferences("super_shield", Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean): Boolean = sp.getBoolean(key, default)

    fun put(key: String, value: Any) {
        sp.edit().apply {
            // Types other than the four listed, such as Double, are stored as their toString text.
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    /**
     * 测速记录，最新的在前；每条是 putHistory 存入的以 ", " 连接的字段
     */
    fun getHistory(): List<List<String>> {
        val array = JSONArray(sp.getString(KEY_HISTORY, "[]"))
        return (0 until array.length()).map { array.getString(it).split(", ") }
    }

    fun putHistory(history: String) {
        // The new entry goes at index 0, and every old entry follows in its old order.
        val array = JSONArray().put(history)
        val old = JSONArray(sp.getString(KEY_HISTORY, "[]"))
        for (i in 0 until old.length()) array.put(old.getString(i))
        sp.edit().putString(KEY_HISTORY, array.toString()).apply()
    }
}
