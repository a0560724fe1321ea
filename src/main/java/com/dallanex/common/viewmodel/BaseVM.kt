package com.dallanex.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import message.Message2

open class BaseVM:ViewModel() {
    private val lazyLiveData = lazy {
        createLiveData()
    }

    /**
     * Built on first read; every later read returns that same LiveData instance.
     */
    val liveData: MutableLiveData<Message2>
        get() = lazyLiveData.value

    private fun createLiveData():MutableLiveData<Message2> {
        return MutableLiveData<Message2>()
    }
}
