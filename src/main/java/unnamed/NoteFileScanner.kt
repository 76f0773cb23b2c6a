package unnamed

import com.vallenix.android.downloader.FileMeta
import java.io.File

/** Lists the notes downloaded under a folder (all levels), each with the meta kept beside it. */
class NoteFileScanner(private val dirPath: String) {
    fun scan(): List<FileItem> = File(dirPath).walkTopDown()
        .filter { it.isFile && !it.name.endsWith(".meta") }
        .map { file ->
            val meta = EncryptedFiles.readString(PathUtils.getMetaPath(file.path))?.let {
                JsonUtils.fromJson(it, FileMeta::class.java)
            }
            FileItem(file.path, meta)
        }
        .toList()
}
