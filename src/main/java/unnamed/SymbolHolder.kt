/*
 * Shared REMOVE_PREPARED marker, exposed to Java as a static field through JvmField.
 */
package unnamed

@JvmField
val REMOVE_PREPARED: Any = SentinelSymbol("REMOVE_PREPARED")
