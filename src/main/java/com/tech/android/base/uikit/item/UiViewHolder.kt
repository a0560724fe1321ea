/*
 * Gives a ViewHolder a lookup of child views by id over its item view, caching each child it
 * finds.
 */
package com.tech.android.base.uikit.item

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项 ViewHolder，按 id 缓存子 View
 */
open class UiViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <V : View> getView(id: Int): V? {
        // Only hits are cached; an id that is not found returns null and is searched again on the
        // next call.
        val cached = views[id] ?: containerView.findViewById<View>(id)?.also { views.put(id, it) }
        return cached as V?
    }
}
