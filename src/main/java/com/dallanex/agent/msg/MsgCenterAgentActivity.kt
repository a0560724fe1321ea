/*
 * Runs a two-page ViewPager of MsgCenterFragment pages and keeps it in step with a two-button
 * RadioGroup. onCreate binds the layout, then initUI installs the adapter, whose page count comes
 * from the title list given to setTitles. Swiping checks the matching button through
 * onPageSelected, and checking a button moves the pager through onTabChecked, so each side drives
 * the other. Position 0 pairs with sys_rb, and every other position pairs with personal_rb.
 */
package com.dallanex.agent.msg

import android.os.Bundle
import android.util.SparseArray
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityMsgCenterAgentBinding
import com.dallanex.common.ui.component.BaseActivity

@Route(path = "/agent/massage/MsgCenterAgentActivity")
class MsgCenterAgentActivity : BaseActivity() {
    private fun initUI() {
        val list = listOf("系统公告", "个人公告")
        val viewPager = binding.viewPager
        // The adapter and page listener are installed only while the pager has no adapter, so a
        // repeated initUI call does not add a second page listener.
        if (viewPager.adapter == null) {
            // Only the visible page is resumed.
            val msgPagerAdapter = MsgPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            viewPager.adapter = msgPagerAdapter
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                public override fun onPageSelected(position: Int) {
                    binding.rbGroup.check(if (position == 0) R.id.sys_rb else R.id.personal_rb)
                }
            })
            // setTitles fills the list and calls notifyDataSetChanged, so getCount goes from 0 to
            // 2 and the pager can create its pages.
            msgPagerAdapter.setTitles(list)
        }
        // This sits outside the adapter guard, so it runs on every call, and each call replaces
        // the previous listener.
        binding.rbGroup.setOnCheckedChangeListener { radioGroup: RadioGroup?, checkedId: Int ->
            onTabChecked(
                viewPager,
                radioGroup,
                checkedId
            )
        }
    }

    override val binding: ActivityMsgCenterAgentBinding get() {
        return super.binding as ActivityMsgCenterAgentBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before initUI, because initUI reads binding.
        bind(R.layout.activity_msg_center_agent)
        initUI()
    }

    internal inner class MsgPagerAdapter(fragmentManager: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(
            fragmentManager, behavior
        ) {
        /**
         * Keyed by page position, so getItem builds each page's fragment once and then reuses it.
         */
        private val fragments: SparseArray<Fragment>
        private val titles: MutableList<String>
        fun setTitles(list: List<String>) {
            titles.clear()
            titles.addAll(list)
            this.notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return this.titles.size
        }

        override fun getItem(position: Int): Fragment {
            // For example, the first request for position 1 creates
            // MsgCenterFragment.newInstance(1) and caches it, and later requests return that same
            // instance.
            var fragment = fragments[position, null]
            if (fragment == null) {
                fragment = MsgCenterFragment.newInstance(position)
                fragments.put(position, fragment)
            }
            return fragment!!
        }

        init {
            titles = ArrayList()
            fragments = SparseArray(titles.size)
        }
    }

    companion object {
        /**
         * sys_rb selects page 0, and any other id, personal_rb included, selects page 1.
         */
        fun onTabChecked(viewPager: ViewPager, radioGroup: RadioGroup?, checkedId: Int) {
            if (checkedId == R.id.sys_rb) {
                viewPager.currentItem = 0
            } else {
                viewPager.currentItem = 1
            }
        }
    }
}
