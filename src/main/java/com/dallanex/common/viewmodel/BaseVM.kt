/*
 * Gives each subclassed ViewModel one message LiveData, created on the first read of liveData and
 * reused by later reads.
 */
package com.dallanex.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import message.Msg

open class BaseVM:ViewModel() {
    private val lazyLiveData = lazy {
        createLiveData()
    }

    val liveData: MutableLiveData<Msg>
        get() = lazyLiveData.value

    private fun createLiveData():MutableLiveData<Msg> {
        return MutableLiveData<Msg>()
    }
}
