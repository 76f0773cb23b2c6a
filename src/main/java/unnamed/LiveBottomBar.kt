package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.dalvavia.video.common.databinding.VideoLiveBottomBarBinding
import com.vallenix.android.module.video.common.components.bar.Bar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The live page's bottom bar: the keynote's page, whether the class is on and since when, and
 * function buttons. Hidden until shown.
 */
class LiveBottomBar(parent: ViewGroup) : Bar.FuncBar() {
    val binding: VideoLiveBottomBarBinding = VideoLiveBottomBarBinding.inflate(LayoutInflater.from(parent.context), parent, true)

    override val container: LinearLayout
        get() = binding.funcContainer

    init {
        hide()
    }

    fun addItem(item: FunctionItem) = addFunc(item)

    /** The keynote's page (from 0) and its page count. */
    fun updateCoin(page: Int, pageCount: Int) {
        binding.keynotePageCurrentIndex.text = (page + 1).toString()
        binding.keynotePageTotalNumber.text = "/$pageCount"
    }

    /** Whether the class is on, and when it started (ms). */
    fun updateClassState(classStarted: Boolean, startTime: Long) {
        binding.liveState.visibility = if (classStarted) View.VISIBLE else View.GONE
        binding.bottomBarTime.text = if (classStarted && startTime > 0) {
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(startTime))
        } else {
            ""
        }
    }

    fun show() {
        binding.root.visibility = View.VISIBLE
    }

    fun hide() {
        binding.root.visibility = View.GONE
    }
}
