/*
 * Holds one merchant message as eight string fields, of which only id and content are publicly
 * readable. equals, hashCode and toString still cover all eight fields. So two messages with the
 * same id but a different title or createTime are unequal. Each of these methods throws if any
 * field was never assigned.
 */
package app.model

import java.io.Serializable

/**
 * 描述：消息列表
 */
class MerchantMessage : Serializable {
    lateinit var id: String
        private set
    private lateinit var ownerNo: String
    private lateinit var ownerRole: String
    private lateinit var appStatus: String
    private lateinit var title: String
    lateinit var content: String
        private set
    private lateinit var briefContent: String
    private lateinit var createTime: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantMessage) return false
        if (id != other.id) return false
        if (ownerNo != other.ownerNo) return false
        if (ownerRole != other.ownerRole) return false
        if (appStatus != other.appStatus) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (briefContent != other.briefContent) return false
        if (createTime != other.createTime) return false
        return true
    }

    /**
     * Builds the hash left to right from id through createTime with multiplier 31. Int overflow
     * wraps around, and the result stays consistent with equals because both use the same fields.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ownerNo.hashCode()
        result = 31 * result + ownerRole.hashCode()
        result = 31 * result + appStatus.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + briefContent.hashCode()
        result = 31 * result + createTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "MerMsgInfo(id=$id, ownerNo=$ownerNo, ownerRole=$ownerRole, appStatus=$appStatus, title=$title, content=$content, briefContent=$briefContent, createTime=$createTime)"
    }
}
