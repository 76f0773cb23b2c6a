/*
 * Records a suppressed exception through IMPLEMENTATIONS, ignoring a throwable that would suppress
 * itself.
 */
package unnamed

fun Throwable.addSuppressed(exception: Throwable) {
    if (this !== exception) {
        IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}
