/*
 * Wraps the private SharedPreferences file mmkv_default. initMmkv stores it in kv, and every put
 * and get uses it, so a call before initMmkv throws UninitializedPropertyAccessException.
 */
package com.misanix.common.util.spmm

import android.content.Context
import android.content.SharedPreferences

/**
 * Note: 键值存储，写入即落盘，应用重启后仍可读取
 */
object SpMMKVUtils {

    private lateinit var kv: SharedPreferences

    fun initMmkv(context: Context) {
        kv = context.applicationContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE)
    }

    fun put(key: String, value: Any) {
        val editor = kv.edit()
        // Types without a branch, such as Double, are stored as their toString text and must be
        // read back with getString.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.commit()
    }

    @JvmOverloads
    fun getString(key: String, def: String = ""): String = kv.getString(key, def) ?: def

    @JvmOverloads
    fun getInt(key: String, def: Int = 0): Int = kv.getInt(key, def)

    @JvmOverloads
    fun getBoolean(key: String, def: Boolean = false): Boolean = kv.getBoolean(key, def)
}
