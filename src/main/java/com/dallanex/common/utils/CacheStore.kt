/*
 * Thin wrappers over two private SharedPreferences files, each looked up again on every access
 * through the current application. When no application is available, every read yields null or
 * false and every write does nothing.
 */
package com.dallanex.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.dallanex.common.ui.component.BaseApplication

object CacheStore {

    const val CACHE_FILE_NAME = "cache_file"

    val preferences: SharedPreferences?
        get() = BaseApplication.currentApp?.getSharedPreferences(CACHE_FILE_NAME, Context.MODE_PRIVATE)



    const val ICON_CACHE_FILE_NAME = "icon_cache_file"

    const val DEVICE_CACHE_FILE_NAME = "device_cache_file"

    val devicePreferences: SharedPreferences?
        get() = BaseApplication.currentApp?.getSharedPreferences(
            DEVICE_CACHE_FILE_NAME,
            Context.MODE_PRIVATE
        )



    fun getDeviceString(key: String): String? =
        devicePreferences?.getString(key, null)

    /**
     * Reads the same file with the same null default as getDeviceString.
     */
    fun getDeviceCacheString(key: String): String? =
        devicePreferences?.getString(key, null)



    /**
     * A missing key reads as false.
     */
    fun getBoolean(key: String): Boolean = preferences?.getBoolean(key, false) ?: false

    fun getString(key: String): String? = preferences?.getString(key, null)



    fun putDeviceString(key: String, value: String) {
        // commit writes synchronously before returning.
        devicePreferences?.edit()?.putString(key, value)?.commit()
    }

    fun putDeviceCacheString(key: String, value: String) {
        devicePreferences?.edit()?.putString(key, value)?.commit()
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences?.edit()?.putBoolean(key, value)?.commit()
    }

    fun putString(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.commit()
    }

    /**
     * Only the main cache file is emptied, and apply writes asynchronously, unlike the commit used
     * by the put methods.
     */
    fun clear() {
        preferences?.edit()?.clear()?.apply()
    }
}
