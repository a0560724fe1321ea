/*
 * Shows the service-provider page for agent and merchant statistics, with the layout data-bound to
 * a ServAgentViewModel. A page refresh asks the view model to query service info. When the
 * observed check result turns false, an auth dialog is shown. Each click runs the suspend
 * checkUserAuth in lifecycleScope, and only on success opens a routed activity or a web page.
 */
package com.dallanex.agent.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dallanex.agent.R
import com.dallanex.agent.databinding.FragmentServAgentBinding
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.common.utils.NavigationHelper
import app.dialogs.DialogHelper
import kotlinx.coroutines.launch

/**
 * 服务商页面：代理商与商户统计
 */
class ServAgentFragment : BaseFragment() {

    /**
     * Relies on the base class holding a ServAgentViewModel, which onViewCreated registers through
     * bindViewModel before any use.
     */
    override val viewModel: ServAgentViewModel
        get() = super.viewModel as ServAgentViewModel

    override val binding: FragmentServAgentBinding
        get() = super.binding as FragmentServAgentBinding

    override val getLayoutId: Int
        get() = R.layout.fragment_serv_agent

    override fun onPageRefresh() {
        viewModel.queryServiceInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the next line, which reads viewModel for the binding.
        bindViewModel(ServAgentViewModel::class.java)
        binding.setViewModel(viewModel)
        // Lets LiveData bound in the layout update the views while this fragment is alive.
        binding.lifecycleOwner = this
        // 认证检查的结果，同首页、终端、我的
        viewModel.getCheckedResultLiveData().observe(viewLifecycleOwner) { if (!it) showAuthDialog() }
        // checkUserAuth suspends, so every click handler starts a coroutine tied to the fragment's
        // lifecycle.
        binding.agentStatisticsAnalysis.setOnClickListener { lifecycleScope.launch { openServiceAnalysis() } }
        binding.merchantStatisticsAnalysis.setOnClickListener { lifecycleScope.launch { openMerchantAnalysis() } }
        // 去邀请：服务商邀请；业绩排行：交易统计的下级代理商排行
        binding.increaseAgentAction.setOnClickListener { lifecycleScope.launch { if (viewModel.checkUserAuth()) NavigationHelper.navigateTo(requireContext(), "/agent/share/AgentInviteActivity") } }
        binding.merchantTopTenTitle.setOnClickListener { lifecycleScope.launch { if (viewModel.checkUserAuth()) NavigationHelper.navigateTo(requireContext(), "/agent/trans/TransAgentActivity") } }
    }
}

/**
 * 认证未通过：未实名提示实名认证；已实名未授权提示补录信息（无补录内容时不提示）
 */
private fun ServAgentFragment.showAuthDialog() {
    // A null value here means there is nothing to fill in, so the second branch is skipped and no
    // dialog appears.
    val content = viewModel.getMobileLiveData().value
    // The account check comes first, so an inactive account always gets the real-name dialog, even
    // when fill-in content exists.
    val dialog = if (!viewModel.isAccountActive()) {
        DialogHelper.showFragmentTipsDialog(this, "实名认证", "用户信息未完善，为了您的账户和资金安全，请进行实名认证")
            .setOkButton("确定") { d -> NavigationHelper.navigateTo(requireContext(), "/agent/auth/AuthAgentActivity",
                Bundle().apply { putString("fromPath", "/agent/main/MainActivity") }) { d.dismissAllowingStateLoss() } }
    } else if (!viewModel.isUserAuthorized() && content != null) {
        // The remark value is passed to the web page, and the dialog is dismissed in that call's
        // callback.
        DialogHelper.showFragmentTipsDialog(this, "补录信息", content, Gravity.CENTER)
            .setOkButton("确定") { d -> NavigationHelper.openWebPageWithCallback(requireContext(), "/agent/web/WebAgentActivity",
                viewModel.getRemarkLiveData().value) { d.dismissAllowingStateLoss() } }
    } else return
    // Both dialogs share this setup: cancel dismisses, and Back or a touch outside cannot close
    // them.
    dialog.setCancelAction { it.dismissAllowingStateLoss() }.setCancelableFlag(false).setCanceledOnTouchOutsideFlag(false)
}

/**
 * 打开服务商分析页面
 */
private suspend fun ServAgentFragment.openServiceAnalysis() {
    // 检查用户认证状态
    if (viewModel.checkUserAuth()) {
        // The type=agent query is the only difference from the merchant page URL below.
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
        NavigationHelper.openWebPage(
            requireContext(),
            "/agent/web/WebAgentActivity",
            "https://h5.agent.example/app-agent/custSum",
            "商户分析"
        )
    }
}
