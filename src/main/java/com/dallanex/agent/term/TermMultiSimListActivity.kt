/*
 * Shows SIM fee lists as a tab bar paired with a ViewPager, with one TermSIMListFragment per tab.
 * The first tab is fixed with code 1, and the rest come from the MultiSimConfig list decoded from
 * the "list" JSON extra, so onCreate decodes it before initUI builds the tabs. Tab clicks and page
 * swipes update each other, and selectedIndex tracks the shown page so that each change is applied
 * once. RESULT_OK results delivered to the activity are forwarded to every fragment.
 */
package com.dallanex.agent.term

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import tabinfo.TabInfo
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityTermMultiSimListBinding
import com.dallanex.common.ui.component.BaseActivity
import app.navigation.ValueChangeListener
import app.payment.model.MultiSimConfig

@Route(path = "/agent/term/TermMultiSimListActivity")
class TermMultiSimListActivity: BaseActivity() {

    @JvmField
    @Autowired(name = "simCount")
    var simCount: String? = null

    @JvmField
    @Autowired(name = "list")
    var feeListJson: String? = null

    /**
     * Null when the extra is missing or blank, which leaves only the first tab.
     */
    private var simFees: List<MultiSimConfig>? = null

    /**
     * Index of the page the pager last reported, starting at 0; initUI selects the tab at this
     * index at its end.
     */
    var selectedIndex: Int = 0

    private val tabSelectListener = TabSelectListener()

    override val binding: ActivityTermMultiSimListBinding
        get() = super.binding as ActivityTermMultiSimListBinding

    /**
     * Passes RESULT_OK results to every attached fragment, so the fragment that started the
     * request can react; other result codes stop here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            supportFragmentManager.fragments.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_term_multi_sim_list)
        router.Router.getInstance().inject(this)

        if (!feeListJson.isNullOrBlank()) {
            // A TypeToken keeps the List element type, which a plain class literal would lose to
            // erasure, so Gson builds MultiSimConfig objects.
            val type = object : com.google.gson.reflect.TypeToken<List<MultiSimConfig>>() {}.type
            simFees = Gson().fromJson(feeListJson, type)
        }

        initUI()
    }

    private fun initUI() {

        val tabLayoutDataSet = arrayListOf<TabInfo<*>>()
        val textSelectColor = resources.getColor(R.color.color_26)
        val textNormalColor = resources.getColor(com.dallanex.common.R.color.color_ec1740)

        // 首次
        tabLayoutDataSet.add(
            TabInfo<Any>("首次", textSelectColor, textNormalColor).apply {
                code = "1"
            })
        simFees?.forEach {
            tabLayoutDataSet.add(TabInfo<Any>(it.name, textSelectColor, textNormalColor).apply {
                code = it.code
            })
        }
        // 多于一个标签时才显示
        binding.tabTopLayout.setVisibility(if (tabLayoutDataSet.size > 1) View.VISIBLE else View.GONE)
        binding.tabTopLayout.setTabs(tabLayoutDataSet)
        binding.tabTopLayout.addListener(tabSelectListener)

        // 话费列表
        binding.viewPager.setOffscreenPageLimit(1)
        binding.viewPager.setScrollable(true)
        // The adapter and page listener are set up only once, so a later initUI call would only
        // replace the tab items.
        if (binding.viewPager.getAdapter() == null) {
            binding.viewPager.setAdapter(
                TermSimFeeAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            )
            binding.viewPager.run {
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // Guard against loops: tapping tab 2 while on page 0 moves the pager to 2,
                        // and this fires with 2 != 0, selects tab 2 and stores 2. If that
                        // selection reaches TabSelectListener again, the pager is already on 2 and
                        // nothing moves.
                        if (position != selectedIndex) {
                            binding.tabTopLayout.setSelectedTab(tabLayoutDataSet[position])
                            selectedIndex = position
                        }
                    }
                })
            }
        }
        (binding.viewPager.getAdapter() as TermSimFeeAdapter).run {
            setItems(tabLayoutDataSet)
        }
        binding.tabTopLayout.setSelectedTab(tabLayoutDataSet[selectedIndex])
    }

    inner class TermSimFeeAdapter(fm: FragmentManager, behavior: Int
    ) : FragmentPagerAdapter(fm, behavior) {

        private val items = arrayListOf<TabInfo<*>>()

        /**
         * Caches fragments by position; the capacity is only an initial size, because items is
         * still empty when this runs.
         */
        private val fragments = SparseArray<Fragment>(items.size)

        fun setItems(items: List<TabInfo<*>>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        override fun getCount() = items.size

        /**
         * Returns the cached fragment for a position, or creates one from simCount (defaulting to
         * "0") and the tab's code and caches it.
         */
        override fun getItem(position: Int): Fragment {
            var fragment: Fragment? = fragments[position, null]
            if (fragment == null) {
                TermSIMListFragment.newInstance(
                    simCount ?: "0", items[position].code
                ).also {
                    fragment = it
                    fragments.put(position, it)
                }
            }
            return fragment as Fragment
        }
    }

    private inner class TabSelectListener : ValueChangeListener<TabInfo<*>> {
        override fun onValueChanged(index: Int, previousInfo: TabInfo<*>?, nextInfo: TabInfo<*>) {
            // Switches without animation, and only when the page differs, so a selection made from
            // onPageSelected does not move the pager again.
            if (binding.viewPager.getCurrentItem() != index) {
                binding.viewPager.setCurrentItem(index, false)
            }
        }
    }
}
