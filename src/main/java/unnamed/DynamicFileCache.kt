/*
 * Maps dynamic resource entries listed in DynamicResConfig to files under cacheDir/dynamicRes,
 * named by the md5() of each entry's identifier. A file is returned only after DynamicFileChecker
 * accepts it. Lookups by name or identifier first search the configured list and then verify the
 * match. getOrDownload falls back to DynamicResDownloader when there is no intact copy.
 */
package unnamed

import com.blankj.utilcode.util.Utils
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.base.DynamicResConfig
import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import com.vallenix.android.lib.dynamic.res.download.DynamicResDownloader
import java.io.File

object DynamicFileCache {
    /**
     * 动态资源缓存根目录 cacheDir/dynamicRes
     */
    fun getCacheDir(): File {
        // mkdirs runs on every call, so callers get an existing directory even after the cache has
        // been cleared.
        return File(Utils.getApp().cacheDir, "dynamicRes").apply { mkdirs() }
    }

    /**
     * 校验完整性, 获取缓存File
     */
    fun getVerifiedFile(dynamicFile: DynamicFile): File? {
        val file = toFile(dynamicFile) ?: return null
        return if (DynamicFileChecker.isFileIntact(dynamicFile, file)) {
            file
        } else {
            // Logs only when a file exists but is rejected, so entries that were never downloaded
            // produce no log.
            if (file.exists()) {
                DynamicResLogger.logDebug("file verify failed! ${file.length()} ${dynamicFile.identifier}")
            }
            null
        }
    }

    /**
     * 校验完整性，通过name获取缓存File
     */
    fun getVerifiedFileByName(name: String): File? {
        findFile(name)?.also {
            return getVerifiedFile(it)
        }
        return null
    }

    fun toFile(dynamicFile: DynamicFile): File {
        return File(getPath(dynamicFile))
    }

    /**
     * Returns the first entry with this name; if several entries share a name, the later ones are
     * never found.
     */
    fun findFile(name: String): DynamicFile? {
        return DynamicResConfig.dynamicFiles.files.find {
            name == it.name
        }
    }

    /**
     * The verified cache file of the entry with this identifier; null when none is known or intact.
     */
    fun findFileByIdentifier(identifier: String): File? {
        return DynamicResConfig.dynamicFiles.files.find { identifier == it.identifier }
            ?.let { getVerifiedFile(it) }
    }

    /**
     * 获取缓存File，并校验
     * 校验成功，则返回缓存文件；
     * 校验失败，进行动态文件下载；
     */
    fun getOrDownload(name: String): File? {
        getVerifiedFileByName(name)?.let {
            return it
        }
        // result is set only if onSuccess runs before downloadFile returns; otherwise this call
        // returns null.
        var result: File? = null
        findFile(name)?.let {
            DynamicResDownloader.downloadFile(it, onSuccess = { file -> result = file })
        }
        return result
    }

    fun getPath(dynamicFile: DynamicFile): String {
        // The path depends only on the identifier, so entries with different names but the same
        // identifier share one file.
        return File(getCacheDir(), dynamicFile.identifier.md5()).absolutePath
    }
}
