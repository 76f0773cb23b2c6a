/*
 * Shows the number of search results as one styled line, with the number in its own color between
 * fixed text.
 */
package unnamed

import android.view.ViewGroup
import com.blankj.utilcode.util.SpanUtils
import com.vallenix.android.ke.databinding.KeSearchResultCountViewBinding

/**
 * 数据结果数量统计展示。
 */
class SearchResultCountViewHolder(parent: ViewGroup) :
    BindingViewHolder<KeSearchResultCountViewBinding>(
        parent,
        KeSearchResultCountViewBinding::class.java
    ) {
    fun bindCount(count: Int) {
        // binding!! throws if the binding is null.
        binding!!.countTextView.text = SpanUtils()
            .a("共").s(0xff8a9095.toInt())
            .a("$count").s(0xffff8700.toInt())
            .a("条相关结果").s(0xff8a9095.toInt())
            .l()
    }
}
