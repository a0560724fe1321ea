/*
 * A two-tab screen, one tab for transactions and one for settlements, with a top tab bar and a
 * ViewPager kept in step. initUI builds the two tabs, gives them to both the bar and the adapter,
 * then selects the tab at selectedTabIndex. A tap on a tab reaches TabPageSyncListener, which
 * moves the pager. A swipe reaches onPageSelected, which moves the bar. Each side checks the
 * current position first, so one change does not bounce back.
 */
package com.dallanex.merchant.trans

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.navigation.ValueChangeListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.common.ui.component.BaseActivity
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityTransRecordMerBinding
import router.Router

/**
 * 交易和结算记录-商户服务平台
 */
@Route(path = "/merchant/trans/TransRecordMerActivity")
class TransRecordMerActivity : BaseActivity() {
    /**
     * Injected from "topTabSelectIndex" and defaults to 0. Must be 0 or 1, because initUI indexes
     * the two-element tab list with it.
     */
    @JvmField
    @Autowired(name = "topTabSelectIndex")
    var selectedTabIndex = 0

    /**
     * A single instance, created with the activity and registered on the tab bar in initUI.
     */
    val tabListener = TabPageSyncListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_trans_record_mer)
        Router.getInstance().inject(this)
        initUI()
    }

    override val binding: ActivityTransRecordMerBinding get() {
        return super.binding as ActivityTransRecordMerBinding
    }

    private fun initUI() {
        val tabs = ArrayList<tabinfo.TabInfo<*>>()
        tabs.add(tabinfo.TabInfo<Any>("交易列表",
            resources.getColor(com.dallanex.common.R.color.color_999), resources.getColor(com.dallanex.common.R.color.main_red_color)))
        tabs.add(tabinfo.TabInfo<Any>("结算列表",
            resources.getColor(com.dallanex.common.R.color.color_999), resources.getColor(com.dallanex.common.R.color.main_red_color)))
        binding.tabTopLayout.setTabs(tabs)
        binding.tabTopLayout.addListener(tabListener)
        // The guard means the adapter and page listener are only attached when the pager has no
        // adapter yet.
        if (binding.viewPager.adapter == null) {
            binding.viewPager
                .setAdapter(TransRrcordAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT))
            binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(startPosition: Int) {
                    // Skips the case where the page already matches the recorded index, then
                    // records the new one.
                    if (startPosition != selectedTabIndex) {
                    	binding.tabTopLayout.setSelectedTab(tabs[startPosition])
                        selectedTabIndex = startPosition
                    }
                }
            })
        }
        (binding.viewPager.adapter as TransRrcordAdapter).setTabs(tabs)
    	binding.tabTopLayout.setSelectedTab(tabs[selectedTabIndex])
    }

    inner class TabPageSyncListener : ValueChangeListener<tabinfo.TabInfo<*>> {
        override fun onValueChanged(index: Int, currentInfo : tabinfo.TabInfo<*>?, nextInfo: tabinfo.TabInfo<*>) {
            if(binding.viewPager.currentItem != index){
                // The false argument jumps straight to the page without the sliding animation.
                binding.viewPager.setCurrentItem(index, false) //禁止渐变滑动
            }
        }
    }

    inner class TransRrcordAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {
        private val tabs = ArrayList<tabinfo.TabInfo<*>>()
        /**
         * tabs is still empty here, so the starting capacity is 0; the array grows as fragments
         * are put.
         */
        private val fragments = SparseArray<Fragment>(tabs.size)
        fun setTabs(tabs: List<tabinfo.TabInfo<*>>) {
            this.tabs.clear()
            this.tabs.addAll(tabs)
            // Makes the pager query getCount again, so both pages become available.
            notifyDataSetChanged()
        }

    	override fun getCount(): Int {
            return tabs.size
        }

    	override fun getItem(position: Int): Fragment {
    		// Returns the cached fragment for this position, so each position creates at most one
    		// RecordMerFragment per adapter.
    		var f = fragments[position, null]
            if (f == null) {
                // The tab's name is the only thing that tells the fragment which list it shows.
                f = RecordMerFragment.newInstance(tabs[position].name)
                fragments.put(position, f)
            }
            return f
        }
    }
}
