/*
 * A JobHolder whose invoke2 hands each cause to the stored handler.
 */
package unnamed

class InvokeOnCancelHandler3(handler: Function1<Throwable, Unit>) : JobHolder() {
    val handler = handler

    override fun invoke2(cause: Throwable) {
        return handler(cause)
    }
}
