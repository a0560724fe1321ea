/*
 * Route strings for the transaction and reversal detail pages, kept as constants for navigation
 * calls.
 */
package com.dallanex.merchant.account

/**
 * 账户明细记录的详情页路由（页面不在本应用里，见 README）
 */
object AppRouterPath {
    const val ACCOUNT_RECORD_TRANS_DETAIL_ACTIVITY = "/account/record/TransDetailActivity"
    const val ACCOUNT_RECORD_REVERSAL_DETAIL_ACTIVITY = "/account/record/ReversalDetailActivity"
}
