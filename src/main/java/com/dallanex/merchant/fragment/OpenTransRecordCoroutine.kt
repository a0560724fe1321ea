/*
 * Opens the merchant transaction record route only when checkUserAuthNotInit returns true.
 */
package com.dallanex.merchant.fragment

import com.dallanex.common.utils.NavigationHelper

suspend fun HomeFragment.openTransRecord() {
    if (viewModel.checkUserAuthNotInit()) {
        NavigationHelper.navigateTo(requireContext(), "/merchant/trans/TransRecordMerActivity")
    }
}
