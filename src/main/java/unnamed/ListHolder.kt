/*
 * StateSource wrapping a PresenterState, whose isReady is always false.
 */
package unnamed

class ListHolder(override val state: PresenterState) : StateSource {
    override val isReady: Boolean
        get() = false

    override fun toString(): String {
        return super.toString()
    }
}
