/*
 * Serializable holder for one transaction record's amount, order, business type, time and status;
 * remark and operType stay private and cannot be read by callers.
 */
package app.model

import java.io.Serializable

data class Record(val transAmt: String, private val remark: String, val bizDesc: String,
                  private val operType: String, val transOrder: String,
                  val bizType: String, val createTime: String, val status: String,
                  val statusDesc: String, val fundSymbol: String,
                  val info: String) : Serializable
