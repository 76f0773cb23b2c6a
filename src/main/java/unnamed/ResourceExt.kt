package unnamed

/** The colour that this colour resource id names. */
val Int.color: Int
    get() = ColorResolver2.getColor(this)

/** This many dp in pixels. */
val Float.dp: Int
    get() = DensityUtils.dpToPx(this)
