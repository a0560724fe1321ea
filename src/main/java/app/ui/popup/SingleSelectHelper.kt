/*
 * Builds a single-choice list popup: createPopup returns an anonymous BasePopupWindow whose
 * bindContent fills a RecyclerView with one SingleSelectAdapter item per entry. A row click goes
 * from the adapter item through onItemPicked to the caller's onItemClick. The popup then dismisses
 * itself, and its dismiss callback calls onDismiss. The caller supplies each row's text through
 * onBindDataCallback, while the adapter item sets the checked color and icon.
 */
package app.ui.popup

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.timing.ScreenUtils
import com.tech.android.base.uikit.item.UiAdapter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.common.R
import com.dallanex.common.ui.view.LineDecoration
import com.dallanex.common.ui.view.UiRecyclerView
import kotlin.jvm.internal.Ref
import ui.adapter.AdapterItem

object SingleSelectHelper {
    /**
     * 创建单选筛选弹窗
     *
     * @param context               活动上下文
     * @param source                弹窗的参照视图，弹窗高度与其可见区域一致
     * @param data                  数据列表，包含选择项
     * @param onBindDataCallback    数据绑定回调
     * @param onItemClick           选项点击回调
     * @param onDismiss             弹窗关闭时的回调
     */
    fun createPopup(
        context: Context,
        source: View,
        data: List<SingleTypeItem>,
        onBindDataCallback: (Int, TextView) -> Unit,
        onItemClick: ((SingleTypeItem) -> Unit)?,
        onDismiss: (() -> Unit)?,
    ): BasePopupWindow {
        // 单选筛选弹窗
        return object : BasePopupWindow(context) {

            // 返回单选筛选弹窗布局资源ID
            override fun getLayoutResId(): Int {
                return R.layout.popu_single_select
            }

            // 返回弹窗的高度，与参照视图的高度一致
            override fun getPopupHeight(): Int {
                // Measured once, while the base constructor runs, so later changes to the source
                // view's visible area are not picked up.
                val rect = Rect()
                source.getGlobalVisibleRect(rect)
                return rect.height()
            }

            // 返回弹窗的宽度，设置为铺满父布局
            override fun getPopupWidth(): Int {
                return ViewGroup.LayoutParams.MATCH_PARENT
            }

            // 绑定弹窗内容的视图
            override fun bindContent(view: View?) {
                val blankView: View? = view?.findViewById(R.id.v_blank)

                // Tapping the blank view dismisses without calling onItemClick; onDismiss still
                // runs through the dismiss listener.
                blankView?.setOnClickListener { clicked -> dismissOnClick(clicked) }

                val rvCategory: UiRecyclerView? = view?.findViewById(R.id.recycler_view)
                rvCategory?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rvCategory?.addItemDecoration(LineDecoration(context, RecyclerView.VERTICAL,
                    ScreenUtils.dpToPx(26f, context.resources)))

                val adapter = UiAdapter(context)
                rvCategory?.adapter = adapter
                adapter.clearItems()
                val singleSelectAdapters = ArrayList<AdapterItem<*, *>>()
                // Each item gets a lambda routed to onItemPicked, so a click calls onItemClick and
                // then dismisses.
                data.forEach { item ->
                    // 传递actionTwo给SingleSelectAdapter，
                    val actionTwo: (SingleTypeItem) -> Unit = { singleTypeItem -> onItemPicked(singleTypeItem) }
                    // The caller's (Int, TextView) callback is accepted where (Int,
                    // AppCompatTextView) is expected, because function types are contravariant in
                    // their parameters.
                    singleSelectAdapters.add(SingleSelectAdapter(context, item, onBindDataCallback, actionTwo))
                }

                adapter.addItems(singleSelectAdapters, true)
            }

            private fun dismissOnClick(view: View) {
                this.dismiss()
            }

            private fun onItemPicked(item: SingleTypeItem) {
                onItemClick?.invoke(item)
                // Dismissing after the caller's callback means onDismiss fires after onItemClick
                // for a picked row.
                this.dismiss()
            }
        }.setDismissCallback { onDismiss?.invoke() }
    }


    // 单选筛选数据适配器
    class SingleSelectAdapter(
        val context: Context,
        val item: SingleTypeItem,
        val onBindDataCallback: (Int, AppCompatTextView) -> Unit,
        val onItemClick: ((SingleTypeItem) -> Unit)?
    ) : AdapterItem<SingleTypeItem, UiViewHolder>(item) {

        override fun getViewType(): Int {
            return R.layout.core_sigle_item
        }

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val tvName = holder.getView<AppCompatTextView>(R.id.policy_name_tv)
            val cb = holder.getView<AppCompatImageView>(R.id.policy_cb)

            // The caller sets the text by position; tvName is asserted non-null, so a layout
            // without policy_name_tv throws here.
            onBindDataCallback.invoke(position, tvName!!)

            tvName.setTextColor(context.resources.getColor(
                if (item.checked) R.color.color_26 else R.color.color_999))
            cb?.setImageResource(if (item.checked) R.drawable.common_popu_cb_checked
            else R.drawable.common_popu_cb_default)

            with(holder.containerView) {
                // A fresh Ref is made on each bind, so throttling restarts when the row is
                // rebound, and it starts at 0, so the first click always passes.
                val lastClick = Ref.LongRef() // Kotlin中用于创建一个持有Long类型值的Ref对象
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // 每次点击都记录时间，距上次点击不足800ms时不响应
                        val elapsed = System.currentTimeMillis() - lastClick.element
                        // Example: after a click accepted at t=0, clicks at 500 and 1100 ms are
                        // both ignored, because the second one is measured from 500.
                        lastClick.element = System.currentTimeMillis()
                        if (elapsed >= 800) {
                            // 点击事件处理
                            onItemClick?.invoke(item)
                        }
                    }
                })
            }
        }
    }
}
