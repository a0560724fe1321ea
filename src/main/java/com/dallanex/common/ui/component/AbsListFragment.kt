/*
 * Base fragment for a paged, pull-to-refresh list. onViewCreated binds the refresh layout,
 * recycler, empty view and spinner, then installs a text refresh header and a UiAdapter. Data
 * arrives on two paths: onRefresh resets page to 1, and the load-more callback increments page.
 * Both paths end in updateData, which replaces the items on page 1 and appends them otherwise.
 * setLoadMoreCallback only takes effect after onViewCreated; before that recyclerView is null and
 * load-more is never enabled.
 */
package com.dallanex.common.ui.component

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.base.uikit.item.UiAdapter
import com.tech.android.base.uikit.refresh.ExtOverView
import com.tech.android.base.uikit.refresh.ExtRefreshLayout
import com.tech.android.base.uikit.refresh.ExtTextOverView
import com.dallanex.common.R
import com.dallanex.common.ui.view.EmptyView
import com.dallanex.common.ui.view.UiRecyclerView
import refresh.RefreshListener
import ui.adapter.AdapterItem

open class AbsListFragment : BaseFragment(), RefreshListener {
    // 刷新布局
    private var refreshLayout: ExtRefreshLayout? = null
    private var recyclerView: UiRecyclerView? = null
    private var emptyView: EmptyView? = null
    private var loadingProgressBar: ContentLoadingProgressBar? = null

    // 分页加载回调方法
    private var loadCallback: (() -> Unit)? = null

    // RecyclerView 的布局管理器
    private lateinit var layoutManager: RecyclerView.LayoutManager

    // 刷新列表的显示适配器
    lateinit var uiAdapter: UiAdapter

    // 刷新布局的头
    private lateinit var refreshHeaderView: ExtTextOverView

    // 刷新分页
    var page = 1

    // 提供并重写该方法
    // 是否选中
    open fun isItemChecked(item: AdapterItem<*, out RecyclerView.ViewHolder>) = true

    // 统计当前列表内容完成度
    fun getCheckCount(): List<Int> {
        // Compares the adapter's data count with the number of items that pass isItemChecked. For
        // example, 10 items with 7 checked give [10, 0]; with the default isItemChecked, which
        // accepts every item, the flag is 1 whenever getDataCount equals the item count.
        val oldItemCount = uiAdapter.getDataCount()
        val newItemCount: Int = items.filter {
            isItemChecked(it)
        }.size

        val currentEqOld = if (oldItemCount == newItemCount) 1 else 0
        return listOf(uiAdapter.getDataCount(), currentEqOld)
    }

    override fun isRefreshable(): Boolean {
        return true
    }

    override val getLayoutId: Int
        get() = R.layout.fragment_list

    // 提供并重写该方法
    // 以设置列表的 LayoutManager 样式
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    // 设置加载更多回调
    fun setLoadMoreCallback(callback: () -> Unit) {
        loadCallback = callback
        recyclerView?.enableLoadMore({
            // A load-more that fires while the header is in refresh state is ended with
            // loadFinished(false) and returns before page changes, so a refresh and a page load
            // never run together. Otherwise page is incremented first, so the callback sees the
            // new page number.
            page = if (refreshHeaderView.state == ExtOverView.State.STATE_REFRESH) {
                recyclerView?.loadFinished(false)
                return@enableLoadMore
            } else {
                ++page
            }
            callback()
        }, 5)
    }

    fun updateData(array: List<AdapterItem<*, out RecyclerView.ViewHolder>>?) {
        val hasData = !array.isNullOrEmpty()
        val firstPage = page == 1
        // Only a full page (at least pageSize, which is 10) keeps load-more enabled. A reply of 7
        // items therefore ends paging.
        if (array != null && array.size >= pageSize) {
            recyclerView?.setCanLoadingMore(true)
        } else {
            recyclerView?.setCanLoadingMore(false)
        }
        // On page 1 the spinner is hidden, the refresh indicator is stopped and the old items are
        // cleared, so a refresh replaces the list rather than adding to it.
        if (firstPage) {
            loadingProgressBar?.visibility = View.GONE
            refreshLayout?.refreshFinished()
            uiAdapter.clearItems()
            if (hasData) {
                emptyView?.visibility = View.GONE
                uiAdapter.addItems(array!!, true)
            } else if (uiAdapter.itemCount <= 0) {
                emptyView?.visibility = View.VISIBLE
            }
        } else if (hasData) {
            uiAdapter.addItems(array!!, true)
        }
        // Passing hasData tells the recycler whether this load produced anything.
        recyclerView?.loadFinished(hasData)
    }

    val pageSize: Int
        get() = 10

    open fun setAllItemsChecked(array: List<AdapterItem<*, out RecyclerView.ViewHolder>>) {

    }

    fun refreshAllChecked() {
        setAllItemsChecked(uiAdapter.getItems())
        uiAdapter.notifyDataSetChanged()
    }

    open fun setItemChecked(item: AdapterItem<*, out RecyclerView.ViewHolder>) {}

    /**
     * Runs the subclass hook and then redraws that one item. An index outside items throws.
     */
    fun refreshItemChecked(position: Int) = items[position].let { setItemChecked(it); uiAdapter.refreshItem(it) }

    /**
     * onItemRemoved runs before removeItem, so the hook still sees the item in the adapter.
     */
    fun removeItemAt(index: Int) {
        val model: AdapterItem<*, out RecyclerView.ViewHolder> = uiAdapter.getItems()[index]
        onItemRemoved(model)
        uiAdapter.removeItem(model)
    }

    open fun onItemRemoved(addItem: AdapterItem<*, out RecyclerView.ViewHolder>) {

    }

    val items: List<AdapterItem<*, out RecyclerView.ViewHolder>>
        get() = uiAdapter.getItems()

    @CallSuper
    override fun onRefresh() {
        // During an active load-more, the refresh is cancelled: stopping the indicator is posted
        // to the refresh layout's queue, and page is left unchanged. Subclasses calling super
        // cannot tell that this happened.
        if (recyclerView?.isLoading() == true) {
            refreshLayout?.post { stopRefreshing(this@AbsListFragment) }
            return
        }

        // 刷新时一直选择第一页
        page = 1
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 完成内容区域的初始化工作
        refreshLayout = view.findViewById<ExtRefreshLayout>(R.id.refresh_layout)
        recyclerView = view.findViewById<UiRecyclerView>(R.id.recycler_view)
        emptyView = view.findViewById<EmptyView>(R.id.empty_view)
        loadingProgressBar = view.findViewById<ContentLoadingProgressBar>(R.id.content_Loading)
        // 默认设置刷新头为纯字体样式
        refreshHeaderView = ExtTextOverView(requireContext())
        refreshLayout?.setRefreshOverView(refreshHeaderView)
        refreshLayout?.setRefreshListener(this)

        // createLayoutManager is called here, once per view creation.
        layoutManager = createLayoutManager()
        uiAdapter = UiAdapter(requireContext())
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = uiAdapter

        emptyView?.visibility = View.GONE
        // 默认设置列表为空时的提示
        emptyView?.setText("没有找到数据，要不刷新试试看")
        emptyView?.setButton("刷新") {
            // The retry button takes the same path as a pull-to-refresh.
            onRetryClick(this)
        }

        // The spinner stays visible until the first page reaches updateData.
        loadingProgressBar?.visibility = View.VISIBLE
        page = 1
    }

    companion object {
        /**
         * Static helper that ends the refresh indicator of the given fragment.
         */
        private fun stopRefreshing(it: AbsListFragment) {
            it.refreshLayout?.refreshFinished()
        }

        private fun onRetryClick(it: AbsListFragment) {
            it.onRefresh()
        }
    }
}
