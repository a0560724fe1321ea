/*
 * Opens the same transaction record route as openTransRecord when checkUserAuthNotInit returns
 * true, passing topTabSelectIndex 1 in the bundle.
 */
package com.dallanex.merchant.fragment

import android.os.Bundle
import com.dallanex.common.utils.NavigationHelper

suspend fun HomeFragment.openTransRecordTab() {
    if (viewModel.checkUserAuthNotInit()) {
        val bundle = Bundle().apply {
            putInt("topTabSelectIndex", 1)
        }
        NavigationHelper.navigateTo(requireContext(), "/merchant/trans/TransRecordMerActivity", bundle)
    }
}
