/*
 * Builds the three-tab bottom navigation of the main screen and keeps it in step with a view pager
 * that hosts one fragment per tab. Construction first restores the selected index from the saved
 * Bundle. It then fills the tab list, attaches the pager adapter and wires two listeners: tapping
 * a tab moves the pager, and swiping the pager selects the tab. Both listeners compare against the
 * shared currentIndex, which stops each one from repeating the other's change. saveState writes
 * currentIndex back so the selection survives recreation.
 */
package com.dallanex.merchant.logic

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.SparseArray
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.activity.PageHost
import app.navigation.ValueChangeListener
import com.tech.android.base.uikit.tab.bottom.TabBottomInfo
import com.tech.android.base.uikit.tab.bottom.TabBottomLayout
import com.dallanex.common.ui.view.NoScrollViewPager
import com.dallanex.merchant.R
import com.dallanex.merchant.fragment.HomeFragment
import com.dallanex.merchant.fragment.ProfFragment
import com.dallanex.merchant.fragment.ServFragment

class MainActivityLogic constructor(private val host: PageHost, private val bundle: Bundle?) {
    
    companion object {
        private const val SAVED_CURRENT_ID = "SAVED_CURRENT_ID"
    }
    
    /**
     * Creates each tab's fragment by reflection from its fragmentClass and caches it by position,
     * so repeated getItem calls for one position return the same instance. The cache is sized from
     * tabs, which initTabs fills before initPager constructs this adapter.
     */
    inner class MainTabAdapter(fm: FragmentManager, behavior: Int): FragmentPagerAdapter(fm, behavior) {
        private val fragmentCache = SparseArray<Fragment>(tabs.size)
        
        override fun getCount(): Int {
            return tabs.size
        }

        override fun getItem(position: Int): Fragment {
            var f = fragmentCache.get(position, null)
            if (f == null) {
                val fc = tabs[position].fragmentClass
                f = if (fc != null) fc.newInstance() as Fragment else null
                fragmentCache.put(position, f)
            }
            return f!!
        }
    }
    
    /**
     * Filled once in initTabs. Its order (home, service, profile) fixes the page positions used by
     * the adapter, the listeners and the saved index.
     */
    private val tabs = mutableListOf<TabBottomInfo<*>>()
    private var pager: NoScrollViewPager? = null
    private var currentIndex: Int = 0

    /**
     * Runs after the property initializers above, so the currentIndex = 0 default is set first and
     * any restored value then overrides it. A Bundle without the key yields 0, which is the first
     * tab.
     */
    init {
        if (bundle != null) {
            currentIndex = bundle.getInt(SAVED_CURRENT_ID)
        }
        initTabs()
    }

    private fun updateStatusBar(isDayTheme: Boolean) {
        host.changeStatusBar(isDayTheme)
    }

    private fun loadBitmap(@DrawableRes resId: Int): Bitmap {
        return BitmapFactory.decodeResource(host.resources, resId)
    }

    /**
     * Returns false for every position, so each status bar update passes false to changeStatusBar.
     */
    private fun isTabSelectable(position: Int): Boolean {
        return false
    }

    private fun initTabs() {
        val tabLayout = host.findViewById<TabBottomLayout>(R.id.tab_bottom_layout)

        //设置透明度
        tabLayout.setTabAlpha(0.85f)
        val textDefaultColor = host.resources.getColor(com.dallanex.common.R.color.color_8c)
        val textCheckedColor = host.resources.getColor(com.dallanex.common.R.color.color_ec1740)

        //Home
        val tabHome = TabBottomInfo<Any>(
                "首页",
                loadBitmap(R.drawable.merchant_tab_home_def),
                loadBitmap(R.drawable.merchant_tab_home_sel),
                textDefaultColor,
                textCheckedColor
        )
        tabHome.fragmentClass = HomeFragment::class.java

        //Service
        val tabServ = TabBottomInfo<Any>(
            "服务",
            loadBitmap(R.drawable.merchant_tab_serv_def),
            loadBitmap(R.drawable.merchant_tab_serv_sel),
            textDefaultColor,
            textCheckedColor
        )
        tabServ.fragmentClass = ServFragment::class.java


        //Mine
        val tabProf = TabBottomInfo<Any>(
                "我的",
                loadBitmap(R.drawable.merchant_tab_prof_def),
                loadBitmap(R.drawable.merchant_tab_prof_sel),
                textDefaultColor,
                textCheckedColor
        )
        tabProf.fragmentClass = ProfFragment::class.java



        //add tabs to tabLayout
        tabs.add(tabHome)
        tabs.add(tabServ)
        tabs.add(tabProf)
        tabLayout.setTabs(tabs)

        // The pager must exist before the listeners below are added, because they and the final
        // selectTab rely on both pager and tabs being set.
        initPager()

        tabLayout.addTabSelectedChangeListener (object :
            ValueChangeListener<TabBottomInfo<*>> {
            override fun onValueChanged(index: Int, oldValue: TabBottomInfo<*>?, newValue: TabBottomInfo<*>) {
                updateStatusBar(isTabSelectable(index))
                // The guard keeps the two listeners from looping. When onPageSelected calls
                // selectTab, currentIndex already equals the index, so the pager is not moved
                // again.
                if (currentIndex != index) {
                    currentIndex = index
                    // Passing false turns off the scroll animation, so tapping from the first tab
                    // to the third jumps straight there without showing the middle page.
                    pager?.setCurrentItem(index, false)
                }
            }
        });

        pager?.addOnPageChangeListener(
            object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (currentIndex != position) {
                    updateStatusBar(isTabSelectable(position))
                    currentIndex = position
                    tabLayout.selectTab(tabs[currentIndex])
                }
            }
        });

       //init current selected tab state
        tabLayout.selectTab(tabs[currentIndex])
    }

    private fun initPager() {
        pager = host.findViewById(R.id.main_view_pager)
        pager?.setScrollable(true)
        // With three pages, a limit of 2 keeps every page's fragment attached once it is created,
        // whichever tab is current.
        pager?.offscreenPageLimit = 2
        // This behavior resumes only the fragment on screen; the other fragments stay at most
        // started.
        pager?.adapter = MainTabAdapter(host.supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
    }

    fun saveState(bundle: Bundle?) {
        // A null Bundle is ignored, so nothing is saved.
        if (bundle != null) {
            bundle.putInt(SAVED_CURRENT_ID, currentIndex)
        }
    }
}
