/*
 * Represents one pushed notification as nine strings covering its id, pin flag, jump type and
 * address, message type, title, content, brief text and creation time. equals compares every
 * field, not just id. So two notifications that share an id but differ elsewhere are unequal, and
 * a set of NotifyInfo keeps both of them. Skipping repeated ids therefore needs a direct
 * comparison of id.
 */
package app.model

import java.io.Serializable

/**
 * 描述：商户版推送消息实体类
 */
class NotifyInfo : Serializable {
    /**
     * 消息ID(消息ID相同,请直接跳过,不要重复显示)
     */
    lateinit var id: String
        private set
    /**
     * 0 非置顶消息 1 置顶消息
     */
    lateinit var isPop: String
        private set
    /**
     * 跳转类型:           0->打开指定的URL               1->打开公告详情界面
     */
    private lateinit var jumpType: String
    /**
     * 消息的跳转地址
     */
    private lateinit var jumpUrl: String
    /**
     * 消息类型MER_INFO - 商户消息
     */
    private lateinit var msgType: String
    /**
     * 消息标题
     */
    lateinit var title: String
        private set
    /**
     * 消息加载使用, 在已通知列表中仅保存,不显示
     */
    lateinit var content: String
        private set
    /**
     * 消息副标题 用于铺展消息不能显示全部内容时, 提供简短文案
     */
    private lateinit var briefContent: String
    /**
     * 消息创建时间
     */
    lateinit var createTime: String
        private set

    /**
     * Stops at the first field that differs. isPop and jumpType are compared as raw strings, with
     * no normalisation beforehand.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotifyInfo) return false

        if (id != other.id) return false
        if (isPop != other.isPop) return false
        if (jumpType != other.jumpType) return false
        if (jumpUrl != other.jumpUrl) return false
        if (msgType != other.msgType) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (briefContent != other.briefContent) return false
        if (createTime != other.createTime) return false

        return true
    }

    /**
     * Uses the same nine fields and the same order as equals, so instances that equals treats as
     * equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isPop.hashCode()
        result = 31 * result + jumpType.hashCode()
        result = 31 * result + jumpUrl.hashCode()
        result = 31 * result + msgType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + briefContent.hashCode()
        result = 31 * result + createTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotifyInfo(id=$id, isPop=$isPop, jumpType=$jumpType, jumpUrl=$jumpUrl, msgType=$msgType, title=$title, content=$content, briefContent=$briefContent, createTime=$createTime)"
    }


}
