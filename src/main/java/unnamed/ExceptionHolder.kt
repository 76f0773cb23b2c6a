/*
 * Wraps a thrown cause together with a handled flag that moves from unhandled to handled at most
 * once, even when several threads race, using an atomic field updater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Represent a container containing evaluated exceptional value.
 */
public open class ExceptionHolder(
    public val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * The updater finds this field by reflection, so it must stay a volatile Int named exactly
     * "_handled"; otherwise newUpdater fails when the class initializes.
     */
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    public fun isHandled(): Boolean = _handled != 0

    /**
     * Returns true only for the first successful caller. Later calls, and calls on a holder built
     * with handled = true, return false.
     */
    public fun makeHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = "${this.getClassSimpleName()}[${cause}]"

    private companion object {
        val handledUpdater: AtomicIntegerFieldUpdater<ExceptionHolder> =
            AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder::class.java, "_handled")
    }
}
