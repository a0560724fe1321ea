/*
 * One enqueue per call; CallFactory returns untyped calls, which ApiClient wraps in typed ones.
 */
package app.http

interface Call<T> {
    fun enqueue(callback: Callback<T>)

    interface CallFactory {
        fun newCall(request: Request): Call<Any>
    }
}
