/*
 * Opens a URL through the merchant web page route; isSkip bypasses the auth check, and a null name
 * becomes an empty string.
 */
package com.dallanex.merchant.fragment

import com.dallanex.common.utils.NavigationHelper

suspend fun HomeFragment.openWebFunc(isSkip: Boolean, url: String, name: String?) {
    if (isSkip || viewModel.checkUserAuthNotInit()) {
        NavigationHelper.openWebPageWithCallback(requireContext(), "/merchant/web/WebMerchantActivity", url, name?:"")
    }
}
