package app.payment.model

import java.io.Serializable

/**
 * 终端信息查询
 */
data class TermInfo(
    val useTypeName: String,//使用类型名称
    val componentType: String,//部件类型
    val useType: String,//使用类型
    private val hasAct: String,//是否激活
    val posSn: String,//机具sn号
    val simCardFee: String,//SIM卡费
    val actMName: String,
    private val actAgentNo: String,//ac代理商码
    private val actMid: String,//AC商户mid
    private val actTime: String,//激活时间
    private val agentName: String,//机具所属代理商名称
    private val agentNo: String,//机具所属代理商号
    private val bindTime: String,//绑定时间
    private val customerName: String,//所属商户名字
    private val customerNo: String,//所属商户号
    private val increaseFee: String,//增值费
    private val policyId: String,//政策id
    private val posCati: String,
    private val posOwner: String,
    private val purchaseAgentNo: String,
    val rate: String,
    private val status: String,//商户状态
    var isChecked: Boolean = false
) : Serializable
