/*
 * Base class for one row in a UiAdapter list. Subclasses must bind data into a view holder, and
 * may override view type, span size, footer and holder creation, whose defaults are -1, 0, null
 * and null. detach has an effect only after setAdapter has been called.
 */
package ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tech.android.base.uikit.item.UiAdapter

abstract class AdapterItem<Data, VH : RecyclerView.ViewHolder>(val original: Data? = null) {

    private var adapter: UiAdapter? = null

    open fun getViewType(): Int {
        return -1
    }

    open fun createFooter(parent: ViewGroup): View? {
        return null
    }

    open fun getSpanSize(): Int {
        return 0
    }

    open fun createViewHolder(parent: ViewGroup): VH? {
        return null
    }

    abstract fun bindViewHolder(holder: VH, position: Int)

    /**
     * Starts out equal to original and can be reassigned later, while original keeps the value the
     * item was built with.
     */
    var current: Data? = original

    open fun onViewAttached(holder: VH) {}

    open fun onViewDetached(holder: VH) {}

    fun detach() {
        adapter?.removeItem(this)
    }

    fun setAdapter(adapter: UiAdapter) {
        this.adapter = adapter
    }

}
