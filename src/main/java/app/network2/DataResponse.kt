/*
 * Gson target for reply bodies: the JSON "message" and "object" keys fill message and the typed
 * payload, and the remaining fields are inherited from Response.
 */
package app.network2

import app.http.Response
import java.io.Serializable

class DataResponse<T> : Response<T>(), Serializable {

    private var message: String? = null

    @com.google.gson.annotations.SerializedName("object")
    private var obj: T? = null

    fun getMessage(): String? {
        return message
    }

    fun getData(): T? {
        return obj
    }
}
