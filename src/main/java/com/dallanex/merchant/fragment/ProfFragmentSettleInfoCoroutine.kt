/*
 * Opens the settlement info screen only if the suspend checkUserAuth check returns true.
 */
package com.dallanex.merchant.fragment

import com.dallanex.common.utils.NavigationHelper

suspend fun ProfFragment.settleInfoCoroutine() {
    if (viewModel.checkUserAuth()) {
        NavigationHelper.navigateTo(requireContext(), "/merchant/home/SettleInfoMerActivity")
    }
}
