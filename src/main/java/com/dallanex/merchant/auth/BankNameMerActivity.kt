/*
 * Lets the user pick a bank from the list returned by findAllHeadBanks, optionally narrowed by a
 * search word, and returns the chosen bankName and bankCode to the caller as an activity result.
 * loadBanks fills the banks cache once from onCreate and shows it. filterBanks always filters that
 * cache, triggered by the keyboard search action or the search button. Each bank becomes a
 * BankItem row whose click sets RESULT_OK and finishes the activity. The search button and row
 * clicks both ignore a repeat within 800 ms.
 */
package com.dallanex.merchant.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import api.settle.SettleApi
import app.network2.LambdaCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityListWithQueryBinding
import api.h5.ApiClient
import ui.adapter.AdapterItem
import app.model.Bank
import app.activity2.handleError

/**
 * 类描述：选择开户行
 */
@Route(path = "/merchant/auth/BankNameMerActivity")
class BankNameMerActivity : AbsListActivity() {

    /**
     * Unfiltered cache of every loaded bank; filterBanks relies on it staying complete.
     */
    private var banks: MutableList<Bank> = ArrayList()
    override fun getTitleText() = "开户行"
    /**
     * The cast holds only because getLayoutId returns activity_list_with_query.
     */
    override val binding get() = super.binding as ActivityListWithQueryBinding
    override fun getLayoutId() = R.layout.activity_list_with_query
    override fun isRefreshEnabled() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.inputSearchWord.hint = "请输入开户行名称"
        binding.deleteSearchWord.visibility = android.view.View.VISIBLE
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // IME_NULL covers the Enter key; returning false leaves the event to default handling as
        // well.
        binding.inputSearchWord.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterBanks()
            }
            false
        }

        // 忽略 800 毫秒内的重复点击
        var lastSearchClick = 0L
        // The timestamp is updated even for ignored taps. A first tap passes because the interval
        // from 0 is huge; a tap 500 ms later is ignored, and steady tapping stays ignored until an
        // 800 ms pause.
        binding.tvSearch.setOnClickListener {
            val now = System.currentTimeMillis()
            val interval = now - lastSearchClick
            lastSearchClick = System.currentTimeMillis()
            if (interval >= 800L) {
                filterBanks()
            }
        }
        loadBanks()
    }

    fun filterBanks() {
        val text = binding.inputSearchWord.textWithoutSpace
        // An empty query restores the full list; otherwise rows whose bankName contains the text
        // are kept, a case-sensitive substring match.
        if (TextUtils.isEmpty(text)) {
            showBanks(banks)
        } else {
            val list = ArrayList<Bank>()
            banks.forEach {
                if (it.bankName.contains(text!!))
                    list.add(it)
            }
            showBanks(list)
        }
    }


    private fun loadBanks() {
        ApiClient.create(SettleApi::class.java).findAllHeadBanks().enqueue(LambdaCallback({ it: List<Bank>? ->
            banks.addAll(it ?: emptyList())
            showBanks(it)
        }, { throwable: Throwable ->
            handleError(throwable)
            // On failure the error is reported and the list is given null.
            showBanks(null)
        }))
    }

    /**
     * One row per bank, using the row layout id as its view type.
     */
    internal inner class BankItem(val bank: Bank) :
        AdapterItem<Bank, UiViewHolder>(bank) {
        override fun getViewType(): Int =
             R.layout.item_bank_mer

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tv_bank_name).text = bank.bankName
            // 忽略 800 毫秒内的重复点击
            var lastClick = 0L
            // lastClick is created on each bind, so the 800 ms guard restarts whenever the row is
            // rebound.
            holder.containerView.setOnClickListener {
                val now = System.currentTimeMillis()
                val interval = now - lastClick
                lastClick = System.currentTimeMillis()
                if (interval >= 800L) {
                    val data = Intent()
                    data.putExtra("bankName", bank.bankName)
                    data.putExtra("bankCode", bank.bankCode)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    /**
     * Null is forwarded as null; otherwise each bank is wrapped in order.
     */
    private fun showBanks(bankList: List<Bank>?) {
        if (bankList == null) {
            setItems(null)
        } else {
            val expend: MutableList<BankItem> = ArrayList()
            bankList.forEachIndexed { index, elem ->
                expend.add(BankItem(elem))
            }
            setItems(expend)
        }
    }
}
