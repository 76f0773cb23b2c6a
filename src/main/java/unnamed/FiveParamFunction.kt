/*
 * Result holder that can be invoked with five typed arguments.
 */
package unnamed

interface FiveParamFunction<P1, P2, P3, P4, P5, R> : ResultHolder<R> {
    fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
