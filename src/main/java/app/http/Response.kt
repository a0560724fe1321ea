/*
 * Holds one parsed reply with code, failCode, message, typed payload and raw text. isSuccess holds
 * only when code is exactly "00", and getCode turns a null code into an empty string.
 */
package app.http

open class Response<T> {
    private var code: String? = null
    private var failCode: String? = null
    private var msg: String? = null
    private var payload: T? = null
    private var raw: String? = null

    val isSuccess: Boolean
        get() = Status.success() == code

    fun getCode(): String = code ?: ""
    fun setCode(code: String?) { this.code = code }
    fun getFailCode(): String? = failCode
    fun setFailCode(failCode: String?) { this.failCode = failCode }
    fun getMsg(): String? = msg
    fun setMsg(msg: String?) { this.msg = msg }
    @Suppress("UNCHECKED_CAST")
    fun getPayload(): T = payload as T
    fun setPayload(payload: T?) { this.payload = payload }
    fun setRaw(raw: String?) { this.raw = raw }

    /**
     * Without raw text, code 01 and message fail print as "01 fail".
     */
    override fun toString(): String = raw ?: "$code $msg"

    object Status {
        fun success(): String = "00"
    }
}
