/*
 * Intercepts native library loads for names that have a DynamicFileCache entry; other names go
 * straight to System.load or System.loadLibrary. For cached names a verified local file is loaded
 * at once. Otherwise a download is started and loading happens in its success callback, so the
 * call can return before the library is loaded. loadLibrary also loads each ELF needed dependency
 * first, through onFileLoaded. Outcomes are logged as syncLoadSuccess, syncLoadFailed,
 * asyncLoadSuccess or asyncLoadFailed.
 */
package com.vallenix.android.lib.dynamic.res.loader

import androidx.annotation.Keep

import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.download.DownloadManager

import java.io.File
import java.io.IOException

import com.getkeepsafe.relinker.elf.ElfParser
import unnamed.DynamicFileCache
import unnamed.FileCallback

@Keep
object DynamicSoLoader {

    /**
     * Maps a short name to its file name, e.g. "foo" to "libfoo.so", the form loadLibrary uses for
     * the verified-file lookup.
     */
    private fun soName2FileName(soName: String): String {
        return "lib$soName.so"
    }

    /**
     * Takes the name as passed to System.load. Both cache lookups use it unchanged, and unlike
     * loadLibrary no dependencies are resolved.
     */
    @JvmStatic
    fun load(soName: String?) {
        if (soName == null) {
            return
        }
        val cache = DynamicFileCache

        val file = cache.findFile(soName)
        if (file == null) {
            System.load(soName)
            return
        }

        val logger = DynamicResLogger
        logger.logDebug("DynamicSo load $soName")
        val localFile = cache.getVerifiedFileByName(soName)
        if (localFile == null) {
            logger.logSoLoad(soName, "syncLoadFailed")

            DownloadManager.forLifecycleOwner().download(file, object : FileCallback {
                override fun onError(throwable: Throwable) {
                    logger.logSoLoad(soName, "asyncLoadFailed")
                }

                override fun onSuccess(file: File) {
                    System.load(file.absolutePath)
                    logger.logSoLoad(soName, "asyncLoadSuccess")
                }
            })
            return
        }

        System.load(localFile.absolutePath)
        logger.logSoLoad(soName, "syncLoadSuccess")
    }

    /**
     * The cache entry is found by the short name, but the verified file by the "lib…so" file name.
     */
    @JvmStatic
    fun loadLibrary(soName: String?) {
        if (soName == null) {
            return
        }
        val fileName = soName2FileName(soName)
        val cache = DynamicFileCache

        val file = cache.findFile(soName)
        if (file == null) {
            System.loadLibrary(soName)
            return
        }

        val logger = DynamicResLogger
        logger.logDebug("DynamicSo loadLibrary $soName")
        val localFile = cache.getVerifiedFileByName(fileName)
        if (localFile == null) {
            logger.logSoLoad(soName, "syncLoadFailed")
            DownloadManager.forLifecycleOwner().download(file, object : FileCallback {
                override fun onError(throwable: Throwable) {
                    logger.logSoLoad(soName, "asyncLoadFailed")
                }

                override fun onSuccess(file: File) {
                    logger.logSoLoad(soName, "asyncLoadSuccess")
                    onFileLoaded(file, soName)
                }
            })
            return
        }

        onFileLoaded(localFile, soName)
        logger.logSoLoad(soName, "syncLoadSuccess")
    }

    private fun onFileLoaded(file: File, s: String) {
        val dependencies = mutableListOf<String>()
        var parser: ElfParser? = null
        try {
            parser = ElfParser(file)
            dependencies.addAll(parser.parseNeededDependencies())
        } catch (ioException: IOException) {
            // unreadable dependencies are skipped; the library itself is still loaded
        } finally {
            parser?.close()
        }

        for (dependency in dependencies) {
            // strip the "lib" prefix and the ".so" suffix
            val myLibName = dependency.substring(3, dependency.length - 3)
            // For "libfoo.so", length 9, substring(3, 6) yields "foo", the short name used both
            // for this lookup and for loadLibrary.
            val dynamicDependency = DynamicFileCache.findFile(myLibName)
            if (dynamicDependency != null && !DynamicFileCache.toFile(dynamicDependency).exists()) {
                // A dynamic dependency not downloaded yet is fetched first, and this library is
                // loaded again after it; loading it now would fail without the dependency.
                DownloadManager.forLifecycleOwner().download(dynamicDependency, object : FileCallback {
                    override fun onError(throwable: Throwable) {
                        DynamicResLogger.logSoLoad(s, "asyncLoadFailed")
                    }

                    override fun onSuccess(dependencyFile: File) {
                        onFileLoaded(file, s)
                    }
                })
                return
            }
            // Dependencies are loaded before this library so the linker can resolve them. A system
            // dependency such as "libc.so" becomes loadLibrary("c"), which, with no cache entry,
            // falls through to System.loadLibrary.
            loadLibrary(myLibName)
        }

        System.load(file.absolutePath)
    }
}
