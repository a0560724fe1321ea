package app.model

import java.io.Serializable

/**
 * 描述：音色接口model
 */
data class VoiceEnable(val voiceStatus: String) : Serializable
