/*
 * Holds a mixed list of AdapterItem objects, each supplying its own view type, holder and binding,
 * and maps RecyclerView calls onto them. Each add or set hands the item this adapter before it
 * joins the list. Mutators with a notify flag post changes only when it is true. A view type
 * doubles as a layout resource id, inflated into a UiViewHolder when an item supplies no holder. A
 * grid span lookup is installed on attach.
 */
package com.tech.android.base.uikit.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.AdapterItem

/**
 * 列表适配器：每个 AdapterItem 自带布局（getViewType 返回布局 id）与绑定逻辑
 */
class UiAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    private val items = ArrayList<AdapterItem<*, out RecyclerView.ViewHolder>>()

    /**
     * Returns the adapter's own backing list typed as read-only, so it reflects later changes.
     */
    fun getItems(): List<AdapterItem<*, out RecyclerView.ViewHolder>> = items

    fun getDataCount() = items.size

    fun addItems(list: List<AdapterItem<*, out RecyclerView.ViewHolder>>, notify: Boolean) {
        val start = items.size
        list.forEach { it.setAdapter(this) }
        items.addAll(list)
        // The inserted range starts at the old size: 5 existing items plus 3 new ones notifies
        // positions 5..7.
        if (notify) notifyItemRangeInserted(start, list.size)
    }

    fun setItems(list: List<AdapterItem<*, out RecyclerView.ViewHolder>>, notify: Boolean) {
        items.clear()
        list.forEach { it.setAdapter(this) }
        items.addAll(list)
        if (notify) notifyDataSetChanged()
    }

    fun addItemAt(index: Int, item: AdapterItem<*, out RecyclerView.ViewHolder>, notify: Boolean) {
        item.setAdapter(this)
        items.add(index, item)
        if (notify) notifyItemInserted(index)
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun removeItem(item: AdapterItem<*, out RecyclerView.ViewHolder>) {
        // indexOf uses equals and takes the first match; an item not in the list is ignored.
        val index = items.indexOf(item)
        if (index < 0) return
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    fun refreshItem(item: AdapterItem<*, out RecyclerView.ViewHolder>) {
        val index = items.indexOf(item)
        if (index >= 0) notifyItemChanged(index)
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].getViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The first item that reports this view type creates the holder. When it returns null, the
        // type is inflated as a layout id.
        val item = items.first { it.getViewType() == viewType }
        return item.createViewHolder(parent) ?: UiViewHolder(inflater.inflate(viewType, parent, false))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (items[position] as AdapterItem<*, RecyclerView.ViewHolder>).bindViewHolder(holder, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as? androidx.recyclerview.widget.GridLayoutManager ?: return
        manager.spanSizeLookup = object : androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val size = items.getOrNull(position)?.getSpanSize() ?: 0
                // Missing positions and sizes of zero or less take the whole row. With spanCount
                // 4, size 0 fills all 4 spans and size 2 fills half.
                return if (size <= 0) manager.spanCount else size
            }
        }
    }

}
