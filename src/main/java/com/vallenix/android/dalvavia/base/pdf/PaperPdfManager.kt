/*
 * Provides local PDF files keyed by name. A directory is resolved under a primary storage path,
 * with a fallback when that path is empty. getFilePath returns the cached file, or downloads it
 * first and suspends until the file is in place.
 */
package com.vallenix.android.dalvavia.base.pdf

import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.FileDownloader
import unnamed.FileUtils
import unnamed.GlobalCoroutineContext
import unnamed.PaperStorage

object PaperPdfManager {
    fun buildDirPath(baseDir: String): String {
        var dirPath = PaperStorage.getPrimaryDirPath()
        if (dirPath.isEmpty()) {
            dirPath = PaperStorage.getFallbackDirPath()
        }
        // baseDir is appended with no separator, so "/pdf" on "/sdcard/app" gives
        // "/sdcard/app/pdf".
        dirPath += baseDir
        FileUtils.createDir(dirPath)
        return dirPath
    }

    suspend fun getFilePath(baseDir: String, key: String, url: String): String {
        return suspendCancellableCoroutine { continuation ->
            val filePath = "${buildDirPath(baseDir)}/$key.pdf"
            if (FileUtils.isFileExists(filePath)) {
                continuation.resume(filePath)
            } else {
                GlobalCoroutineContext.launch(Dispatchers.IO) {
                    // Downloading into a uniquely named part file keeps the existence check above
                    // from treating an incomplete download as cached; only a finished file is
                    // renamed into place.
                    val tempPath = "$filePath.${System.nanoTime()}.part"
                    FileUtils.prepareFile(tempPath)
                    val file = File(tempPath)
                    FileDownloader.download(
                        url,
                        file,
                        {},
                        {
                            // On failure the part file is removed so no partial data is left
                            // behind, and the error is rethrown to the suspended caller.
                            FileUtils.deleteFile(tempPath)
                            continuation.resumeWithException(it)
                        },
                        {
                            if (file.renameTo(File(filePath))) {
                                continuation.resume(filePath)
                            } else {
                                FileUtils.deleteFile(tempPath)
                                continuation.resumeWithException(IOException("Cannot move $tempPath to $filePath"))
                            }
                        })
                }
            }
        }
    }
}
