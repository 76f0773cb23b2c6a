/*
 * Send node that carries a known poll result and resumes a suspended continuation. tryResumeSend
 * claims the continuation and returns RESUME_TOKEN, completeResumeSend finishes the resume, and a
 * closed channel resumes the continuation with its send exception.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

open class ResumeSendElement<E>(
    @JvmField val pollResult: E,
    @JvmField val cont: CancellableContinuation<Unit>
) : Send() {
    override fun tryResumeSend(otherOp: LockFreeLinkedListNode.PrepareOp?): Symbol? {
        if (cont.tryResume(Unit, otherOp?.desc) == null) return null
        otherOp?.finishPrepare()
        return RESUME_TOKEN
    }
    override fun completeResumeSend() = cont.completeResume(RESUME_TOKEN)
    override fun getPollResult(): E = pollResult
    override fun resumeSendClosed(closed: ClosedChannel<*>) =
        cont.resumeWith(Result.failure(closed.sendException))
    override fun toString(): String = "$classSimpleName@$hexAddress(${getPollResult()})"
}
