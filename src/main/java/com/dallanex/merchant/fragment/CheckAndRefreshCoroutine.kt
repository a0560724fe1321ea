/*
 * Refreshes the home page only when viewModel.checkUserAuth(false) returns true.
 */
package com.dallanex.merchant.fragment

suspend fun HomeFragment.checkAndRefresh() {
    if(viewModel.checkUserAuth(false)){
        onPageRefresh()
    }
}
