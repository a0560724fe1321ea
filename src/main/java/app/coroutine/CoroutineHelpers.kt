/*
 * Helpers that start a suspend block or continuation through its interceptor with cancellable
 * resumption, and route any throw raised during startup to a completion continuation. The
 * file-level opt-in is needed because resumeCancellableWith comes from kotlinx.coroutines
 * internals.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resumes continuation with a failed result and then rethrows e, so the caller still sees the
 * exception after the completion is resumed.
 */
internal fun resumeWithFailure(continuation: Continuation<*>, e: Throwable) {
    continuation.resumeWith(Result.failure(e))
    throw e
}

internal fun <R, T> startCoroutineWith(
    receiver: suspend (R) -> T,
    receiver1: R,
    receiver2: Continuation<T>,
    onCompletion: ((Throwable) -> Unit)? = null
) {
    try {
        // receiver2 becomes the completion, and intercepted() makes the first resume go through
        // the context's interceptor.
        val cont: Continuation<Unit> =
            receiver.createCoroutineUnintercepted(receiver1, receiver2)
                .intercepted()
        cont.resumeCancellableWith(
            Result.success(Unit),
            onCompletion
        )
        return
    } catch (e: Throwable) {
        // The exception still propagates to the caller after receiver2 is failed, because
        // resumeWithFailure rethrows.
        resumeWithFailure(receiver2, e)
        return
    }
}

/**
 * Same start path as startCoroutineWith, but for an already created coroutine; a throw is reported
 * to onCompletion and then rethrown.
 */
internal fun startCoroutineSimple(coroutine: Continuation<Unit>, onCompletion: Continuation<*>) {
    try {
        coroutine.intercepted().resumeCancellableWith(
            Result.success(Unit)
        )
    } catch (e2: Throwable) {
        resumeWithFailure(onCompletion, e2)
    }

}
