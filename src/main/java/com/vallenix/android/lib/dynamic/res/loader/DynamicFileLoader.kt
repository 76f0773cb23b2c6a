/*
 * Supplies a FileInputStream for a named resource to a caller-provided consumer. loadInputStream
 * looks the name up in DynamicFileCache. With no entry it opens the packaged asset synchronously.
 * Otherwise it passes the entry to DownloadManager, and FileLoadCallback later forwards the
 * downloaded file or the error. Either consumer may be null, in which case that outcome is simply
 * dropped.
 */
package com.vallenix.android.lib.dynamic.res.loader

import androidx.annotation.Keep

import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import com.vallenix.android.lib.dynamic.res.download.DownloadManager

import java.io.File
import java.io.FileInputStream

import unnamed.BitmapConsumer
import unnamed.ContextHelper
import unnamed.DynamicFileCache
import unnamed.FileCallback
import androidx.lifecycle.LifecycleOwner

@Keep
object DynamicFileLoader {
    /**
     * Opens the asset through its file descriptor. Any exception, including one thrown by the
     * consumer itself inside the try, goes to errorConsumer and is also logged.
     */
    private fun loadAssetInputSteam(
        assetName: String,
        consumer: BitmapConsumer<FileInputStream>? = null,
        errorConsumer: BitmapConsumer<Throwable>? = null
    ) {
        try {
            val resources = ContextHelper.resources
            consumer?.accept(resources.assets.openFd(assetName).createInputStream())
        } catch (e: Exception) {
            errorConsumer?.accept(e)
            DynamicResLogger.logAssetNameInvalid(assetName, e)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun loadInputStream(
        lifecycleOwner: LifecycleOwner?,
        assetName: String,
        consumer: BitmapConsumer<FileInputStream>? = null,
        errorConsumer: BitmapConsumer<Throwable>? = null
    ) {
        DynamicResLogger.logDebug("DynamicFile loadInputStream $assetName")
        val file = DynamicFileCache.findFile(assetName)
        if (null == file) {
            loadAssetInputSteam(assetName, consumer, errorConsumer)
        } else {
            loadRemoteInputStream(lifecycleOwner, file, consumer, errorConsumer)
        }
    }

    private fun loadRemoteInputStream(
        lifecycleOwner: LifecycleOwner?,
        file: DynamicFile,
        consumer: BitmapConsumer<FileInputStream>? = null,
        errorConsumer: BitmapConsumer<Throwable>? = null
    ) {
        DownloadManager.forLifecycleOwner(lifecycleOwner)
            .download(file, FileLoadCallback(consumer, errorConsumer))
    }

    /**
     * Adapts the download outcome to the two consumers; unlike the asset path, errors here are not
     * logged.
     */
    class FileLoadCallback(
        private val consumer: BitmapConsumer<FileInputStream>?,
        private val errorConsumer: BitmapConsumer<Throwable>?
    ) : FileCallback {
        override fun onError(throwable: Throwable) {
            errorConsumer?.accept(throwable)
        }

        override fun onSuccess(file: File) {
            consumer?.accept(FileInputStream(file))
        }
    }
}
