/*
 * Wraps one AppUpgradeInfo behind the read-only upApp property. equals, hashCode and toString pass
 * through to the wrapped object and throw until it is set.
 */
package app.model

import java.io.Serializable

class UpdateAppInfo : Serializable {

    val upApp: AppUpgradeInfo
        get() = UP_APP


    private lateinit var UP_APP: AppUpgradeInfo

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateAppInfo) return false

        if (UP_APP != other.UP_APP) return false

        return true
    }

    override fun hashCode(): Int {
        return UP_APP.hashCode()
    }

    override fun toString(): String {
        return "UpdateApp(UP_APP=" + UP_APP + ")"
    }


}
