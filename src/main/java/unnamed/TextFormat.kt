package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.vallenix.android.ubb.UbbView

/**
 * The spacing, containers and texts that the question and solution pages share, and the UBB that
 * a child question's text is written with.
 */
object TextFormat {
    /** The gap between a page's pieces: 16dp. */
    fun defaultSpacing(): Int = DimenUtils.dp(16)

    /** The gap between a title and its text: 12dp. */
    fun spacing(): Int = DimenUtils.dp(12)

    /** The gap between the cells of a grid: 16dp. */
    fun itemSpacing(): Int = DimenUtils.dp(16)

    /** The space above a page's first piece: 20dp. */
    fun topPadding(): Int = DimenUtils.dp(20)

    /** The corner radius of a page's cards: 8dp. */
    fun radius(): Int = DimenUtils.dp(8)

    /** A size that takes the whole of its parent. */
    fun matchParentSize(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /** A vertical column on a white ground with the default spacing around its content. */
    fun createContainer(context: Context): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        val spacing = defaultSpacing()
        setPadding(spacing, spacing, spacing, spacing)
    }

    /** A container for a titled group of texts. */
    fun createGroup(context: Context): LinearLayout = createContainer(context)

    /** A group's title: bold, 16sp. */
    fun createTitle(context: Context, title: String): TextView = TextView(context).apply {
        text = title
        textSize = 16f
        typeface = Typeface.DEFAULT_BOLD
        setTextColor(Color.BLACK)
    }

    /** A thin gray line between a group's parts. */
    fun createDivider(context: Context): View = View(context).apply {
        setBackgroundColor(0xFFE8EBF0.toInt())
    }

    /** The UbbView of a group's text. */
    fun createUbbView(context: Context): UbbView = UbbViewFactory.createDefaultUbbView(context)

    /** A child question's text as its own paragraph, numbered from 1: "[p](2) ...[/p]" for index 1. */
    fun withIndex(content: String, index: Int): String = "[p](${index + 1}) $content[/p]"

    /** A text of the question, numbered as its child question when it is one of them. */
    fun formatUbb(content: String, index: Int?): String = if (index == null) content else withIndex(content, index)
}
