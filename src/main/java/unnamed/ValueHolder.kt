/*
 * A TypedHandle and SizedBuffer that also exposes a mutable value and a shouldUpdate check.
 */
package unnamed

interface ValueHolder<T> : TypedHandle<T>, SizedBuffer<T> {
	var value: T

	fun shouldUpdate(expect: T, update: T): Boolean
}
