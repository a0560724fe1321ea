/*
 * Runs the view model's checkUserAuth check and discards its Boolean result.
 */
package com.dallanex.merchant.fragment

suspend fun ProfFragment.verifyCoroutine() {

    viewModel.checkUserAuth()
}
