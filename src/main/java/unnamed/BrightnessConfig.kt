package unnamed

/** The brightness scale of the play pages: 0 to MAX. */
object BrightnessConfig {
    const val MAX = 255
}
