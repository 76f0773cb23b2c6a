/*
 * Lets an implementer be marked selected or deselected by callers.
 */
package unnamed

interface Selectable {

    fun setSelected(selected: Boolean)
}
