package unnamed

import android.content.Context
import com.vallenix.android.ubb.UbbView

/** The UbbView of a question's text: 16sp text, 8dp between lines, 12dp between paragraphs. */
object UbbViewFactory {
    fun createDefaultUbbView(context: Context): UbbView = UbbView(context).apply {
        setTextSize(DimenUtils.dp(16))
        setLineSpacing(DimenUtils.dp(8))
        setParagraphSpacing(DimenUtils.dp(12))
    }
}
