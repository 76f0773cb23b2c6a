package unnamed

import com.vallenix.android.downloader.FileMeta

/** A downloaded file and its meta (null when it has none). */
class FileItem(val path: String, val meta: FileMeta?)
