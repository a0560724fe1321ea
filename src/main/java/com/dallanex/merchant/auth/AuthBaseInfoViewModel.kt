/*
 * Holds the editable state of a merchant's basic-information form and sends it to the settlement
 * API. The observable fields are filled in one of two ways: loadBaseInfo fetches the data from the
 * server, and populateFields copies it from a MerchantInfo passed in. Both set a field only when
 * its source values are non-blank, so any earlier input is kept otherwise. submit strips and
 * validates the four fields in order and shows the prompt for the first one that fails. On a
 * non-null server reply it stores the returned customer number and posts true to saveResultLive.
 * loadBizCategories is separate and only writes a boolean flag to CacheStore from the open-switch
 * response.
 */
package com.dallanex.merchant.auth

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network2.LambdaCallback
import com.dallanex.common.utils.CacheStore
import com.dallanex.common.utils.stripSpaces
import com.dallanex.merchant.viewmodel.MerchantViewModel
import app.model.MerBaseInfo
import app.model.MerchantInfo
import app.model.OpenSwitch
import api.h5.ApiClient
import openswitch.OpenSwitchApi
import api.settle.SettleApi

class AuthBaseInfoViewModel : MerchantViewModel() {
    /**
     * Empty until a save returns a non-null MerBaseInfo, then holds its customerNo.
     */
    var merchantId: String = ""
    /**
     * Last MerchantInfo received; null after a fetch returns no body or after populateFields is
     * given null.
     */
    var baseInfo: MerchantInfo? = null

    val merchantName = ObservableField<String>()
    val bizScopeName = ObservableField<String>()
    val bizScopeCode = ObservableField<String>()
    val regionName = ObservableField<String>()
    val regionCode = ObservableField<String>()
    val address = ObservableField<String>()

    /**
     * Only ever set to true, so a failed or empty save posts nothing and observers see successes
     * only.
     */
    private val _saveResult = MutableLiveData<Boolean>()
    val saveResultLive: LiveData<Boolean> get() = _saveResult

    fun loadBaseInfo() {
        // The failure lambda is empty, so after a failed fetch the observables keep their previous
        // values.
        ApiClient.create(SettleApi::class.java).getCustIncrInfo().enqueue(
            LambdaCallback({
                baseInfo = it
                if (baseInfo != null) {
                    if (baseInfo?.fullName?.isBlank() == false) {
                        merchantName.set(baseInfo?.fullName)
                    }
                    // The two values in a pair are set together only when both are non-blank, so a
                    // half-filled pair never overwrites the fields.
                    if (baseInfo?.mcc?.isBlank() == false &&
                        baseInfo?.mccName?.isBlank() == false
                    ) {
                        bizScopeName.set(baseInfo?.mcc)
                        bizScopeCode.set(baseInfo?.mccName)
                    }
                    if (baseInfo?.organCode?.isBlank() == false &&
                        baseInfo?.organName?.isBlank() == false
                    ) {
                        regionName.set(baseInfo?.organCode)
                        // Commas become hyphens, e.g. an organName of "A,B,C" is stored as
                        // "A-B-C".
                        regionCode.set(baseInfo?.organName?.replace(",", "-"))
                    }
                    if (baseInfo?.address?.isBlank() == false) {
                        address.set(baseInfo?.address)
                    }
                }
            }, {})
        )
    }

    /**
     * Applies the same copying rules as loadBaseInfo but runs at once; a null argument clears
     * baseInfo and leaves every field unchanged.
     */
    fun populateFields(info: MerchantInfo?) {
        baseInfo = info
        if (baseInfo != null) {
            if (baseInfo?.fullName?.isBlank() == false) {
                merchantName.set(baseInfo?.fullName)
            }
            if (baseInfo?.mcc?.isBlank() == false && baseInfo?.mccName?.isBlank() == false) {
                bizScopeName.set(baseInfo?.mcc)
                bizScopeCode.set(baseInfo?.mccName)
            }
            if (baseInfo?.organCode?.isBlank() == false && baseInfo?.organName?.isBlank() == false) {
                regionName.set(baseInfo?.organCode)
                regionCode.set(baseInfo?.organName?.replace(",", "-"))
            }
            if (baseInfo?.address?.isBlank() == false) {
                address.set(baseInfo?.address)
            }
        }
    }

    fun loadBizCategories() {
        ApiClient.create(OpenSwitchApi::class.java).getOpenSwitch().enqueue(
            LambdaCallback(
                { resp: OpenSwitch? ->
                    reportQualificationNeeded(resp)
                },
                { err: Throwable ->
                    handleException(err)
                })
        )
    }

    /**
     * The flag is false when the response is null, so a missing switch is stored as not needed.
     */
    private fun reportQualificationNeeded(it: OpenSwitch?) {
        // 记录是否需要提交资质
        CacheStore.putBoolean("MER_INCREASE_QUALIFICATION_NEEDED", it != null && it.isIndCustMtz)
    }

    fun submit() {
        // Stripping before the checks makes whitespace-only input count as blank, and the stripped
        // values are what gets sent.
        val name = stripSpaces(merchantName.get())
        val scope = stripSpaces(bizScopeName.get())
        val region = stripSpaces(regionName.get())
        val addr = stripSpaces(address.get())
        
        if (name.isBlank()) {
            showMessage("请输入商户名称")
            return
        }
        // The code fields are checked here but never sent; they only confirm that a selection was
        // made.
        if (scope.isBlank() || stripSpaces(bizScopeCode.get()).isBlank()) {
            showMessage("请选择经营范围")
            return
        }
        if (region.isBlank() || stripSpaces(regionCode.get()).isBlank()) {
            showMessage("请选择经营地区")
            return
        }
        if (addr.isBlank()) {
            showMessage("请输入详细地址")
            return
        }
        
        // onSaveSuccess clears loading on success, and the failure path goes to handleException
        // instead.
        setLoading(true)
        ApiClient.create(SettleApi::class.java).baseInfo(
            name, scope, region, addr
        ).enqueue(LambdaCallback(
            { resp: MerBaseInfo? ->
                onSaveSuccess(resp)
            },
            { err: Throwable ->
                handleException(err)
            }
        ))
    }

    private fun onSaveSuccess(it: MerBaseInfo?) {
        setLoading(false)
        // A null body ends loading without posting a result or changing merchantId.
        if (it != null) {
            merchantId = it.customerNo
            _saveResult.value = true
        }
    }
}
