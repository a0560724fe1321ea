/*
 * Merchant base-info form. onCreate binds the view model and wires the scope picker, the two-level
 * region picker and the submit button, then loads saved base info and the business categories.
 * Scope comes back from MccMerActivity as an activity result. The region is chosen province first,
 * then city, with each list fetched from SettleApi. When saveResultLive reports true, the screen
 * adds merchantId as customerNo to its own extras, opens the identity step and finishes.
 */
package com.dallanex.merchant.auth

import android.app.Activity
import android.os.Bundle
import api.h5.ApiClient
import api.settle.SettleApi
import app.activity2.handleError
import app.dialogs.DialogHelper
import app.network2.LambdaCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityAuthBaseInfoMerBinding

/**
 * 商户进件第一步：基本信息（商户全称、经营范围、经营地址、详细地址）
 */
@Route(path = "/merchant/auth/AuthBaseInfoMerActivity")
class AuthBaseInfoMerActivity : BaseActivity() {
    override val binding: ActivityAuthBaseInfoMerBinding
        get() = super.binding as ActivityAuthBaseInfoMerBinding

    override val viewModel: AuthBaseInfoViewModel
        get() = super.viewModel as AuthBaseInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_auth_base_info_mer)
        bindViewModel(AuthBaseInfoViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.businessScopeLayout.setOnClickListener {
            startForResult(MccMerActivity::class.java) { result ->
                if (result?.resultCode == Activity.RESULT_OK) {
                    // 经营范围：bizScopeName 存 mcc（提交用），bizScopeCode 存名称（显示用）
                    viewModel.bizScopeName.set(result.data?.getStringExtra("mcc"))
                    viewModel.bizScopeCode.set(result.data?.getStringExtra("mccName"))
                }
            }
        }
        binding.businessAddressLayout.setOnClickListener { pickRegion() }
        binding.confirmButton.setOnClickListener { viewModel.submit() }
        viewModel.saveResultLive.observe(this) { saved ->
            if (saved) {
                // Reusing the incoming extras carries existing routing arguments forward; a fresh
                // Bundle is used when the intent had none.
                val extras = intent.extras ?: Bundle()
                extras.putString("customerNo", viewModel.merchantId)
                NavigationHelper.navigateTo(this, "/merchant/auth/AuthVerifyInfoMerActivity", extras) { finish() }
            }
        }
        viewModel.loadBaseInfo()
        viewModel.loadBizCategories()
    }

    // 经营地址：先选省，再选市
    private fun pickRegion() {
        // Both requests share one SettleApi client. An empty or null province or city list stops
        // quietly, while request errors go to handleError.
        val api = ApiClient.create(SettleApi::class.java)
        api.findProvinces().enqueue(LambdaCallback({ provinces ->
            if (provinces.isNullOrEmpty()) return@LambdaCallback
            DialogHelper.showCityPicker(this, provinces.map { it.name }, null, null, { p, _, _, _ ->
                api.findCitiesByCode(provinces[p].code).enqueue(LambdaCallback({ cities ->
                    if (cities.isNullOrEmpty()) return@LambdaCallback
                    DialogHelper.showCityPicker(this, cities.map { it.name }, null, null, { c, _, _, _ ->
                        viewModel.regionName.set(cities[c].code)
                        // The province and city indexes come from the two pickers. regionName
                        // receives the city code and regionCode the label; for example, province A
                        // with city B gives A-B.
                        viewModel.regionCode.set("${provinces[p].name}-${cities[c].name}")
                    }, noChange)
                }, { handleError(it) }))
            }, noChange)
        }, { handleError(it) }))
    }

    /**
     * Shared no-op listener for both pickers, since only the final selection is used.
     */
    private val noChange = OnOptionsSelectChangeListener { _, _, _ -> }
}
