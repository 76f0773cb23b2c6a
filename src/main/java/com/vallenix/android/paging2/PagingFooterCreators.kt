/*
 * Builds the stock footers for PagingFooterAdapter, along with the text holder they share. The
 * RecyclerView creator makes a wrap-height line that shows for every state. The ViewPager2 creator
 * makes a full-height page and limits when it shows. TextFooterViewHolder turns a state into a
 * message and makes only error footers tappable.
 */
package com.vallenix.android.paging2

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.ralmedor.android.health.R
import unnamed.DensityUtils

/**
 * The default footer of a RecyclerView: one line of text under the last item.
 */
class RecyclerViewFooterCreator : PagingFooterAdapter.ViewHolderCreator {
    override fun createViewHolder(parent: ViewGroup): PagingFooterAdapter.FooterViewHolder =
        TextFooterViewHolder(parent, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * The default footer of a ViewPager2: a whole page, as ViewPager2 pages must fill it. It shows only
 * while there is nothing else to page to: no data yet, none at all, or an error.
 */
class ViewPagerFooterCreator : PagingFooterAdapter.ViewHolderCreator {
    override fun createViewHolder(parent: ViewGroup): PagingFooterAdapter.FooterViewHolder =
        TextFooterViewHolder(parent, ViewGroup.LayoutParams.MATCH_PARENT)

    /**
     * A running NEXT load hides the footer, and so does an INIT success with items. An INIT
     * success with no items shows the no-data page, and every error shows.
     */
    override fun showFooter(loadState: LoadState): Boolean = when (loadState) {
        is LoadStateLoading -> loadState.type == LoadType.INIT
        is LoadStateSuccess -> !loadState.hasData() && loadState.type == LoadType.INIT
        is LoadStateError -> true
    }
}

internal class TextFooterViewHolder(parent: ViewGroup, height: Int, private val noDataText: String? = null,
                                    private val noMoreText: String? = null) :
    PagingFooterAdapter.FooterViewHolder(TextView(parent.context)) {

    private val textView = itemView as TextView

    init {
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.parseColor("#868EA8"))
        textView.textSize = 13f
        val padding = DensityUtils.dpToPx(16f)
        textView.setPadding(padding, padding, padding, padding)
    }

    override fun bind(loadState: LoadState, retry: () -> Unit) {
        val text = when (loadState) {
            is LoadStateLoading -> R.string.paging_footer_loading
            is LoadStateSuccess -> when {
                // hasMore wins over the other checks, so a success with more pages still reads as
                // loading while the adapter asks for the next page.
                loadState.hasMore() -> R.string.paging_footer_loading
                // A NEXT page that came back empty still means the list holds items, so it reads
                // as no more rather than no data.
                loadState.hasData() || loadState.type == LoadType.NEXT -> R.string.paging_footer_no_more
                else -> R.string.paging_footer_no_data
            }
            is LoadStateError -> R.string.paging_footer_error
        }
        textView.setText(text)
        if (text == R.string.paging_footer_no_data && !noDataText.isNullOrEmpty()) {
            textView.text = noDataText
        }
        if (text == R.string.paging_footer_no_more && !noMoreText.isNullOrEmpty()) {
            textView.text = noMoreText
        }
        if (loadState is LoadStateError) {
            textView.setOnClickListener { retry() }
        } else {
            // Holders are reused, so a listener left from an earlier error has to be cleared.
            // Setting a click listener also makes the view clickable, which is why clickable is
            // reset here.
            textView.setOnClickListener(null)
            textView.isClickable = false
        }
    }
}
