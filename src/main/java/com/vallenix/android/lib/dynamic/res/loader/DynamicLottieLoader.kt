/*
 * Intercepts synchronous Lottie asset loads for names that DynamicFileCache knows.
 * fromAssetSyncIntercept returns null when the context or name is missing or the name has no cache
 * entry. Otherwise it looks up a verified local file, and onFileLoadResult parses it into a
 * LottieResult holding either a composition or an exception.
 */
package com.vallenix.android.lib.dynamic.res.loader

import android.content.Context

import androidx.annotation.Keep

import com.vallenix.android.lib.dynamic.res.DynamicResLogger

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.SocketException
import java.util.zip.ZipInputStream

import unnamed.DynamicFileCache
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult

@Keep
object DynamicLottieLoader {
    @JvmStatic
    fun fromAssetSyncIntercept(
        context: Context?, fileName: String?, cacheKey: String?
    ): LottieResult<LottieComposition>? {
        if (context == null) {
            return null
        }

        if (fileName == null) {
            return null
        }

        val cache = DynamicFileCache
        cache.findFile(fileName) ?: return null

        DynamicResLogger.logDebug("DynamicLottie fromAssetSync $fileName")

        val file = cache.getVerifiedFileByName(fileName)
        return onFileLoadResult(context, fileName, file, cacheKey)
    }

    private fun onFileLoadResult(
        context: Context, fileName: String, file: File?, cacheKey: String?
    ): LottieResult<LottieComposition> {
        // A missing verified file yields a failed result wrapping a SocketException rather than
        // null.
        if (file == null) return LottieResult(SocketException())
        return try {
            // Archive detection is by substring, so "anim.lottie" or "pack.zip.bin" take the zip
            // path while "anim.json" is read as JSON. Only IOException is turned into a failed
            // result.
            if (fileName.contains(".zip") || fileName.contains(".lottie")) {
                LottieCompositionFactory.fromZipStreamSync(context, ZipInputStream(FileInputStream(file)), cacheKey)
            } else {
                LottieCompositionFactory.fromJsonInputStreamSync(FileInputStream(file), cacheKey)
            }
        } catch (e: IOException) {
            LottieResult(e)
        }
    }
}
