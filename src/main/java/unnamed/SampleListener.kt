package unnamed

/**
 * Gets the raw samples of a live (RTMP) stream as they arrive.
 */
fun interface SampleListener {
    fun onSample(buffer: ByteArray, size: Long)
}
