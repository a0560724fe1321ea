package app.payment.model

import java.io.Serializable

/**
 * All fields are required non-null Strings; the class gives no defaults.
 */
data class TermRecordDetail(
    var componentType: String,  // 零部件类型
    var flowNo: String,   // 流水号
    var createTime: String,  // 创建时间
    var transferType: String,  // 变更类型
    var useTypeName: String,
    var useType: String,    //POS使用类型
    var sourceAgentNo: String,  // 原代理商编号
    var posSn: String    // pos sn号
) : Serializable
