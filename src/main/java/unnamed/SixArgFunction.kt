/*
 * A function type with six typed arguments and result R, callable with call syntax through
 * operator invoke.
 */
package unnamed

interface SixArgFunction<P1, P2, P3, P4, P5,P6, R>: ResultHolder<R> {
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5, arg6: P6): R
}
