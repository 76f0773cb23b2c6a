/*
 * Replaces Typeface.createFromAsset. Names with no DynamicFileCache entry load from assets as
 * usual, and cached names load from a verified local file. When no verified file exists, a
 * download is only started and not awaited, so this call returns Typeface.DEFAULT.
 */
package com.vallenix.android.lib.dynamic.res.loader

import android.content.res.AssetManager
import android.graphics.Typeface

import androidx.annotation.Keep

import com.vallenix.android.lib.dynamic.res.DynamicResLogger
import com.vallenix.android.lib.dynamic.res.download.DownloadManager

import unnamed.DynamicFileCache

@Keep
object DynamicFontLoader {
    @JvmStatic
    fun createFromAsset(mgr: AssetManager?, pathStr: String?): Typeface {
        val path = pathStr ?: ""
        val cache = DynamicFileCache
        val file = cache.findFile(path)
        if (file == null) {
            return Typeface.createFromAsset(mgr, path)
        }

        DynamicResLogger.logDebug("DynamicFont createFromAsset $path")
        val localFile = cache.getVerifiedFile(file)
        if (localFile != null) {
            return Typeface.createFromFile(localFile)
        }

        DownloadManager.forLifecycleOwner().download(file)
        return Typeface.DEFAULT
    }
}
