package unnamed

/** A value that a SelectableAdapter row shows, with its selected mark. */
class SelectableWrapper<T>(val value: T) : Selectable {
    @set:JvmName("markSelected")
    var isSelected = false

    override fun setSelected(selected: Boolean) {
        isSelected = selected
    }

    companion object {
        fun <T> wrap(values: List<T>): List<SelectableWrapper<T>> = values.map { SelectableWrapper(it) }
    }
}
