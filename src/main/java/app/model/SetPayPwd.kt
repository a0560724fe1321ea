package app.model

import java.io.Serializable

/**
 *设置密码参数类
 */
data class SetPayPwd( val accountType: String,
                      val userNo: String,
                      val finishTime: String
):Serializable
