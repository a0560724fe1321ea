/*
 * Reads and writes strings in a named MMKV instance, which is the one with ID USER_ID unless
 * another id is passed; a missing key reads back as an empty string.
 */
package com.dallanex.common.utils

import com.tencent.mmkv.MMKV

object MmkvStore {
    val userIdKey = "USER_ID"
    val deviceIdKey = "DEVICE_ID"

    fun getMmkv(id: String): MMKV {
        return MMKV.mmkvWithID(id)
    }

    fun getString(key: String, id: String = userIdKey): String {
        val mmkv = getMmkv(id)
        return mmkv.decodeString(key, "")
    }

    fun putString(key: String, value: String, id: String = userIdKey) {
        val mmkv = getMmkv(id)
        mmkv.encode(key, value)
    }
}
