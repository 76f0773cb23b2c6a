package unnamed

import com.zyyoona7.wheel.WheelView

/**
 * A wheel listener for the two events that the date pickers follow: the wheel turned from one
 * item to another, and an item was selected. The wheel's other events are not followed.
 */
interface WheelChangedListener : WheelView.OnWheelChangedListener {
    fun onWheelChanged(oldIndex: Int, newIndex: Int)

    override fun onWheelSelected(index: Int)

    override fun onWheelItemChanged(currentPosition: Int, itemPosition: Int) = onWheelChanged(currentPosition, itemPosition)

    override fun b(currentPosition: Int) {}

    override fun d(currentPosition: Int) {}
}
