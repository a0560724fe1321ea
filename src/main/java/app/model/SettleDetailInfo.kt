package app.model

import java.io.Serializable

/**
 * isRedemption is a flag string; only the exact "Y" makes isRedemptionTrans true.
 */
data class SettleDetailInfo(
    val flowId: String,//流水id
    val pan: String,//卡号
    val settleCard: String,//结算卡
    val amount: String,//金额
    val settleAmount: String,//结算金额
    val settleStatus: String,//状态
    val settleCycleName: String,//结算周期名
    val remitTime: String,//结算时间
    val isRedemption: String
):Serializable{

    /**
     * 是否为赎回交易
     */
    fun isRedemptionTrans()="Y"==isRedemption
}
