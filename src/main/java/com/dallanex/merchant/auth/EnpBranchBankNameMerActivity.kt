/*
 * Lets the user pick a branch of one bank from SettleApi.findCorpAlliedBanks, and returns the pick
 * as an activity result. The bank code comes from the launching intent. Searches go to the server:
 * applySearch stores the keyword, resets page to 1 and reloads. Load-more reloads with the same
 * keyword and the base class's current page. Each response goes through showBranches into
 * BranchBankItem rows. Tapping a row returns the branch name and code under the same keys the
 * head-bank picker uses, bankName and bankCode.
 */
package com.dallanex.merchant.auth

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration

import com.alibaba.android.arouter.facade.annotation.Route
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.common.ui.component.AbsListActivity
import com.dallanex.merchant.R
import com.dallanex.merchant.databinding.ActivityListWithQueryBinding

import api.h5.ApiClient
import api.settle.SettleApi
import app.activity2.dismissLoading
import app.activity2.handleError
import app.activity2.showLoading
import app.model.EnpBank
import app.network2.LambdaCallback
import ui.adapter.AdapterItem

@Route(path = "/merchant/auth/EnpBranchBankNameMerActivity")
class EnpBranchBankNameMerActivity : AbsListActivity() {
    /**
     * Read from the launching intent's bankCode extra and sent as the first query argument; null
     * is replaced by an empty string.
     */
    private var bankCode:String? = null

    /**
     * Sent with every request, including load-more pages. It changes only in applySearch, so
     * typing without searching does not affect paging.
     */
    private var searchKeyword = ""

    override fun getLayoutId(): Int {

        return R.layout.activity_list_with_query
    }


    override fun getTitleText(): String {

        return "开户支行"
    }

    override fun isRefreshEnabled(): Boolean {

        return false
    }

    override val binding: ActivityListWithQueryBinding get() {
        return super.binding as ActivityListWithQueryBinding
    }

    /**
     * Page size used by the base list; it is not one of the arguments loadBranches sends.
     */
    override val pageSize: Int get() {
        return 30
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bankCode = intent.getStringExtra("bankCode")

        // 输入开户支行名称
        binding.inputSearchWord.hint = "请输入开户支行名称"
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // 设置搜索监听器
        binding.inputSearchWord.setOnEditorActionListener (::onEditorAction)

        // 点击搜索按钮，800毫秒内的重复点击不响应
        var lastClickTime = 0L
        binding.tvSearch.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The time is stored even when a tap is ignored, so taps 500 ms apart keep being
                // dropped after the first one runs.
                val interval = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if(interval < 800){
                    return
                }
                applySearch()
            }
        })

        loadBranches()

        // Load-more reuses loadBranches. page decides which page is requested, with the
        // current searchKeyword.
        setOnLoadMoreListener {
            loadBranches()
        }

    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Keyboard search bypasses the button's 800 ms debounce. Returning false leaves the
        // default editor handling in place.
        if(actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH){
            applySearch()
        }
        return false
    }

    // 支行信息查询，首页加载时显示加载框
    private fun loadBranches() {
        // Only first-page requests show the loading indicator, so paging beyond page 1 adds none.
        if (page == 1){
            showLoading()
        }
        // page is sent as a string. With keyword 建设 on page 2, the arguments are the bank code (or
        // empty), 建设 and 2.
        ApiClient.create(SettleApi::class.java).findCorpAlliedBanks(
            bankCode?:"",
            searchKeyword,
            page.toString()).enqueue(LambdaCallback(::onBranchesLoaded, ::onLoadError))
    }

    private fun onBranchesLoaded(result: List<EnpBank>?) {
        // Runs for every successful response, including later pages where no indicator was shown.
        dismissLoading()

        // Whether rows for a later page replace or extend the list is decided by the base class's
        // setItems.
        showBranches(result)
    }

    private fun onLoadError(it: Throwable) {

        handleError(it)

        // A failed request hands null to setItems, the same as the head-bank screen.
        showBranches(null)
    }

    private fun applySearch() {
        searchKeyword = binding.inputSearchWord.textWithoutSpace ?: ""
        // Resetting page before loading makes a new keyword start from the first page, which also
        // shows the loading indicator again.
        page = 1
        loadBranches()
    }

    private fun showBranches(result: List<EnpBank>?) {
        if(result == null){
            setItems(null)
        }else{
            val bankItems = mutableListOf<AdapterItem<*, *>>()
            result.mapTo(bankItems){
                BranchBankItem(it)
            }
            setItems(bankItems)
        }
    }

    /**
     * Row for one branch. It shows alliedBankName, not bankName, and reuses the head-bank row
     * layout.
     */
    inner class BranchBankItem(val bank: EnpBank): AdapterItem<EnpBank, UiViewHolder>(bank){

        override fun getViewType(): Int {
            return R.layout.item_bank_mer
        }
        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tv_bank_name).text = bank.alliedBankName
            // 800毫秒内的重复点击不响应
            var lastClick = 0L
            holder.containerView.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    // lastClick belongs to this bind's listener, so the 800 ms window restarts
                    // whenever the row is rebound.
                    val interval = System.currentTimeMillis() - lastClick
                    lastClick = System.currentTimeMillis()
                    if(interval < 800){
                        return
                    }

                    // Branch name and code are returned under bankName and bankCode with
                    // RESULT_OK, and the picker then closes.
                    Intent().let {
                        it.putExtra("bankName", bank.alliedBankName)
                        it.putExtra("bankCode", bank.alliedBankCode)
                        setResult(RESULT_OK, it)
                        finish()
                    }
                }
            })
        }
    }


}
