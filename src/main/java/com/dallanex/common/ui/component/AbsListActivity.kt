/*
 * Base activity for paged lists. Subclasses register refresh and load-more callbacks that fetch
 * page number page, then pass each result to setItems. onCreate binds the views, wires
 * pull-to-refresh to onRefresh, and wires the recycler's load-more hook to page++ followed by the
 * load-more callback; onRefresh resets page to 1. setItems uses page to choose between replacing
 * and appending, and pageSize to decide whether more pages exist. Refresh and load-more are kept
 * from overlapping, since each is refused while the other runs.
 */
package com.dallanex.common.ui.component

import android.os.Bundle
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallanex.common.R
import com.dallanex.common.ui.view.EmptyView
import com.dallanex.common.ui.view.UiRecyclerView
import com.tech.android.base.uikit.item.UiAdapter
import com.tech.android.base.uikit.refresh.ExtOverView
import com.tech.android.base.uikit.refresh.ExtRefreshLayout
import com.tech.android.base.uikit.refresh.ExtTextOverView
import com.tech.android.base.uikit.toolbar.XToolBar
import refresh.RefreshListener
import ui.adapter.AdapterItem

/**
 * 分页列表页：下拉刷新回到第一页，上拉加载下一页，每页 pageSize 条。
 * 布局需包含 refresh_layout、recycler_view、empty_view、content_Loading，可选 tool_bar。
 */
abstract class AbsListActivity : BaseActivity(), RefreshListener {
    private var refreshLayout: ExtRefreshLayout? = null
    private var recyclerView: UiRecyclerView? = null
    private var emptyView: EmptyView? = null
    private var loadingProgressBar: ContentLoadingProgressBar? = null
    private lateinit var refreshHeaderView: ExtTextOverView
    /**
     * Both callbacks are invoked null-safely, so a list without paging or refresh can leave them
     * unset.
     */
    private var refreshCallback: (() -> Unit)? = null
    private var loadMoreCallback: (() -> Unit)? = null

    lateinit var uiAdapter: UiAdapter

    // 当前页，从 1 开始
    var page = 1

    /**
     * A page shorter than this marks the end of the list.
     */
    open val pageSize: Int
        get() = 10

    open fun getLayoutId(): Int = R.layout.activity_list

    // 页面标题
    open fun getTitleText(): String? = ""

    // 是否分页加载
    open fun isPagingEnabled(): Boolean = true

    // 是否可下拉刷新
    open fun isRefreshEnabled(): Boolean = true

    open fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    override fun isRefreshable() = isRefreshEnabled()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops if the base class already finished the activity during its own onCreate.
        if (isFinishing) return
        bind(getLayoutId())
        // The tool bar is optional; without it no title is set.
        findViewById<XToolBar>(R.id.tool_bar)?.setTitleText(getTitleText())
        refreshLayout = findViewById(R.id.refresh_layout)
        recyclerView = findViewById(R.id.recycler_view)
        emptyView = findViewById(R.id.empty_view)
        loadingProgressBar = findViewById(R.id.content_Loading)
        refreshHeaderView = ExtTextOverView(this)
        refreshLayout?.setRefreshOverView(refreshHeaderView)
        refreshLayout?.setRefreshListener(this)
        uiAdapter = UiAdapter(this)
        recyclerView?.layoutManager = createLayoutManager()
        recyclerView?.adapter = uiAdapter
        if (isPagingEnabled()) {
            recyclerView?.enableLoadMore({
                // 刷新中不加载下一页
                if (refreshHeaderView.state == ExtOverView.State.STATE_REFRESH) {
                    // Ends this load-more attempt as having no data, leaving page unchanged.
                    recyclerView?.loadFinished(false)
                } else {
                    // page is advanced before the callback, so the callback reads the number of
                    // the page to fetch.
                    page++
                    loadMoreCallback?.invoke()
                }
            }, 5)
        }
        emptyView?.visibility = View.GONE
        emptyView?.setText("没有找到数据，要不刷新试试看")
        emptyView?.setButton("刷新") { onRefresh() }
        // The progress bar stays visible until the first page arrives in setItems.
        loadingProgressBar?.visibility = View.VISIBLE
    }

    fun setOnRefreshListener(callback: () -> Unit) {
        refreshCallback = callback
    }

    fun setOnLoadMoreListener(callback: () -> Unit) {
        loadMoreCallback = callback
    }

    override fun onRefresh() {
        // A refresh started during a load-more is abandoned: the header is closed through post,
        // and page is left alone.
        if (recyclerView?.isLoading() == true) {
            refreshLayout?.post { refreshLayout?.refreshFinished() }
            return
        }
        page = 1
        refreshCallback?.invoke()
    }

    /**
     * 显示一页数据：第一页替换全部内容，之后的页追加；不足一页说明没有更多
     */
    fun setItems(list: List<AdapterItem<*, out RecyclerView.ViewHolder>>?) {
        // A null or empty list on page 1 shows the empty view; on a later page it adds nothing.
        val hasData = !list.isNullOrEmpty()
        // With pageSize 10, a page of 10 keeps load-more enabled, while a page of 7, or null,
        // disables it.
        recyclerView?.setCanLoadingMore(isPagingEnabled() && list != null && list.size >= pageSize)
        if (page == 1) {
            loadingProgressBar?.visibility = View.GONE
            refreshLayout?.refreshFinished()
            uiAdapter.clearItems()
            if (hasData) uiAdapter.addItems(list!!, true)
            emptyView?.visibility = if (hasData) View.GONE else View.VISIBLE
        } else if (hasData) {
            uiAdapter.addItems(list!!, true)
        }
        recyclerView?.loadFinished(hasData)
    }

    val items: List<AdapterItem<*, out RecyclerView.ViewHolder>>
        get() = uiAdapter.getItems()

    fun refreshItem(item: AdapterItem<*, out RecyclerView.ViewHolder>) = uiAdapter.refreshItem(item)

    fun refreshAllItems() = uiAdapter.notifyDataSetChanged()

    // 多选：子类给出单项是否选中、如何写入选中状态
    open fun isItemChecked(item: AdapterItem<*, out RecyclerView.ViewHolder>) = false

    open fun setItemChecked(item: AdapterItem<*, out RecyclerView.ViewHolder>) {}

    open fun setAllItemsChecked(list: List<AdapterItem<*, out RecyclerView.ViewHolder>>) {}

    // [条数, 全部选中为 1 否则 0]
    fun getCheckCount() = listOf(items.size, if (items.all { isItemChecked(it) }) 1 else 0)

    /**
     * Throws IndexOutOfBoundsException for a position outside items.
     */
    fun refreshItemChecked(position: Int) = items[position].let { setItemChecked(it); refreshItem(it) }

    fun refreshAllChecked() {
        // The subclass writes the checked state to every item, then the whole list is redrawn.
        setAllItemsChecked(items)
        refreshAllItems()
    }
}
