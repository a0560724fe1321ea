/*
 * Push ID property backed by MmkvStore; an unset value reads as empty.
 */
package com.dallanex.common.utils

object PushIdStore {


    var jpushId: String
        get() = MmkvStore.getString("jpushId") ?: ""
        set(id) = MmkvStore.putString("jpushId", id)

}
