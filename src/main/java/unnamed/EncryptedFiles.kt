package unnamed

import java.io.File

/** The text files that the downloads keep beside their files (their metas). */
object EncryptedFiles {
    @JvmStatic
    fun write(path: String, text: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeText(text)
    }

    /** The file's text; null when there is no such file. */
    @JvmStatic
    fun readString(path: String): String? = File(path).takeIf { it.isFile }?.readText()
}
