package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vallenix.android.dalvavia.video.common.databinding.VideoMiddleBarBinding

/**
 * The play page's side bar: screenshot and mark buttons. Expanded while its add-mark panel shows;
 * hidden until shown.
 */
class MiddleBar(parent: ViewGroup) : OrientationListener {
    val binding: VideoMiddleBarBinding = VideoMiddleBarBinding.inflate(LayoutInflater.from(parent.context), parent, true)

    init {
        collapse()
        hide()
    }

    /** An open choice of sign closes when the screen turns. */
    override fun onOrientationChanged(orientation: Int) = collapse()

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

    /** The mark button: the bar stays and its choice of sign opens or closes. */
    fun hideWithSign() {
        if (isExpanded()) collapse() else expand()
    }

    /** The mark button (shown when enabled) and its choice of sign: key point, doubt, own words. */
    fun setMarkBarListener(enabled: Boolean, listener: Listener) {
        binding.mark.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.mark.setOnClickListener { listener.onSignClick() }
        binding.key.setOnClickListener { listener.onKeypointClick() }
        binding.question.setOnClickListener { listener.onDoubtClick() }
        binding.custom.setOnClickListener { listener.onSelfDefinedClick() }
    }

    interface Listener {
        fun onSelfDefinedClick()
        fun onKeypointClick()
        fun onSignClick()
        fun onDoubtClick()
    }
}
