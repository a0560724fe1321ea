/*
 * Lets the user pick an opening bank from a list fetched once through SettleApi.findCorpHeadBanks,
 * and hands the pick back to the caller as an activity result. The fetched banks are kept in
 * bankList. Every search, whether from the keyboard action or the debounced search button, filters
 * that cached list locally instead of asking the server again. showBanks wraps whichever list is
 * chosen into BankItem rows for setItems. Tapping a row returns bankName and bankCode with
 * RESULT_OK and closes the screen.
 */
package com.dallanex.merchant.auth

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import app.activity2.handleError
import app.model.EnpBank
import app.network2.LambdaCallback
import ui.adapter.AdapterItem

@Route(path = "/merchant/auth/EnpBankNameMerActivity")
class EnpBankNameMerActivity : AbsListActivity() {

    /**
     * Holds every bank received from the server, and filterBanks searches only this list. If the
     * load failed, it stays empty and every search shows an empty list.
     */
    private val bankList = mutableListOf<EnpBank>()

    override fun getLayoutId(): Int {

        return R.layout.activity_list_with_query
    }


    override fun getTitleText(): String {

        return "开户行"
    }


    /**
     * Pull-to-refresh is off, so the only load here is the one started from onCreate.
     */
    override fun isRefreshEnabled(): Boolean {

        return false
    }

    /**
     * Narrows the base class's binding to the layout from getLayoutId, so the search field, search
     * button and recycler view can be reached by name. The cast assumes the base class inflated
     * that layout.
     */
    override val binding: ActivityListWithQueryBinding get() {
        return super.binding as ActivityListWithQueryBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 输入开户行
        binding.inputSearchWord.hint = "请输入开户行名称"
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // 设置搜索监听器
        binding.inputSearchWord.setOnEditorActionListener (::onEditorAction)

        // 点击搜索按钮，800毫秒内的重复点击不响应
        var lastClickTime = 0L
        binding.tvSearch.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The first tap sees lastClickTime 0, so its interval is huge and the search runs.
                // The time is stored before the check, so an ignored tap still restarts the
                // window: taps at 0, 500 and 1000 ms run only the first.
                val interval = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if(interval < 800){
                    return
                }
                filterBanks()
            }
        })

        loadBanks()
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // IME_NULL covers Enter with no IME action, and IME_ACTION_SEARCH covers the keyboard's
        // search key. Returning false leaves the event unconsumed, so default editor handling
        // still runs. This path has no debounce.
        if(actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH){
            filterBanks()
        }
        return false
    }

    // 银行信息查询
    private fun loadBanks() {
        // Starts one asynchronous request; LambdaCallback routes the list to onBanksLoaded or the
        // throwable to onLoadError.
        ApiClient.create(SettleApi::class.java).findCorpHeadBanks().enqueue(LambdaCallback(::onBanksLoaded, ::onLoadError))
    }

    private fun onBanksLoaded(result: List<EnpBank>?) {

        // A null result adds nothing to the cache, while showBanks below still receives the raw
        // null.
        bankList.addAll(result ?: emptyList())

        showBanks(result)

    }

    private fun onLoadError(it: Throwable) {

        handleError(it)

        // Passes null rather than an empty list, so setItems can tell a failed load from an empty
        // one.
        showBanks(null)
    }

    // 在已加载的开户行中按名称过滤，关键字为空时显示全部
    private fun filterBanks() {
        // textWithoutSpace may be null, which TextUtils.isEmpty treats as empty, so the !! below
        // only runs on a non-empty keyword.
        val val4Search = binding.inputSearchWord.textWithoutSpace
        if(!TextUtils.isEmpty(val4Search)){
            val arrayList = ArrayList<EnpBank>()
            for(s in bankList){
                // Case-sensitive substring match: the keyword 工商 keeps a bank named 中国工商银行 and
                // drops the others.
                if(s.bankName.contains(val4Search!!)){
                    arrayList.add(s)
                }
            }

            showBanks(arrayList)

            return
        }

        showBanks(bankList)

    }

    private fun showBanks(result: List<EnpBank>?) {
        // Null goes to setItems unchanged. Any list, even an empty one, is wrapped row by row into
        // BankItem in the same order.
        if(result == null){
            setItems(null)
        }else{
            val bankItems = mutableListOf<AdapterItem<*, *>>()
            result.mapTo(bankItems){
                BankItem(it)
            }
            setItems(bankItems)
        }
    }

    /**
     * Row for one head bank; it reports the item_bank_mer layout id as its view type.
     */
    inner class BankItem(val bank: EnpBank): AdapterItem<EnpBank, UiViewHolder>(bank){

        override fun getViewType(): Int {
            return R.layout.item_bank_mer
        }
        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tv_bank_name).text = bank.bankName
            // 800毫秒内的重复点击不响应
            var lastClick = 0L
            holder.containerView.setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    val interval = System.currentTimeMillis() - lastClick
                    lastClick = System.currentTimeMillis()
                    if(interval < 800){
                        return
                    }

                    // The selection goes back under the keys bankName and bankCode with RESULT_OK,
                    // and finish() closes the picker right after.
                    Intent().let {
                        it.putExtra("bankName", bank.bankName)
                        it.putExtra("bankCode", bank.bankCode)
                        setResult(RESULT_OK, it)
                        finish()
                    }
                }
            })
        }
    }


}
