/*
 * Receives either a parsed Response or the Throwable that ended the call.
 */
package app.http

/** 逆变：Call<X> 也接受 Callback<X?> */
interface Callback<in T> {
    fun onResponse(response: Response<@UnsafeVariance T>)

    fun onFailed(throwable: Throwable)
}
