/*
 * Wraps ARouter route navigation, and every public method ends in navigateTo. navigateTo builds a
 * postcard for a path and adds an optional bundle, intent flags, request code and arrival
 * callback. navigate and navigateNewTask preset flags. The openWebPage methods put url and title
 * into a bundle first and skip navigation when url is null or empty.
 */
package com.dallanex.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Route navigation utilities.
 */
object NavigationHelper {
    fun navigate(context: Context, path:String, bundle: Bundle? = null) {
        // SINGLE_TOP plus CLEAR_TOP reuses an existing instance of the target and removes the
        // activities above it instead of stacking a duplicate.
        navigateTo(context, path, bundle, Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun navigateNewTask(context: Context, path:String, bundle: Bundle? = null) {
        // Starts the target as the root of a fresh task, clearing the existing one.
        navigateTo(context, path, bundle, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /**
     * -1 marks flag and requestCode as unset. A request code is used only when context is an
     * Activity; otherwise plain navigation runs.
     */
    fun navigateTo(context: Context, path:String, bundle: Bundle? = null, flag: Int = -1, requestCode: Int = -1, callback: (() -> Unit)? = null) {
        val postcard = ARouter.getInstance().build(path)
        if (bundle != null) {
            postcard.with(bundle)
        }
        if (flag != -1) {
            postcard.withFlags(flag)
        }
        if(callback != null) {
            if(context is Activity && requestCode != -1) {
                postcard.navigation(context, requestCode, ArrivalCallback(callback))
            } else {
                postcard.navigation(context, ArrivalCallback(callback))
            }
        } else {
            if(context is Activity && requestCode != -1) {
                postcard.navigation(context, requestCode)
            } else {
                postcard.navigation(context)
            }
        }
    }
    fun openWebPage(context: Context, path:String, url:String?, title:String = "", bundle: Bundle? = null) {
        if(TextUtils.isEmpty(url)) {
            return
        }
        // A caller-supplied bundle is changed in place, overwriting any url or title it holds.
        val b = bundle ?: Bundle()
        b.putString("url", url)
        b.putString("title", title)
        // Always uses request code 202.
        navigateTo(context, path, b, requestCode = 202)
    }
    
    fun openWebPageWithRequestCode(context: Context, path:String, url:String?, title:String = "", bundle: Bundle? = null, requestCode: Int = 202) {
        if(TextUtils.isEmpty(url)) {
            return
        }
        val b = bundle ?: Bundle()
        b.putString("url", url)
        b.putString("title", title)
        navigateTo(context, path, b, requestCode = requestCode)
    }
    
    fun openWebPageWithCallback(context: Context, path:String, url:String?, title:String = "", bundle: Bundle? = null, requestCode: Int = 202, callback: (() -> Unit)? = null) {
        if(TextUtils.isEmpty(url)) {
            return
        }
        val b = bundle ?: Bundle()
        b.putString("url", url)
        b.putString("title", title)
        navigateTo(context, path, b, requestCode = requestCode, callback = callback)
    }
    
    /**
     * Private implementation of {@link NavigationCallback}.
     */
    private class ArrivalCallback(val callback: (() -> Unit)?) : NavigationCallback {
        override fun onInterrupt(postcard: Postcard?) {
        }
        /**
         * Only arrival is forwarded, so the callback never runs on interrupt or lost routes.
         */
        override fun onArrival(postcard: Postcard?) {
            callback?.invoke()
        }
        override fun onFound(postcard: Postcard?) {
        }
        override fun onLost(postcard: Postcard?) {
        }
    }
}
