/*
 * Pairs a province code with a short name. Two provinces are equal only when both strings match
 * exactly.
 */
package app.model

import java.io.Serializable

/**
 * 描述：省份信息实体类
 */
class Province : Serializable {
    /**
     * 省份校验码
     */
    lateinit var code: String
        private set
    /**
     * 省份简称
     */
    lateinit var name: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Province) return false

        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }

    /**
     * For code "A" and name "B" this gives 31*65 + 66 = 2081.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "Province(code=$code, name=$name)"
    }
}
