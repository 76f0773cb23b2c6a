package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.dalvavia.video.common.databinding.VideoMiddleBarBinding

/**
 * The play page's side bar: screenshot and mark buttons. Expanded while its add-mark panel shows;
 * hidden until shown.
 */
class MiddleBar(parent: ViewGroup) {
    val binding: VideoMiddleBarBinding = VideoMiddleBarBinding.inflate(LayoutInflater.from(parent.context), parent, true)

    init {
        collapse()
        hide()
    }

    fun isExpanded(): Boolean = binding.addMarkGroup.visibility == View.VISIBLE

    fun expand() {
        binding.addMarkGroup.visibility = View.VISIBLE
    }

    fun collapse() {
        binding.addMarkGroup.visibility = View.GONE
    }

    fun show() {
        binding.root.visibility = View.VISIBLE
    }

    fun hide() {
        binding.root.visibility = View.GONE
    }
}
