/*
 * Shows one account's balance and records by reusing AccountDetailAgentActivity. It overrides
 * account type, layout, title and how a record is opened.
 */
package com.dallanex.agent.rebate

import android.os.Bundle
import android.widget.TextView
import app.payment.model.Record
import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.R
import com.dallanex.agent.account.AccountDetailAgentActivity
import com.dallanex.common.utils.NavigationHelper
import com.dallanex.common.utils.formatMoney

/**
 * 返利账户：可用余额与每月返利流水，点击进入返利详情
 */
@Route(path = "/agent/account/AccRebateListActivity")
open class AccRebateListActivity : AccountDetailAgentActivity() {

    override var accountType = "DEPOSIT"
    /**
     * Open, so AccSuperRebateListActivity can swap the extra key and the detail route. aviBalDep
     * is the key FuncLauncher puts for this screen.
     */
    open val balanceKey = "aviBalDep"
    open val detailPath = "/agent/account/AccRebateDetailActivity"

    override fun getLayoutId() = R.layout.activity_acc_rebate_list

    override fun getTitleText(): String? = "返利账户"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips the step if the layout lacks this view. A missing extra reaches
        // formatMoney as null.
        findViewById<TextView>(R.id.acc_statistics_amount)?.text = formatMoney(intent.getStringExtra(balanceKey))
    }

    /**
     * Puts the record's four fields under the keys that both detail screens inject, so subclasses
     * need only change detailPath.
     */
    override fun openRecord(record: Record) {
        NavigationHelper.navigateTo(this, detailPath, Bundle().apply {
            putString("transOrder", record.transOrder)
            putString("bizType", record.bizType)
            putString("createTime", record.createTime)
            putString("transAmt", record.transAmt)
        })
    }
}
