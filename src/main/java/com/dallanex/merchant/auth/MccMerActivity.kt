/*
 * Lets the user search MCC entries on the server through SettleApi.findMccs, and returns the
 * chosen one as an activity result. keyword holds the last searched text. The first load sends an
 * empty keyword, and each search stores the new text and requests again, so nothing is filtered
 * locally. showMccs wraps the response into MccItem rows. Tapping a row returns the mcc code and
 * name with RESULT_OK and closes the screen.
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
import app.activity2.handleError
import app.model.MccInfo
import app.network2.LambdaCallback
import ui.adapter.AdapterItem

// 查询及选择MCC信息
@Route(path = "/merchant/auth/MccMerActivity")
class MccMerActivity : AbsListActivity() {

    /**
     * Null until the first search; loadMccs sends it as an empty string.
     */
    private var keyword:String? = null
    override fun getLayoutId(): Int {

        return R.layout.activity_list_with_query
    }


    override fun getTitleText(): String {
        return "经营范围"
    }

    override val binding: ActivityListWithQueryBinding get() {
        return super.binding as ActivityListWithQueryBinding
    }


    /**
     * Pull-to-refresh is off; new data only arrives through searchMccs.
     */
    override fun isRefreshEnabled(): Boolean {

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 输入模糊业务范围信息
        binding.inputSearchWord.hint = "请输入关键字搜索经营范围"
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        // 设置搜索监听器
        binding.inputSearchWord.setOnEditorActionListener (::onEditorAction)
        // 点击搜索按钮，800毫秒内的重复点击不响应
        var lastClickTime = 0L
        binding.tvSearch.setOnClickListener(object:View.OnClickListener{

            override fun onClick(v: View?) {
                // The time is stored before the 800 ms check, so a dropped tap still restarts the
                // window.
                val interval = System.currentTimeMillis() - lastClickTime
                lastClickTime = System.currentTimeMillis()
                if(interval < 800){
                    return
                }

                searchMccs()
            }
        })

        loadMccs()
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Enter or the keyboard search key triggers searchMccs without the button's debounce.
        // Returning false keeps default editor handling.
        if(actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH){
            searchMccs()
        }
        return false
    }

    // 经营范围数据信息查询
    fun loadMccs(){
        // Every call, initial or search, asks the server again with the current keyword. Unlike
        // the head-bank picker, no list is kept here.
        ApiClient.create(SettleApi::class.java).findMccs(keyword?:"").enqueue(LambdaCallback(::onMccsLoaded, ::onLoadError))
    }

    private fun onMccsLoaded(result: List<MccInfo>?) {

        showMccs(result)
    }

    private fun onLoadError(it: Throwable) {

        // Null goes to setItems before handleError runs, the reverse of the order in the bank
        // pickers.
        showMccs(null)

        handleError(it)

    }


    fun searchMccs() {
        // textWithoutSpace may be null; loadMccs turns that into the same empty keyword the
        // initial load sends.
        keyword = binding.inputSearchWord.textWithoutSpace
        loadMccs()
    }

    /**
     * Null reaches setItems unchanged. Any list is wrapped in order into MccItem rows.
     */
    private fun showMccs(result: List<MccInfo>?) {
        if(result == null){
            setItems(null)
        }else{
            val mccItems = mutableListOf<AdapterItem<*, *>>()
            result.mapTo(mccItems){
                MccItem(it)
            }
            setItems(mccItems)
        }
    }

    /**
     * Row for one MccInfo; it shows name in the shared bank-row layout.
     */
    inner class MccItem(private val mcc: MccInfo): AdapterItem<MccInfo, UiViewHolder>(mcc){

        /**
         * Takes the activity explicitly, puts mcc and mccName into the result intent with
         * RESULT_OK, then finishes it.
         */
        private fun onItemClick(activity: MccMerActivity, v: View?) {
            Intent().let {
                it.putExtra("mcc", mcc.mcc)
                it.putExtra("mccName", mcc.name)
                activity.setResult(RESULT_OK, it)
                activity.finish()
            }
        }


        override fun getViewType(): Int {
            return R.layout.item_bank_mer
        }
        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.tv_bank_name).text = mcc.name
            // Unlike the bank pickers, this row has no 800 ms debounce, so every tap calls
            // onItemClick.
            holder.containerView.setOnClickListener { v ->
                onItemClick(this@MccMerActivity, v)
            }
        }
    }

}
