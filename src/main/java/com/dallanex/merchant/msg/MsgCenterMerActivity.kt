/*
 * Shows the announcement list. It fetches notices of type "NOTICE" in one unpaged request, turns
 * each into a MsgItem row and reloads the same way on pull-to-refresh. A failed request clears the
 * list before the error is handled. Tapping a row opens MsgDetailMerActivity with the notice's
 * title, time and content packed under the keys that activity reads.
 */
package com.dallanex.merchant.msg

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.activity2.handleError
import app.model.NotifyInfo
import app.network.ApiService
import app.network2.LambdaCallback
import api.h5.ApiClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityListMsgBinding
import ui.adapter.AdapterItem

@Route(path = "/merchant/msg/MsgCenterMerActivity")
class MsgCenterMerActivity : AbsListActivity() {

    override fun getTitleText(): String {
        return "公告"
    }

    /**
     * Paging is off, so the list comes from a single request for the page number held by the base
     * class.
     */
    override fun isPagingEnabled(): Boolean {
        return false
    }

    override val binding: ActivityListMsgBinding get() {
        return super.binding as ActivityListMsgBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list_msg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the empty notice before the first load completes.
        binding.emptyView.showEmptyNotice()
        loadNotices()
        setOnRefreshListener {
            loadNotices()
        }
    }

    private fun loadNotices() {
        // On success, the response list goes to showNotices. On failure, showNotices(null) runs
        // first so stale rows are removed, and then handleError is called.
        ApiClient.create(ApiService::class.java)
            .loadNotifies("NOTICE", page.toString())
            .enqueue(
                LambdaCallback(
                    {
                        showNotices(it)
                    },
                    {
                        showNotices(null)
                        handleError(it)
                    }
                )
            )
    }

    private fun showNotices(list: List<NotifyInfo>?) {
        // A null list clears the rows, while an empty list sets an empty item list.
        if (list == null) {
            setItems(null)
            return
        }
        val items: MutableList<AdapterItem<*, *>> = mutableListOf()
        list.forEachIndexed { _, it ->
            items.add(MsgItem(it))
        }
        setItems(items)
    }

    /**
     * Builds one row per notice; the view type is the row's layout id.
     */
    inner class MsgItem(val item: NotifyInfo) :
        AdapterItem<NotifyInfo, UiViewHolder>(item) {
        override fun getViewType(): Int {
            return R.layout.item_msg_mer
        }

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val timeTv: TextView = holder.itemView.findViewById(R.id.tv_msg_time)
            val titleTv: TextView = holder.itemView.findViewById(R.id.tv_msg_title)
            val contentTv: TextView = holder.itemView.findViewById(R.id.tv_msg_content)
            val msgInfo: NotifyInfo = item
            titleTv.text = msgInfo.title
            timeTv.text = msgInfo.createTime
            contentTv.text = msgInfo.content
            // A new listener is created on each bind, so its lastClickTime starts at 0 and the
            // first tap always passes the check.
            holder.containerView.setOnClickListener(object : View.OnClickListener {
                var lastClickTime: Long = 0
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val timeDiff = currentTime - lastClickTime
                    // The time is recorded even for ignored taps, so taps arriving under 800 ms
                    // apart keep being ignored. For example, with taps at 1000 and 1500 ms the
                    // second opens nothing, while a tap at 2400 ms is 900 ms after the last and
                    // opens the detail.
                    lastClickTime = System.currentTimeMillis()
                    // ignore repeated clicks within 800 ms
                    if (timeDiff < 800L) {
                        return
                    }
                    val data = Bundle()
                    // These keys match the names MsgDetailMerActivity injects. The title is sent
                    // twice, once as toolbar text and once as the heading.
                    data.putString("toolbar", item.title)
                    data.putString("title", item.title)
                    data.putString("time", item.createTime)
                    data.putString("content", item.content)
                    NavigationHelper.navigateTo(
                        holder.containerView.context,
                        "/merchant/msg/MsgDetailMerActivity",
                        data
                    )
                }
            })
        }
    }

}
