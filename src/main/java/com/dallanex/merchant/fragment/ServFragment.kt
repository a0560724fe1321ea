/*
 * Shows common questions split into three tabs by type, each with its own list page. The tab bar
 * and the ViewPager are kept in step: a tab tap moves the pager, and each page is a
 * QuestionListFragment built from that tab's code. Selecting the first tab at the end sets the
 * starting state.
 */
package com.dallanex.merchant.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.dallanex.common.R as CommonR
import com.dallanex.common.ui.component.BaseFragment
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.FragmentServBinding
import com.dallanex.merchant.serv.QuestionListFragment
import tabinfo.TabInfo

/**
 * 服务：常见问题，按问题类型分页
 */
class ServFragment : BaseFragment() {

    override val getLayoutId: Int
        get() = R.layout.fragment_serv

    override val binding: FragmentServBinding
        get() = super.binding as FragmentServBinding

    /**
     * Pairs of tab title and type code; the code, not the title, is what each page receives.
     */
    private val types = listOf("交易问题" to "TRANS", "结算问题" to "SETTLE", "终端问题" to "TERM")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = types.map { (name, code) ->
            TabInfo<Any>(name, resources.getColor(CommonR.color.color_999), resources.getColor(CommonR.color.main_red_color)).also { it.code = code }
        }
        binding.tabTopLayout.setTabs(tabs)
        // The false turns off the smooth-scroll animation, so a tab tap jumps straight to its
        // page.
        binding.tabTopLayout.addListener { index, _, _ -> binding.viewPager.setCurrentItem(index, false) }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the others
        // stay started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            // Called only when the adapter has no page yet for a position, so each tab builds its
            // fragment once per view.
            override fun getItem(position: Int): Fragment = QuestionListFragment.newInstance(tabs[position].code)
        }
        // tabs[0] needs a non-empty list; types always has three entries here.
        binding.tabTopLayout.setSelectedTab(tabs[0])
    }
}
