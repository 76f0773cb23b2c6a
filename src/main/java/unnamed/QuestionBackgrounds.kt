package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** The backgrounds of a question's cards. */
object QuestionBackgrounds {
    /** A white card with rounded corners. */
    fun normal(): Drawable = GradientDrawable().apply {
        setColor(Color.WHITE)
        cornerRadius = TextFormat.radius().toFloat()
    }
}
