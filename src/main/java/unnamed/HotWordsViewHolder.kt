/*
 * View holder for an empty search result. It always shows a fixed hint, then either hides the
 * hot-words title and flow layout when hotWords is empty, or renders the words and sends taps to
 * searchListener.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.vallenix.android.ke.databinding.KeSearchResultHotWordsViewBinding
import com.vallenix.android.ui.FlowLayout

class HotWordsViewHolder(private val hotWords: Array<String>?,
                         parent: ViewGroup,
                         searchListener: FlowLayout.Delegate<String>) :
    BindingViewHolder<KeSearchResultHotWordsViewBinding>(parent, KeSearchResultHotWordsViewBinding::class.java) {

    init {
        binding.emptyHint.hintText.text = "暂时没有搜到您想要查找的课程\n试试热门搜索吧"
        if (CollectionUtils2.isEmpty(hotWords)) {
            binding.hotWordsTitle.visibility = View.GONE
            binding.hotWrodsFlowLayout.visibility = View.GONE
        } else {
            binding.hotWrodsFlowLayout.render(hotWords)
            binding.hotWrodsFlowLayout.setDelegate(searchListener)
        }
    }
}
