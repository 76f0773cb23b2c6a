/*
 * Starts a suspend lambda, with or without a receiver, right away. It creates the coroutine
 * unintercepted, wraps it with the interceptor from the completion's context, and resumes it with
 * Unit so its body begins.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

public fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) {
    createCoroutineUnintercepted(completion).intercepted().resume(Unit)
}

public fun <R, T> (suspend R.() -> T).startCoroutineWithReceiver(receiver: R, completion: Continuation<T>): Unit =
    createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
