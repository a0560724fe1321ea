/*
 * Drives the main screen's bottom tab bar and the ViewPager behind it, reaching views and
 * resources through the PageHost. The constructor builds four tab descriptors, each tied to a
 * fragment class, and hands them to the TabBottomLayout. It then sets up the pager, whose adapter
 * creates fragments from those classes when they are first needed. Two listeners keep the tab bar
 * and the pager in step through the shared currentIndex, and each switch also updates the host's
 * status bar. currentIndex is read from a Bundle on creation and written back by saveState, so the
 * selected tab survives recreation.
 */
package com.dallanex.agent.logic

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.SparseArray
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tech.android.base.uikit.tab.bottom.TabBottomInfo
import com.tech.android.base.uikit.tab.bottom.TabBottomLayout
import com.dallanex.agent.R
import com.dallanex.agent.fragment.HomeAgentFragment
import com.dallanex.agent.fragment.ProfAgentFragment
import com.dallanex.agent.fragment.ServAgentFragment
import com.dallanex.agent.fragment.TermAgentFragment
import com.dallanex.common.ui.view.NoScrollViewPager
import app.activity.PageHost
import com.dallanex.common.R as CommonR

/**
 *
 * @Description: 主页面业务逻辑处理类
 */
class MainActivityLogic(private val provider: PageHost, private val savedState: Bundle?) {

    /**
     * Position in tabs of the selected page, shared by both listeners and the saved state. It must
     * stay within 0 to 3.
     */
    private var currentIndex = 0
    private val tabs = mutableListOf<TabBottomInfo<*>>()
    private var pager: NoScrollViewPager? = null

    init {
        if (savedState != null) {
            // getInt returns 0 when the key is absent, so a bundle without it falls back to the
            // first tab.
            this.currentIndex = savedState.getInt("SAVED_CURRENT_ID")
        }
        setupTabs()
    }

    /**
     * 改变主页面的状态栏状态
     * @param boolean 是否为可滚动页面
     */
    private fun applyStatusBar(boolean: Boolean) {
        provider.changeStatusBar(boolean)
    }

    /**
     * 根据资源 ID 获取 Bitmap
     */
    private fun loadBitmap(@DrawableRes resId: Int): Bitmap {
        return BitmapFactory.decodeResource(provider.resources, resId)
    }

    /**
     * 初始化底部 Tab 选项卡的数据
     */
    private fun setupTabs() {
        val tabLayout = provider.findViewById<TabBottomLayout>(R.id.tab_bottom_layout)
        tabLayout.setTabAlpha(0.85f)

        val unSelectTextColor = provider.resources.getColor(CommonR.color.color_8c)
        val selectTextColor = provider.resources.getColor(CommonR.color.color_ec1740)

        val homeTab = TabBottomInfo<Any>(
            "\u9996\u9875",
            loadBitmap(R.drawable.agent_home_def_tab),
            loadBitmap(R.drawable.agent_home_sel_tab),
            unSelectTextColor,
            selectTextColor
        ).apply { setFragmentClass(HomeAgentFragment::class.java) }
        val termTab = TabBottomInfo<Any>(
            "\u7ec8\u7aef",
            loadBitmap(R.drawable.agent_term_def_tab),
            loadBitmap(R.drawable.agent_term_sel_tab),
            unSelectTextColor,
            selectTextColor
        ).apply { setFragmentClass(TermAgentFragment::class.java) }
        val servTab = TabBottomInfo<Any>(
            "\u670d\u52a1\u5546",
            loadBitmap(R.drawable.agent_serv_def_tab),
            loadBitmap(R.drawable.agent_serv_sel_tab),
            unSelectTextColor,
            selectTextColor
        ).apply { setFragmentClass(ServAgentFragment::class.java) }
        val profTab = TabBottomInfo<Any>(
            "\u6211\u7684",
            loadBitmap(R.drawable.agent_prof_def_tab),
            loadBitmap(R.drawable.agent_prof_sel_tab),
            unSelectTextColor,
            selectTextColor
        ).apply { setFragmentClass(ProfAgentFragment::class.java) }

        tabs.add(homeTab)
        tabs.add(termTab)
        tabs.add(servTab)
        tabs.add(profTab)
        tabLayout.setTabs(tabs)
        // The pager is set up before the listeners below refer to it. If main_view_pager is not
        // found, pager stays null, and the pager listener and page switching are skipped.
        setupPager()

        // 设置底部选项卡的监听
        tabLayout.addTabSelectedChangeListener { index, _, _ ->
            applyStatusBar(isPageScrollable(index))
            // The status bar is updated on every selection, but the pager moves only when the
            // index actually changed. The page listener uses the same guard in the other
            // direction.
            if (this.currentIndex != index) {
                this.currentIndex = index
                this.pager?.setCurrentItem(index, false)
            }
        }

        // ViewPager 的监听，滚动页面时更改到对应的选项卡
        this.pager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (currentIndex != position) {
                    applyStatusBar(isPageScrollable(position))
                    currentIndex = position
                    tabLayout.selectTab(tabs[currentIndex])
                }
            }
        })
        // This runs after both listeners are attached and shows the restored index on the tab bar,
        // which is 0 on a fresh start.
        tabLayout.selectTab(tabs[this.currentIndex])
    }

    /**
     * 初始化主页面的 ViewPager
     */
    private fun setupPager() {
        this.pager = provider.findViewById<NoScrollViewPager>(R.id.main_view_pager)?.apply {
            setScrollable(true)
        }
        // With four tabs, a limit of 3 keeps every page alive once it is created, so switching
        // tabs does not rebuild fragments.
        this.pager?.offscreenPageLimit = 3
        this.pager?.adapter = MainTabAdapter(provider.supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
    }

    /**
     * 判断指定页面是否为可滚动页面
     * @param position 指定页面的 Tab 下的位置
     */
    private fun isPageScrollable(position: Int): Boolean {
        // Tabs 0 and 1 count as scrollable, and tabs 2 and 3 do not. For example, selecting index
        // 2 passes false to changeStatusBar.
        return position != 2 && position != 3
    }

    fun saveState(bundle: Bundle?) {
        bundle?.let {
            it.putInt("SAVED_CURRENT_ID", this.currentIndex)
        }
    }

    inner class MainTabAdapter(fm: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fm, behavior) {
        private val fragmentCache = SparseArray<Fragment?>(tabs.size)

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the cached fragment for the position, or creates one by reflection from the
            // tab's fragment class. That class needs a public no-argument constructor, and a tab
            // without a class makes the !! throw.
            return fragmentCache[position, null] ?: (tabs[position].fragmentClass?.newInstance() as Fragment?)
                .also { fragmentCache.put(position, it) }!!
        }
    }
}
