/*
 * Adapts a function-typed item callback so each chosen SwitchMerchantInfo goes to the fragment's
 * viewModel.selectMerchant.
 */
package com.dallanex.merchant.fragment

import app.model.SwitchMerchantInfo

internal class SelectItemListener(
    private val fragment: HomeFragment
) : (SwitchMerchantInfo) -> Unit {
    override fun invoke(item: SwitchMerchantInfo) {
        fragment.viewModel.selectMerchant(item)
    }
}
