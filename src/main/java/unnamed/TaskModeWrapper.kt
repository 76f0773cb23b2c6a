/*
 * Countable that reports the given task mode as its count; reset does nothing.
 */
package unnamed

class TaskModeWrapper(private val taskMode: Int) : Countable {
    override fun getCount(): Int = taskMode

    override fun reset() {

    }
}
