package unnamed

/**
 * Empty interface, covariant in its result type R.
 */
interface ResultHolder<out R> {
}
