package unnamed

import com.vallenix.android.ubb.UbbView

/** Redraws a UbbView after the values of its blanks changed. */
object UbbRefresher {
    fun refresh(view: UbbView, relayout: Boolean) = ViewUtils.refresh(view, relayout)

    /** The blank at index changed; the document is laid out again as a whole. */
    fun refreshElement(view: UbbView, relayout: Boolean, index: Int) = ViewUtils.refresh(view, relayout)
}
