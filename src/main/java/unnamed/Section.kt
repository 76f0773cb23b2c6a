package unnamed

import android.view.ViewGroup

/**
 * A piece of a question or solution page that puts its views into a parent. Implementations
 * write either attach or render; each one falls back on the other.
 */
interface Section {
    fun attach(parent: ViewGroup) {
        render(parent)
    }

    fun render(rootLayer: ViewGroup) {
        attach(rootLayer)
    }

    fun attachTo(parent: ViewGroup) {
        attach(parent)
    }
}

/** A piece of a solution that draws itself into a parent. */
interface Renderer {
    fun render(parent: ViewGroup)
}
