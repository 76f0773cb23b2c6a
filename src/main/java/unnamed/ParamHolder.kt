/*
 * Declares an empty generic interface with type parameters P and Q.
 */
package unnamed

interface ParamHolder<P, Q> {
}
