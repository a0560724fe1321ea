/*
 * If the checkUserAuth check passes, opens the merchant mine page in the web activity with request
 * code 210.
 */
package com.dallanex.merchant.fragment

import com.dallanex.common.utils.NavigationHelper

suspend fun ProfFragment.webMineCoroutine() {
    if (viewModel.checkUserAuth()) {
        NavigationHelper.openWebPageWithRequestCode(
            requireContext(),
            "/merchant/web/WebMerchantActivity",
            "https://h5.payments.example/app-merchant/mine",
            "",
            requestCode = 210,
        )
    }
}
