/*
 * Shows the merchant's own page: it binds ProfViewModel to the layout, reloads account and status
 * on page refresh, and routes taps to coroutines, click-listener classes or other screens by route
 * path. When authLiveData emits false it opens login, passing the main-activity path, the current
 * status or an empty string, and the user info. bindViewModel must run before any use of
 * viewModel, because that property only casts what the base class holds.
 */
package com.dallanex.merchant.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.FragmentProfBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import router.Router

/**
 * 我的
 */
class ProfFragment : BaseFragment() {

    override val getLayoutId: Int
        get() = R.layout.fragment_prof

    override val binding: FragmentProfBinding
        get() = super.binding as FragmentProfBinding

    override val viewModel: ProfViewModel
        get() = super.viewModel as ProfViewModel

    override fun onPageRefresh() {
        // Called by the base class on a page refresh; the result arrives through the view model's
        // LiveData.
        viewModel.queryAccountAndStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the next line; otherwise the viewModel getter has nothing to cast.
        bindViewModel(ProfViewModel::class.java)
        binding.setViewModel(viewModel)
        // Lets LiveData used in the layout's expressions update the views while this owner is
        // active.
        binding.lifecycleOwner = this
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not added twice after a view is recreated.
        viewModel.authLiveData.observe(viewLifecycleOwner) {
            // A null status becomes an empty string, while the user info is passed as it is,
            // possibly null.
            if (!it) Router.toLogin("/merchant/main/MainActivity", viewModel.statusLiveData.value ?: "", viewModel.userInfoLiveData.value, requireActivity())
        }
        binding.maskIconImageView.setOnClickListener { viewModel.toggleMaskVisible() }
        // 我的账户「查看」、我的信息、结算信息
        binding.textView3.setOnClickListener { lifecycleScope.launch { balanceCheckCoroutine() } }
        binding.textView10.setOnClickListener { lifecycleScope.launch { webMineCoroutine() } }
        binding.constraintLayout7.setOnClickListener { lifecycleScope.launch { settleInfoCoroutine() } }
        // Each listener gets its own new Ref.LongRef, so any value it keeps is not shared between
        // the three views.
        binding.profRealTv.setOnClickListener(ProfFragmentVerifyFirstClick(Ref.LongRef(), this))
        binding.profFaceTv.setOnClickListener(ProfFragmentVerifySecondClick(Ref.LongRef(), this))
        binding.constraintLayout3.setOnClickListener(ProfFragmentCallPhoneClick(Ref.LongRef(), this))
        // 设置、消息
        binding.imageView18.setOnClickListener { NavigationHelper.navigateTo(requireContext(), "/merchant/setting/SettingMerActivity") }
        binding.imageView13.setOnClickListener { NavigationHelper.navigateTo(requireContext(), "/merchant/msg/MsgCenterMerActivity") }
    }

    /**
     * Throws ClassCastException if the host activity is not a BaseActivity.
     */
    fun callPhone(number: String) = (requireActivity() as BaseActivity).callPhone(number)
}
