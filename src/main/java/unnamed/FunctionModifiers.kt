/*
 * Exposes the modifier flags of a callable: operator, external, infix, inline and suspend.
 */
package unnamed

interface FunctionModifiers<R> : CallableMember<R>, ResultHolder<R> {

    val isOperator: Boolean

    val isExternal: Boolean

    val isInfix: Boolean

    val isInline: Boolean

    override val isSuspend: Boolean
}
