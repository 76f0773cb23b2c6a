package unnamed

import android.view.View

/**
 * Sets up the views of a layout by id, one call after another.
 */
class ViewTextSetter(private val root: View) {
    fun setVisible(id: Int, visible: Boolean): ViewTextSetter {
        root.findViewById<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setOnClick(id: Int, listener: (View) -> Unit): ViewTextSetter {
        root.findViewById<View>(id)?.setOnClickListener(listener)
        return this
    }
}
