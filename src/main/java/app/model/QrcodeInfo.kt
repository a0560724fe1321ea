package app.model

import java.io.Serializable

/**
 * 描述：展示二维码信息
 */
data class QrcodeInfo(val qrUrl: String, val customerNo: String) : Serializable
