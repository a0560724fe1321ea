/*
 * Lists banks for the user to pick one, returning the choice to the calling activity. onCreate
 * starts loadBanks, whose result or failure goes through showBanks into the list as BankItem rows.
 * Tapping a row packs bankName and bankCode into the result Intent with RESULT_OK and finishes.
 * Paging is off, so the whole list comes from one getBanks call.
 */
package com.dallanex.agent.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.agent.databinding.ActivityAllocDetailAgentBinding
import com.dallanex.common.ui.component.AbsListActivity
import app.payment.model.BankInfo
import app.network2.LambdaCallback
import app.network3.ApiClient
import app.activity2.handleError
import ui.adapter.AdapterItem
import account.AccountService

@Route(path = "/agent/auth/BankNameAgentActivity")
class BankNameAgentActivity : AbsListActivity() {


    /**
     * Inner so the click handler can call the activity's setResult and finish.
     */
    inner class BankItem(item: BankInfo) : AdapterItem<BankInfo, UiViewHolder>(item) {

        val bankInfo = item

        override fun getViewType(): Int = R.layout.agent_item_bank

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val bankName = holder.itemView.findViewById<TextView>(R.id.tv_bank_name)
            val line = holder.itemView.findViewById<View>(R.id.line)
            bankName.text = bankInfo.bankName

            // ignore clicks that follow the previous one within 800 ms
            var lastClickTime = 0L
            // lastClickTime is declared per bind, so the 800 ms debounce restarts each time the
            // row is rebound, and ignored taps still move it forward.
            holder.containerView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val interval = currentTimeMillis - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if (interval < 800L) {
                    return@setOnClickListener
                }
                val data = Intent()
                data.putExtra("bankName", bankInfo.bankName)
                data.putExtra("bankCode", bankInfo.bankCode)
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun isPagingEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_alloc_detail_agent

    override val binding: ActivityAllocDetailAgentBinding get() =
            super.binding as ActivityAllocDetailAgentBinding

    //页面标题
    override fun getTitleText(): String = "开户行"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadBanks()
    }

    fun loadBanks() {
        //查询银行列表
        ApiClient.createService(AccountService::class.java).getBanks()
                .enqueue(LambdaCallback(::onBanksLoaded) { error ->
                    handleError(error)
                    // On failure the list is cleared after handleError reports the error.
                    showBanks(null)
                })
    }


    private fun onBanksLoaded(response: List<BankInfo>?) {
        showBanks(response)
    }

    private fun showBanks(list: List<BankInfo>?) {
        // A null list, from a failed request or a null body, empties the list rather than leaving
        // earlier rows.
        if (list == null) {
            setItems(null)
            return
        }

        // The index is ignored; each BankInfo becomes one row, in list order.
        val items = list.mapIndexed { _, item -> BankItem(item) }
        setItems(items)
    }

}
