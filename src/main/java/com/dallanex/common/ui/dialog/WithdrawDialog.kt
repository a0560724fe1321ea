/*
 * Confirmation dialog showing a withdrawal amount, fee and amount received, plus an optional tip,
 * with cancel and confirm buttons. The values are kept in fields and written to the views on view
 * creation, and again on each later setAmountInfo call once the view exists. They can therefore be
 * set before or after the dialog is shown.
 */
package com.dallanex.common.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dallanex.common.R
import com.dallanex.common.ui.component.BaseDialogFragment

/**
 * 提现确认弹窗：显示提现金额、手续费与实际到账金额，确认后回调
 */
class WithdrawDialog : BaseDialogFragment(R.layout.dialog_withdraw) {
    private var amount: String? = null
    private var fee: String? = null
    private var remitAmount: String? = null
    private var tip: String? = null
    private var onConfirm: (() -> Unit)? = null

    fun setAmountInfo(amount: String?, fee: String?, remitAmount: String?, tip: String? = null): WithdrawDialog {
        this.amount = amount
        this.fee = fee
        this.remitAmount = remitAmount
        this.tip = tip
        // Before the view exists the values are only stored, and onViewCreated shows them.
        view?.let { bind(it) }
        return this
    }

    fun setOnConfirmListener(listener: () -> Unit): WithdrawDialog {
        onConfirm = listener
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(view)
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.btn_ok).setOnClickListener {
            // Dismisses before calling back, so the callback runs with the dialog already closing.
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }

    private fun bind(view: View) {
        view.findViewById<TextView>(R.id.withdraw_amount_tv).text = amount
        view.findViewById<TextView>(R.id.service_amount_tv).text = fee
        view.findViewById<TextView>(R.id.result_amount_tv).text = remitAmount
        view.findViewById<TextView>(R.id.tip_tv).apply {
            text = tip
            // A null or empty tip hides the tip line.
            visibility = if (tip.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
