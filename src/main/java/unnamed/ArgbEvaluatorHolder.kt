package unnamed

import android.animation.ArgbEvaluator
import android.widget.ImageView
import android.content.res.ColorStateList

/** One ArgbEvaluator shared by the colour animations. */
object ArgbEvaluatorHolder {
    private val evaluator = ArgbEvaluator()

    @JvmStatic
    fun getInstance(): ArgbEvaluator = evaluator
}

/** Tints the image with the colour. */
fun ImageView.setTint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
