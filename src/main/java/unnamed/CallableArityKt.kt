/*
 * Adds an arity extension on Caller equal to its parameter-type count.
 */
package unnamed

public val kotlin.reflect.jvm.internal.calls.Caller<*>.arity: Int get() = this.parameterTypes.size
