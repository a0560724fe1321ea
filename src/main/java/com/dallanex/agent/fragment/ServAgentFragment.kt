package com.dallanex.agent.fragment

import com.dallanex.common.utils.NavigationHelper

/**
 * 打开服务商分析页面
 */
private suspend fun ServAgentFragment.openServiceAnalysis() {
    // 检查用户认证状态
    if (viewModel.checkUserAuth()) {
        // Opens only when checkUserAuth returns true, otherwise nothing happens. Same URL as
        // merchant analysis plus type=agent.
        NavigationHelper.openWebPage(
            requireContext(),
            "/agent/web/WebAgentActivity",
            "https://h5.agent.example/app-agent/custSum?type=agent",
            "服务商分析"
        )
    }
}

/**
 * 打开商户分析页面
 */
private suspend fun ServAgentFragment.openMerchantAnalysis() {
    // 检查用户认证状态
    if (viewModel.checkUserAuth()) {
        // Same custSum URL without the type=agent query.
        NavigationHelper.openWebPage(
            requireContext(),
            "/agent/web/WebAgentActivity",
            "https://h5.agent.example/app-agent/custSum",
            "商户分析"
        )
    }
}
