package unnamed

object DimenHelper {
    fun dp2px(dp: Float): Int = DensityUtils.dp2px(dp)
}

/** dp to px, as a float, for drawing. */
fun Float.dpToPx(): Float = DensityUtils.dpToPxFloat(this)
