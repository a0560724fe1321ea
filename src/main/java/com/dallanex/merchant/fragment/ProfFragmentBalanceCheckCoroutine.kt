/*
 * Opens the merchant balance screen only when the view model's suspend checkUserAuthNotInit check
 * returns true.
 */
package com.dallanex.merchant.fragment

import com.dallanex.common.utils.NavigationHelper

suspend fun ProfFragment.balanceCheckCoroutine() {
    val configQuickAccess = viewModel.checkUserAuthNotInit()
    if (configQuickAccess) {
        NavigationHelper.navigateTo(requireContext(), "/merchant/account/BalanceMerActivity")
    }
}
