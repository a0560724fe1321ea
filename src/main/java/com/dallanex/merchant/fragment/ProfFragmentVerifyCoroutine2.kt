/*
 * Runs only the suspend checkUserAuth check and ignores the value it returns.
 */
package com.dallanex.merchant.fragment

suspend fun ProfFragment.verifyCoroutine2() {

    viewModel.checkUserAuth()
}
