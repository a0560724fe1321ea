/*
 * Opens the detail page for a fund record, choosing by fund type.
 */
package com.dallanex.agent.account

import com.alibaba.android.arouter.launcher.ARouter
import com.dallanex.common.ui.component.BaseApplication

/**
 * 资金明细的跳转
 */
object RouterHelper {

    /** 提现类流水打开提现结果页，按流水号查询状态 */
    fun toRecordDetail(fundOrderNo: String, fundType: String) {
        // Only types containing "WITHDRAW" navigate, passing the order number as transOrder; any
        // other type does nothing.
        if (fundType.contains("WITHDRAW")) {
            ARouter.getInstance().build("/agent/account/WithDrawResultAgentActivity").withString("transOrder", fundOrderNo).navigation(BaseApplication.currentApp)
        }
    }
}
