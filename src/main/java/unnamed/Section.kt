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

typealias ViewSection = Section
typealias QuestionSection = Section
typealias UiComponent = Section
typealias QuestionComponent = Section
typealias AttachableUI = Section

/** A piece of a solution that draws itself into a parent. */
interface Renderer : Section {
    override fun render(rootLayer: ViewGroup)
}

/** What a solution page's list holds: the data of one section. */
interface SectionItem

/** The data of a [Renderer]. */
interface RendererData : SectionItem

/** The data of a [Section]. */
interface DataItem : SectionItem

/** A section that shows nothing, for data that no section renders. */
class EmptySection : Section {
    override fun attach(parent: ViewGroup) {
    }
}

/** The list of a solution page: each holder is tracked and told when it is bound. */
abstract class SectionAdapterBase<VH : BaseViewHolder> : TrackingRecyclerAdapter<VH>() {
    override fun onBindViewHolder(holder: VH, position: Int) {
        trackHolder(holder, position)
        holder.onBind()
    }
}
