/*
 * Lists one type of notice and opens a detail screen when a row is tapped. newInstance stores the
 * type id in the arguments, onViewCreated reads it back and starts loadMessages, and onRefresh
 * repeats the load. loadMessages picks the system or personal endpoint and passes the result to
 * showMessages, which wraps each NotifyInfo in a MsgItem for updateData. Both failure handlers
 * clear the list before reporting the error.
 */
package com.dallanex.agent.msg

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.activity2.handleError
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.notice.NoticeApi
import app.payment.model.NotifyInfo
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.common.databinding.FragmentListBinding
import com.dallanex.common.ui.component.AbsListFragment
import com.dallanex.common.utils.NavigationHelper
import ui.adapter.AdapterItem

class MsgCenterFragment : AbsListFragment() {
    override val binding: FragmentListBinding get() {
        return super.binding as FragmentListBinding
    }

    private fun showMessages(list: List<NotifyInfo>?) {
        // Results arrive in network callbacks, so they are dropped unless isAlive returns true.
        if (!isAlive()) {
            return
        }
        val adapterItems: MutableList<AdapterItem<*, *>> = ArrayList()
        // A null list, as passed by the failure handlers, still reaches updateData, as an empty
        // list.
        if (list != null) {
            for (notifyInfo: NotifyInfo in list) {
                adapterItems.add(MsgItem(notifyInfo))
            }
        }
        updateData(adapterItems)
    }

    fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments give 0, which loadMessages treats as the system notice type.
        typeId = arguments?.getInt("typeId") ?: 0
        super.onViewCreated(view, savedInstanceState)
        binding.emptyView.showEmptyNotice()
        loadMessages(typeId)
    }

    override fun onRefresh() {
        super.onRefresh()
        loadMessages(typeId)
    }

    // Type 0 loads system notices, any other type loads personal notices
    fun loadMessages(type: Int) {
        if (type == 0) {
            ApiClient.createService(NoticeApi::class.java)
                .loadNotifies("NOTICE", page.toString())
                .enqueue(LambdaCallback({ showMessages(it) }, { onNoticeFailed(this, it) }))
        } else {
            ApiClient.createService(NoticeApi::class.java)
                .findAllNoticesByPage(page.toString())
                .enqueue(LambdaCallback({ showMessages(it) }, { onPersonalFailed(this, it) }))
        }
    }

    inner class MsgItem(val msg: NotifyInfo) : AdapterItem<NotifyInfo, UiViewHolder>(msg) {
        override fun getViewType(): Int {
            return R.layout.agent_item_msg
        }

        override fun bindViewHolder(viewHolder: UiViewHolder, position: Int) {
            val timeView = viewHolder.itemView.findViewById<TextView>(R.id.tv_msg_time)
            val titleView = viewHolder.itemView.findViewById<TextView>(R.id.tv_msg_title)
            val contentView = viewHolder.itemView.findViewById<TextView>(R.id.tv_msg_content)
            timeView.text = msg.createTime
            titleView.text = msg.title
            contentView.text = msg.content
            // The lambda captures this item and its holder, so openDetail reads the notice bound
            // to this row.
            viewHolder.containerView.setOnClickListener { view: View? -> openDetail(this, viewHolder, view) }
        }
    }

    private var typeId = 0

    companion object {
        fun newInstance(typeId: Int): MsgCenterFragment {
            val bundle = Bundle()
            bundle.putInt("typeId", typeId)
            val msgCenterFragment = MsgCenterFragment()
            msgCenterFragment.arguments = bundle
            return msgCenterFragment
        }

        private fun onNoticeFailed(fragment: MsgCenterFragment, throwable: Throwable) {
            // Passing null empties the list before the error is handled.
            fragment.showMessages(null)
            fragment.handleError(throwable)
        }

        private fun onPersonalFailed(fragment: MsgCenterFragment, throwable: Throwable) {
            fragment.showMessages(null)
            fragment.handleError(throwable)
        }

        private fun openDetail(msgItem: MsgItem, viewHolder: UiViewHolder, view: View?) {
            val bundle = Bundle()
            bundle.putString(
                "toolbar",
                if ("NOTICE" == msgItem.msg.msgType) "系统公告" else "个人公告"
            )
            bundle.putString("title", msgItem.msg.title)
            bundle.putString("time", msgItem.msg.createTime)
            bundle.putString("content", msgItem.msg.content)
            // The bundle keys toolbar, title, time and content match the autowired fields of
            // MsgDetailAgentActivity, which is registered under this route.
            NavigationHelper.navigateTo(
                viewHolder.containerView.context,
                "/agent/msg/MsgDetailAgentActivity",
                bundle
            )
        }
    }
}
