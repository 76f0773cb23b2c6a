package unnamed

/**
 * Blur function options.
 */
interface BlurOptions {
    /**
     * Downscaling factor.
     */
    fun setScale(scale: Int): BlurOptions

    /**
     * Blurring radius.
     */
    fun setRadius(radius: Int): BlurOptions
}
