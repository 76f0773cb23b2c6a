package unnamed

import java.io.File
import java.net.URLConnection

/** The MIME type of a file, told by its name; empty when unknown. */
object MimeTypeUtils {
    fun getMimeType(file: File): String = URLConnection.guessContentTypeFromName(file.name) ?: ""
}
