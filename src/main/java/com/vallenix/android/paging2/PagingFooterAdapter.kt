package com.vallenix.android.paging2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The single item after the paged items that shows the load state: loading, no more, no data, or
 * an error that a tap retries. The creator makes its view and decides when it shows.
 */
class PagingFooterAdapter(
    private val creator: ViewHolderCreator,
    private val retry: () -> Unit,
    private val loadNext: () -> Unit
) : RecyclerView.Adapter<PagingFooterAdapter.FooterViewHolder>() {

    private var loadState: LoadState? = null

    fun setLoadState(loadState: LoadState) {
        val shown = itemCount == 1
        this.loadState = loadState
        val show = creator.showFooter(loadState)
        when {
            shown && show -> notifyItemChanged(0)
            shown -> notifyItemRemoved(0)
            show -> notifyItemInserted(0)
        }
    }

    override fun getItemCount(): Int = if (loadState?.let { creator.showFooter(it) } == true) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder =
        creator.createViewHolder(parent)

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
        loadState?.let { holder.bind(it, retry) }
    }

    /**
     * A footer that comes into view while more pages wait asks for the next one; this covers a
     * list too short to scroll. The call is posted, as it changes the adapters during layout.
     */
    override fun onViewAttachedToWindow(holder: FooterViewHolder) {
        super.onViewAttachedToWindow(holder)
        val state = loadState
        if (state is LoadStateSuccess && state.hasMore()) {
            holder.itemView.post { loadNext() }
        }
    }

    abstract class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Shows the state; an error view calls retry when tapped.
         */
        abstract fun bind(loadState: LoadState, retry: () -> Unit)
    }

    /**
     * The default text footer, whose no-data text (and, where given, layout params) a screen may
     * set by overriding.
     */
    open class FooterCreator : ViewHolderCreator {
        open fun getEmptyHint(): String? = null

        open fun getNoDataHint(): String? = getEmptyHint()

        open fun getEmptyText(): String? = getNoDataHint()

        open fun getNoDataText(): String? = getEmptyText()

        open fun emptyText(): String? = getNoDataText()

        open fun emptyImageRes(): Int = 0

        open fun layoutParams(): RecyclerView.LayoutParams? = null

        override fun createViewHolder(parent: ViewGroup): FooterViewHolder =
            TextFooterViewHolder(parent, ViewGroup.LayoutParams.WRAP_CONTENT, emptyText(),
                (this as? FooterText)?.getNoMoreText()).also { holder ->
                layoutParams()?.let { holder.itemView.layoutParams = it }
            }
    }

    /** A footer creator that also gives the text when there is no more. */
    open class FooterConfig : FooterCreator(), FooterText {
        override fun getEmptyText(): String? = super.getEmptyText()

        override fun getNoMoreText(): String? = null
    }

    /** The texts of the default footer when there is no data, and when there is no more. */
    interface FooterText {
        fun getEmptyText(): String?
        fun getNoMoreText(): String?
    }

    interface ViewHolderCreator {
        fun createViewHolder(parent: ViewGroup): FooterViewHolder

        /**
         * Whether the footer shows for the state; by default it always does.
         */
        fun showFooter(loadState: LoadState): Boolean = true
    }
}
