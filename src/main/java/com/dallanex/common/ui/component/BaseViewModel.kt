/*
 * Holds the shared UI state that screen view models expose: a one-shot message, a loading flag and
 * a content visibility flag. Errors go through handleException, which clears loading before either
 * hiding content or posting a message. startLoading and finishLoad count outstanding requests so
 * that loading is cleared only when the last one ends.
 */
package com.dallanex.common.ui.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network2.ApiException
import com.dallanex.common.utils.FormatUtils

open class BaseViewModel : ViewModel() {

    /**
     * These are read-only views of the mutable fields below, so observers get the same objects.
     */
    val messageData: LiveData<String>
        get() = message

    val loadingData: LiveData<Boolean>
        get() = loading

    val visibleData: LiveData<Boolean>
        get() = visible

    val message = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()

    val visible = MutableLiveData<Boolean>(true)

    fun showMessage(msg: String) {
        this.message.value = msg
    }

    /**
     * Values are set with LiveData.setValue, so this must run on the main thread. Any exception
     * raised while handling is only printed.
     */
    fun handleException(throwable: Throwable, showError: Boolean = true) {
        try {
            setLoading(false)
            when (throwable) {
                is ApiException -> {
                    // this code pair hides the content instead of showing a message
                    if (throwable.code == "98" && throwable.failCode == "1001") {
                        hideVisible()
                    } else if (showError) {
                        showMessage(throwable.msg ?: "")
                    }

                }
                else -> if (showError) {
                    showMessage(FormatUtils.getNetworkErrorMessage(throwable))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setLoading(boolean: Boolean) {
        this.loading.value = boolean
    }

    private var pendingLoads = 0

    /** Shows loading until [finishLoad] has been called once for each of [count] requests. */
    fun startLoading(count: Int) {
        pendingLoads += count
        setLoading(true)
    }

    fun finishLoad() {
        // For example, startLoading(2) sets the count to 2. The first finishLoad leaves 1 and
        // loading stays on, and the second reaches 0 and clears it. A further call at 0 does
        // nothing, so the count never goes negative.
        if (pendingLoads > 0 && --pendingLoads == 0) setLoading(false)
    }

    fun hideVisible() {
        this.visible.value = false
    }
}
