package unnamed

/** A value with a selected mark that its view toggles. */
class SelectableItem2<T>(val value: T, var selected: Boolean = false) {
    companion object {
        fun <T> wrap(values: List<T>): List<SelectableItem2<T>> = values.map { SelectableItem2(it) }
    }
}
