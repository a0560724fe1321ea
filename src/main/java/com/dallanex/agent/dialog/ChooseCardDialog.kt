/*
 * Shows a bottom-anchored, full-width list of settlement cards where the user picks one card, with
 * a single check mark and a confirm button. Each card is wrapped in a CardItem row inside a
 * UiAdapter. Tapping a row unchecks the previously checked card, checks the tapped one and
 * refreshes both rows. Selection lives in each MultiSettleCardInfo's isChecked flag, which the
 * rows and the confirm handler share because CardItem keeps the same card object. Confirm reports
 * the first checked card, or null, to onCardSelected; close dismisses. Every click handler drops
 * clicks that come within 800 ms of the previous one.
 */
package com.dallanex.agent.dialog

import ui.adapter.AdapterItem
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tech.android.base.uikit.item.UiAdapter
import com.tech.android.base.uikit.item.UiViewHolder
import com.dallanex.agent.R
import com.dallanex.common.ui.component.BaseDialogFragment
import com.dallanex.common.ui.view.LineDecoration
import com.dallanex.common.utils.BankIconUtils
import com.dallanex.common.utils.FormatUtils
import app.timing.ScreenUtils
import app.payment.model.MultiSettleCardInfo

/**
 * selectedCardId picks the card that starts checked. A null cards list gives an empty list.
 * Without onCardSelected, confirm does nothing.
 */
class ChooseCardDialog(
    private val selectedCardId: String? = null,
    val cards: List<MultiSettleCardInfo>? = null,
    val onCardSelected: ((ChooseCardDialog, MultiSettleCardInfo?) -> Unit)? = null,
) : BaseDialogFragment(R.layout.dialog_choose_card) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.dallanex.common.R.style.commonDialog)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        // window!! assumes the base dialog has a window. The window is first made match-parent
        // here, and onStart then resets its width to the screen width.
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val dm = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(dm)
        // Keeps whatever height the window already has and only forces the width to the display's
        // pixel width, for example 1080 on a 1080-pixel-wide screen.
        val height = window.attributes.height
        window.setLayout(dm.widthPixels, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val close = view.findViewById<ImageView?>(R.id.close_iv)
        val list = view.findViewById<RecyclerView?>(R.id.recycler_view)
        val confirm = view.findViewById<TextView?>(R.id.action_confirm)
        val ctx = requireContext()
        list?.layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
        list?.addItemDecoration(
            LineDecoration(
                ctx,
                LinearLayoutManager.VERTICAL,
                com.dallanex.common.R.drawable.shape_divider_gray_line,
                ScreenUtils.dpToPx(16f, context?.resources!!)
            )
        )
        val adapter = UiAdapter(ctx)
        list?.adapter = adapter
        adapter.clearItems()
        val ds = ArrayList<CardItem>()
        cards?.forEach { card ->
            card.isChecked = card.id == selectedCardId
            ds.add(CardItem(card) { item ->
                // 取消原选中项，再选中点击的卡
                ds.find { it.card.isChecked }?.let {
                    it.card.isChecked = false
                    adapter.refreshItem(it)
                }
                ds.find { it.card.id == item.id }?.let {
                    it.card.isChecked = true
                    adapter.refreshItem(it)
                }
            })
        }
        adapter.addItems(ds, true)
        close?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0

            override fun onClick(v: View?) {
                // mLastClickTime starts at 0, so the first tap always passes. It is updated even
                // on ignored taps, so taps 500, 1000 and 1500 ms after a passing tap are all
                // dropped, because each gap is under 800 ms.
                val currentTime = System.currentTimeMillis()
                val timeD = currentTime - mLastClickTime
                mLastClickTime = System.currentTimeMillis()
                if (timeD < 800) {
                    return
                }

                dismiss()
            }
        })
        confirm?.setOnClickListener(object : View.OnClickListener {
            var mLastClickTime: Long = 0

            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                val timeD = currentTime - mLastClickTime
                mLastClickTime = System.currentTimeMillis()
                if (timeD < 800) {
                    return
                }
                // firstOrNull reads cards rather than ds, which works because each row shares its
                // card object. The dialog is handed to the callback and is not dismissed here.
                onCardSelected?.invoke(this@ChooseCardDialog, cards?.firstOrNull { it.isChecked })
            }
        })
    }

    /**
     * Inner, so bindViewHolder can use the dialog's requireContext. The row's data is the card
     * itself, and clickCallback receives that card.
     */
    inner class CardItem(item: MultiSettleCardInfo, val clickCallback: (MultiSettleCardInfo) -> Unit) : AdapterItem<MultiSettleCardInfo, UiViewHolder>(item) {

        val card = item

        override fun getViewType(): Int = R.layout.agent_item_card_info

        override fun bindViewHolder(holder: UiViewHolder, position: Int) {
            val bankLogo = holder.getView<ImageView>(R.id.img_bank_logo)
            val bankCardInfo = holder.getView<TextView>(R.id.bank_card_info)
            val cardCb = holder.getView<AppCompatImageView>(R.id.card_cb)

            bankLogo?.let {
                it.setImageDrawable(BankIconUtils.getBankIcon(requireContext(), card.bankName))
            }

            bankCardInfo?.let {
                // The label is the bank name, then the account name and FormatUtils.getLastFour of
                // the account number in parentheses.
                it.text = "${card.bankName}(${card.bankAccountName} ${FormatUtils.getLastFour(card.bankAccountNo)})"
            }

            // This is redrawn on every bind, so refreshItem after a selection change swaps the
            // check icon.
            cardCb?.let { it.setImageResource(if (card.isChecked) com.dallanex.common.R.drawable.common_popu_cb_checked else com.dallanex.common.R.drawable.common_popu_cb_default) }

            // A new listener is set on each bind, so its 800 ms debounce state starts over
            // whenever the row is rebound.
            holder.containerView.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                override fun onClick(v: View?) {
                    val currentTime = System.currentTimeMillis()
                    val timeD = currentTime - mLastClickTime
                    mLastClickTime = System.currentTimeMillis()
                    if (timeD < 800) {
                        return
                    }
                    clickCallback.invoke(card)
                }

            })
        }
    }
}
