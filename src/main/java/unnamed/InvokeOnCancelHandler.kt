/*
 * Passes each accepted cause, possibly null, straight to the wrapped handler.
 */
package unnamed

class InvokeOnCancelHandler(val handler: (Throwable?) -> Unit) : BaseTask() {
    override fun accept(cause: Throwable?) {
        handler(cause)
    }

    override fun toString(): String = "InvokeOnCancel[${handler.getClassSimpleName()}@${this.getHexAddress()}]"
}
