/*
 * Builds one equal-width child per TabBottomInfo, each an icon above a label, and keeps child
 * order matched to the tabs list so render can find a tab's view by index. Clicking a child or
 * calling selectTab redraws the old and new tabs. It then gives every listener the index, the
 * previous info and the new info.
 */
package com.tech.android.base.uikit.tab.bottom

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.navigation.ValueChangeListener

/**
 * 底部 tab 栏：等分排列图标与文字，点击或 selectTab 切换选中项并通知监听
 */
class TabBottomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val tabs = ArrayList<TabBottomInfo<*>>()
    private val listeners = ArrayList<ValueChangeListener<TabBottomInfo<*>>>()
    private var selected: TabBottomInfo<*>? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTabAlpha(alpha: Float) {
        // Maps 0..1 onto drawable alpha 0..255, truncating, so 0.5 gives 127; a missing background
        // is left alone.
        background?.alpha = (alpha * 255).toInt()
    }

    fun setTabs(list: List<TabBottomInfo<*>>) {
        removeAllViews()
        tabs.clear()
        tabs.addAll(list)
        // Clearing the selection leaves no tab highlighted until selectTab runs, and the first
        // selection reports a null old value.
        selected = null
        list.forEach { info ->
            val tab = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                setOnClickListener { selectTab(info) }
            }
            val size = (24 * resources.displayMetrics.density).toInt()
            tab.addView(ImageView(context), LayoutParams(size, size))
            tab.addView(TextView(context).apply {
                text = info.name
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            })
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            render(info, false)
        }
    }

    fun addTabSelectedChangeListener(listener: ValueChangeListener<TabBottomInfo<*>>) {
        listeners.add(listener)
    }

    fun selectTab(info: TabBottomInfo<*>) {
        val index = tabs.indexOf(info)
        // Unknown infos and a repeat of the current tab are ignored, so listeners hear only real
        // changes.
        if (index < 0 || info === selected) return
        val old = selected
        selected = info
        old?.let { render(it, false) }
        render(info, true)
        listeners.forEach { it.onValueChanged(index, old, info) }
    }

    private fun render(info: TabBottomInfo<*>, checked: Boolean) {
        // Child index equals list index because setTabs adds both in the same order.
        val tab = getChildAt(tabs.indexOf(info)) as LinearLayout
        (tab.getChildAt(0) as ImageView).setImageBitmap(if (checked) info.selectedBitmap else info.defaultBitmap)
        (tab.getChildAt(1) as TextView).setTextColor(if (checked) info.selectedColor else info.defaultColor)
    }
}
