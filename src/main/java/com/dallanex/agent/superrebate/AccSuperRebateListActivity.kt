/*
 * Reuses the rebate account list with its own account type, balance extra key, detail route and
 * title. The inherited onCreate and openRecord read these overridden values.
 */
package com.dallanex.agent.superrebate

import com.alibaba.android.arouter.facade.annotation.Route
import com.dallanex.agent.rebate.AccRebateListActivity

/**
 * 超返账户：与返利账户同一页面，换账户类型与详情页
 */
@Route(path = "/agent/account/AccSuperRebateListActivity")
class AccSuperRebateListActivity : AccRebateListActivity() {

    override var accountType = "SUPER"
    override val balanceKey = "aviBalSup"
    override val detailPath = "/agent/account/AccSuperRebateDetailActivity"

    override fun getTitleText(): String? = "超返账户"
}
