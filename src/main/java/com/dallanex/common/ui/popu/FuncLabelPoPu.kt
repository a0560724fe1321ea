/*
 * Shows a list of CodeNamePair names in a focusable PopupWindow and reports taps back through
 * onItemClick. Construction inflates the content view, sets up a vertical RecyclerView with a
 * divider decoration, and gives the inner adapter the same list object passed as data. Each bound
 * row gets its own tap throttle before the callback runs with that row's position and item.
 */
package com.dallanex.common.ui.popu

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dallanex.common.R
import com.dallanex.common.ui.view.LineDecoration
import app.ui.popup.CodeNamePair
import app.timing.ScreenUtils

open class FuncLabelPoPu(
    private val context: Context, val data: MutableList<CodeNamePair>,
    val onItemClick: ((Int, CodeNamePair) -> Unit)?
) : PopupWindow(context) {

    /**
     * Created in createContentView, which the init block calls, so it is non-null once
     * construction finishes.
     */
    private var adapter: TermItemAdapter? = null

    init {
        contentView = createContentView(context)
        isFocusable = true
        // A non-null background together with focusability lets the popup close when the user
        // touches outside it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun createContentView(context: Context): View {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.func_popu_data_list, null)
        val recyclerView =
            dialogView.findViewById<View>(R.id.recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(
            LineDecoration(
                context, LinearLayoutManager.VERTICAL,
                R.drawable.shape_divider_gray_line, ScreenUtils.dpToPx(16f, context.resources)
            )
        )
        adapter = TermItemAdapter(data, context)
        recyclerView.adapter = adapter
        return dialogView
    }


    inner class TermItemAdapter(var items: MutableList<CodeNamePair>?, val context: Context) :
        RecyclerView.Adapter<TermItemAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = view.findViewById(R.id.content)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (items != null) {
                val item = items!![position]
                holder.textView.text = item.name
                // This is local to each bind, so rebinding a holder restarts the throttle. It
                // starts at 0, so the first tap after a bind always passes.
                var lastClickTime = 0L
                holder.textView.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val interval = currentTimeMillis - lastClickTime
                    // Updated on every tap, including suppressed ones. With taps at 1000 and 1500
                    // ms the interval is 500, so the second tap is dropped and the clock moves to
                    // 1500.
                    lastClickTime = System.currentTimeMillis()
                    // 防止800毫秒内重复点击
                    if (interval >= 800L) {
                        onItemClick?.let { it(position, item) }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(View.inflate(context, R.layout.item_func_label, null))
        }

        override fun getItemCount(): Int {
            return items?.size ?: 0
        }
    }

}
