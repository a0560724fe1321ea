/*
 * Turns a tapped BaseFunc item on the profile fragment into one action: a web page, one of three
 * account screens given a balance or flag, a phone call, or navigation to the item's own route.
 */
package com.dallanex.agent.fragment

import android.os.Bundle
import app.payment.model.BaseFunc
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.utils.NavigationHelper

/**
 * “我的”页功能入口的跳转：网页、账户页、客服热线或路由页面
 */
class FuncLauncher {

    suspend fun launchFuncAction(item: BaseFunc, fragment: ProfAgentFragment) {
        // Items flagged checkAuth stop here, before any navigation, when the view model's check
        // returns false.
        if (item.checkAuth && !fragment.viewModel.checkUserAuth()) return
        val context = fragment.requireContext()
        if (item.isWebPage) {
            NavigationHelper.openWebPage(context, "/agent/web/WebAgentActivity", item.url, item.title ?: "")
            return
        }
        // The keys aviBalDep and aviBalSup match the balanceKey values that AccRebateListActivity
        // and AccSuperRebateListActivity read for their balance text. A null routerPath reaches
        // the else branch and is passed as an empty path.
        when (item.routerPath) {
            "PUBLIC_ACC" -> NavigationHelper.navigateTo(context, "/agent/account/BalanceActivity", Bundle().apply { putString("capitalPool", "TRUE") })
            "RETURN_ACC" -> NavigationHelper.navigateTo(context, "/agent/account/AccRebateListActivity", Bundle().apply { putString("aviBalDep", fragment.viewModel.primaryBalance) })
            "SUPER_RETURN_ACC" -> NavigationHelper.navigateTo(context, "/agent/account/AccSuperRebateListActivity", Bundle().apply { putString("aviBalSup", fragment.viewModel.secondaryBalance) })
            "HOTLINE" -> (fragment.requireActivity() as BaseActivity).callPhone("400-000-0000")
            else -> NavigationHelper.navigateTo(context, item.routerPath ?: "")
        }
    }
}
