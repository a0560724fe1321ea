/*
 * Routes app responses to optional lambdas. A successful response delivers its payload to
 * onSuccess. An unsuccessful one reaches onFailure wrapped in ApiException, and a transport
 * failure reaches onFailure as is. Exceptions thrown by the lambdas are caught and printed only
 * inside onResponse, not inside onFailed.
 */
package app.network2

import app.http.Callback
import app.http.Response

open class LambdaCallback<T>(
    var onSuccess: ((T) -> Unit)?,
    var onFailure: ((Throwable) -> Unit)?
) : Callback<T> {
    override fun onResponse(response: Response<T>) {
        try {
            if (response.isSuccess) {
                onSuccess?.invoke(response.getPayload())
            } else {
                onFailure?.invoke(ApiException(response.getCode(), response.getFailCode(), response.getMsg(), response.getPayload()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailed(throwable: Throwable) {
        onFailure?.invoke(throwable)
    }
}
