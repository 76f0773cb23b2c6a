package unnamed

import java.io.InputStream

object StreamUtils {
    /** All that is left in the stream. */
    @JvmStatic
    fun toByteArray(input: InputStream): ByteArray = input.readBytes()
}
