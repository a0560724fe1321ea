package app.model

import java.io.Serializable

/**
 * 上报状态
 *
 * reportStatus : 1
 * statusName : 테스트
 */

data class ReportStatus(val reportStatus: String, val statusName: String): Serializable
