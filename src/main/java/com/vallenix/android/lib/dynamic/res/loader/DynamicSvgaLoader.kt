/*
 * Intercepts SVGA asset decoding for names with a DynamicFileCache entry. It returns false without
 * calling the callback when the name or app context is missing or the name has no entry. Otherwise
 * it starts a download and returns true at once. The downloaded file is decoded with the given
 * parser, or a new one built from the app context, and a download error goes to callback.onError.
 */
package com.vallenix.android.lib.dynamic.res.loader

import androidx.annotation.Keep

import com.blankj.utilcode.util.Utils
import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.download.DownloadManager
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser

import java.io.File
import java.io.FileInputStream

import unnamed.DynamicFileCache
import unnamed.FileCallback

@Keep
object DynamicSvgaLoader {
    @JvmStatic
    fun decodeFromAssetsIntercept(
        svgaParser: SVGAParser?,
        name: String?,
        callback: SVGAParser.ParseCompletion?,
        playCallback: SVGAParser.PlayCallback? = null,
    ): Boolean {
        if (name == null) return false

        val context = Utils.getApp() ?: return false

        val parser = svgaParser ?: SVGAParser(context)

        DynamicResLogger.logDebug("DynamicSvga decodeFromAssetsIntercept $name")

        val file = DynamicFileCache.findFile(name) ?: return false

        DownloadManager.forLifecycleOwner().download(file, object : FileCallback {
            override fun onSuccess(file: File) {
                val s = SVGACache.buildCacheKey(name)
                // closeInputStream = true leaves closing the FileInputStream to the parser.
                parser.decodeFromInputStream(FileInputStream(file), s, callback, closeInputStream = true, playCallback = playCallback)
            }

            override fun onError(throwable: Throwable) {
                callback?.onError()
            }
        })

        return true
    }
}
