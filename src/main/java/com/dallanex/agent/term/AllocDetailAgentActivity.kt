/*
 * Lists the terminals of the allocation flow named by flowNo as a single unpaged list. onCreate
 * injects the extras, then loadTerminals requests the records, and the refresh listener reruns
 * that request. showTerminals wraps each record in a TerminalItem for setItems, and each item
 * binds its row's icon, type text, SN and copy button.
 */
package com.dallanex.agent.term

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityAllocDetailAgentBinding
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.common.utils.FormatUtils
import app.activity2.handleError
import app.dialogs.DialogHelper
import app.gateway.service.GatewayApi
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.payment.model.TermRecordDetail
import ui.adapter.AdapterItem
import router.Router

@Route(path = "/agent/term/AllocDetailAgentActivity")
class AllocDetailAgentActivity : AbsListActivity() {

    @JvmField @Autowired var title: String? = null
    @JvmField @Autowired var flowNo: String? = null

    override val binding: ActivityAllocDetailAgentBinding get() = super.binding as ActivityAllocDetailAgentBinding

    override fun getLayoutId(): Int = R.layout.activity_alloc_detail_agent
    override fun getTitleText(): String? = title
    override fun isPagingEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so title and flowNo are set before the base class setup can
        // read them through getTitleText.
        Router.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        loadTerminals()
        setOnRefreshListener { loadTerminals() }
    }

    fun loadTerminals() {
        val api = ApiClient.createService(GatewayApi::class.java)
        // page comes from the base list and is sent as text; flowNo must be present, since a null
        // value throws here before any request.
        api.allotDetail("${page}", flowNo!!)
            .enqueue(LambdaCallback(
                onSuccess = { data -> showTerminals(data) },
                onFailure = { err ->
                    handleError(err)
                    showTerminals(null)
                }
            ))
    }

    private fun showTerminals(data: List<TermRecordDetail>?) {
        if (data == null) {
            setItems(null)
            return
        }
        // Records keep their server order; an empty response gives an empty item list, not null.
        val items = ArrayList<TerminalItem>()
        data.forEachIndexed { index, item -> items.add(TerminalItem(item)) }
        setItems(items)
    }

    class TerminalItem(private val term: TermRecordDetail) :
        AdapterItem<TermRecordDetail, UiViewHolder>(term) {

        override fun getViewType(): Int = R.layout.agent_item_term_detail

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val imgView   = holder.itemView.findViewById<ImageView>(R.id.iv_term_img)
            val typeView  = holder.itemView.findViewById<TextView>(R.id.tv_term_type)
            val snView    = holder.itemView.findViewById<TextView>(R.id.tv_term_sn)
            val copyView  = holder.itemView.findViewById<ImageView>(R.id.iv_copy_logo)
            val headerView = holder.itemView.findViewById<View>(R.id.view_header)

            // The header view is hidden on the first row and shown on every later one.
            headerView.visibility = if (position == 0) View.GONE else View.VISIBLE

            // Only "POS" and "DQPOS" have their own images; any other useType, null included, gets
            // the default.
            when (term.useType) {
                "POS"   -> imgView.setImageResource(R.mipmap.agent_term_trad)
                "DQPOS" -> imgView.setImageResource(R.mipmap.agent_term_elec)
                else    -> imgView.setImageResource(R.mipmap.agent_term_default)
            }

            // With useTypeName "A" and componentType "B" the row reads "A-B".
            typeView.text = term.useTypeName + "-" + term.componentType
            snView.text   = term.posSn

            // A fresh listener is set on each bind, so a reused row copies the SN of the record it
            // currently shows.
            copyView.setOnClickListener {
                FormatUtils.copyToClipboard(term.posSn)
                DialogHelper.showDarkSuccessToast(holder.itemView.context, "终端SN号已复制\n到剪贴板")
            }
        }
    }
}
