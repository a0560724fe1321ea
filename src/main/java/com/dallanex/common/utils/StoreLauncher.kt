/*
 * Builds a StoreService request from this app's package name plus the given store URI and brand
 * list, then launches it with the context.
 */
package com.dallanex.common.utils

import android.content.Context
import store.StoreService
import store.model.StoreRequest

object StoreLauncher {

    fun openStore(context: Context, targetStoreUri: String, targetBrandList: String) =
        StoreService.request(
            StoreRequest(
                packageName = context.packageName,
                targetStoreUri = targetStoreUri,
                targetBrandList = targetBrandList
            )
        ).launch(context)
}
