package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.vallenix.android.dalvavia.video.common.databinding.VideoTopBarBinding
import com.vallenix.android.module.video.common.components.bar.Bar

/** A function button of a bar, under the name that the replay page uses. */
typealias TopBarItem = FunctionItem

/** The play page's top bar: back, title and function buttons. Hidden until shown. */
class TopBar(parent: ViewGroup) : Bar.FuncBar() {
    val binding: VideoTopBarBinding = VideoTopBarBinding.inflate(LayoutInflater.from(parent.context), parent, true)

    override val container: LinearLayout
        get() = binding.funcContainer

    init {
        hide()
    }

    fun setOnBackClickListener(listener: View.OnClickListener) = binding.back.setOnClickListener(listener)

    /** Where a page adds buttons of its own beside the bar's functions. */
    val externalFuncContainer: LinearLayout
        get() = binding.externalFuncContainer

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun addItem(item: TopBarItem) = addFunc(item)

    fun show() {
        binding.root.visibility = View.VISIBLE
    }

    fun hide() {
        binding.root.visibility = View.GONE
    }
}
