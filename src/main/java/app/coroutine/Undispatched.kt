/*
 * Runs suspend blocks at once on the calling thread instead of dispatching them, and turns an
 * outcome that arrives without suspending into a resume or a return value. invokeUndispatched
 * reports such an outcome by resuming completion2. undispatchedResult instead returns the value,
 * returns COROUTINE_SUSPENDED or throws.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.internal.b0_2
import kotlinx.coroutines.internal.w_2
import kotlinx.coroutines.v1_2
import kotlinx.coroutines.v_2
import y8.h_2

// Runs the block directly in the caller's thread, under the thread context of the completion.
internal fun <R, T> invokeUndispatched(
    receiver: suspend (R) -> T,
    receiver1: R,
    completion: Continuation<T>
) {
    val completion2: Continuation<T> = h_2.a(completion)
    val elvisResult = try {
        val context = completion.context
        // The value from b0_2.c is kept so that b0_2.a in the finally block receives it, even when
        // the block throws.
        val updateThreadContext: Any? = b0_2.c(context, null)
        try {
            @Suppress("UNCHECKED_CAST")
            (receiver as Function2<R, Continuation<T>, Any?>).invoke(receiver1, completion2)
        } finally {
            b0_2.a(context, updateThreadContext)
        }
    } catch (e: Throwable) {
        // A throw from the block, or from the context calls around it, reaches completion2 as a
        // failure instead of escaping invokeUndispatched.
        completion2.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes completion2 on its own later, so resuming here too would resume it
    // twice.
    if (elvisResult !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        completion2.resumeWith(Result.success(elvisResult as T))
    }
}

// Returns COROUTINE_SUSPENDED while the coroutine still waits for its children.
fun <T, R> undispatchedResult(
    receiver: w_2<T>,
    receiver1: R,
    receiver2: suspend (R) -> T
): Any? {
    val result: Any? = try {
        @Suppress("UNCHECKED_CAST")
        (receiver2 as Function2<R, Continuation<T>, Any?>).invoke(receiver1, receiver)
    } catch (e: Throwable) {
        // A thrown exception is wrapped in v_2 and passed to g0 like an ordinary result rather
        // than propagating at once.
        v_2(e, false)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = receiver.g0(result)
    if (state === v1_2.b) {
        return COROUTINE_SUSPENDED
    }
    // An exception from the block surfaces only here, after g0 has processed the result, as the
    // state's field a.
    if (state is v_2) {
        throw state.a
    }
    return v1_2.h(state)
}
