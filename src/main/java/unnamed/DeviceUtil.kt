package unnamed

/**
 * Touch handling that depends on the device. Large screens often take input from pens and
 * keyboard covers, whose events can come with an unknown tool type; gestures leave those out
 * while filtering is on.
 */
object DeviceUtil {
    @JvmStatic
    var filterTouch = true

    @JvmStatic
    fun shouldFilterTouch(): Boolean = filterTouch
}
