package app.payment.model

import java.io.Serializable

/**
 * 语音开启
 */
data class VoiceEnable(
    val voiceStatus: String
) : Serializable
