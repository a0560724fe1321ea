/*
 * Holds two string keys for reversal detail data, shared by sender and receiver so both use the
 * same spelling.
 */
package com.dallanex.merchant.account

/**
 * 账户明细记录详情页的参数名
 */
object AppRouterKey {
    const val KEY_REVERSAL_DETAIL_QUERY_ROUTE = "reversalDetailQuery"
    const val KEY_REVERSAL_DETAIL_ROUTE = "reversalDetail"
}
