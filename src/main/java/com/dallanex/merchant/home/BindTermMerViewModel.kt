/*
 * Holds the entered terminal serial number and runs a two-step flow. queryTerm checks whether the
 * terminal needs a willingness step. If it does, the check result is published through introData;
 * if not, bindTerm runs at once. A successful bind publishes true on bindSuccessData. The mutable
 * live data stays private and is exposed only as read-only LiveData.
 */
package com.dallanex.merchant.home

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.h5.ApiClient
import com.dallanex.common.utils.stripSpaces
import com.dallanex.merchant.viewmodel.MerchantViewModel
import app.model.CheckBindTerm
import app.network2.LambdaCallback
import app.network.ApiService

class BindTermMerViewModel  : MerchantViewModel() {
    val introData: LiveData<CheckBindTerm?>
    val bindSuccessData: LiveData<Boolean>
    val termSn: ObservableField<String?> = ObservableField<String?>()
    private val introLiveData: MutableLiveData<CheckBindTerm?> = MutableLiveData<CheckBindTerm?>()
    private val bindSuccessLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    init {
        // This init block must stay below the private fields. Kotlin runs initializers in the
        // order they appear, so placing it above them would assign null.
        this.introData = this.introLiveData
        this.bindSuccessData = this.bindSuccessLiveData
    }

    /**
     * The activity calls this with posSn after the intro screen, and onTermQueried calls it when
     * no intro is needed.
     */
    fun bindTerm(sn: String){
        ApiClient.create(ApiService::class.java)
            .bindTerminal(sn)
            .enqueue(
                LambdaCallback(
                    { this@BindTermMerViewModel.onBindSucceeded() },
                    { this@BindTermMerViewModel.onBindError(it) }
                )
            )
    }

    private fun onBindSucceeded() {
        setLoading(false)
        bindSuccessLiveData.setValue(true)
    }

    private fun onBindError(throwable: Throwable) {
        handleException(throwable)
    }

    fun queryTerm() {
        // A value that is null or empty after stripSpaces shows a prompt and sends no request. The
        // stripped value is also the one sent and later bound.
        val strTermSn = stripSpaces(termSn.get())
        if (strTermSn == null || strTermSn.length == 0) {
            showMessage("请输入终端SN号")
            return
        }
        setLoading(true)
        ApiClient.create(ApiService::class.java)
            .checkPosBinding(strTermSn)
            .enqueue(
                LambdaCallback(
                    { checkBindTerm:CheckBindTerm? -> this@BindTermMerViewModel.onTermQueried(strTermSn, checkBindTerm) },
                    { this@BindTermMerViewModel.onTermQueryError(it) }
                )
            )
    }

    /**
     * Only a "Y" flag leads to the intro screen; any other flag, or a null response, binds
     * straight away with the same serial number. sn is replaced with the queried value, so the
     * activity's posSn matches what was checked.
     */
    private fun onTermQueried(str: String, checkBindTerm: CheckBindTerm?) {
        if ("Y" == checkBindTerm?.checkFlag) {
            setLoading(false)
            checkBindTerm?.sn = str
            this.introLiveData.setValue(checkBindTerm)
            return
        }
        bindTerm(str)
    }

    private fun onTermQueryError(throwable: Throwable) {
        handleException(throwable)
    }

}
