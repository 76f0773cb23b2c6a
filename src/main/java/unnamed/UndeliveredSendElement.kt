/*
 * A resumable send element that also hands the polled element to onUndelivered, in the
 * continuation's context.
 */
package unnamed

import kotlinx.coroutines.internal.callUndeliveredElement

internal class UndeliveredSendElement<E>(
    pollResult: E,
    cont: CancellableCont<Unit>,
    private val onUndelivered: (E) -> Unit
) : ResumeSendElement<E>(pollResult, cont) {

    override fun completeResumeSendUndelivered(): Boolean {
        // The handler runs only when the base completion succeeds. A false result skips it and is
        // passed on.
        if (!super.completeResumeSendUndelivered()) return false
        callOnUndelivered()
        return true
    }

    override fun callOnUndelivered() {
        onUndelivered.callUndeliveredElement(pollResult, continuation.context)
    }
}
