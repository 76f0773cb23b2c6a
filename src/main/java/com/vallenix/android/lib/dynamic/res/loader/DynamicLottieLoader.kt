package com.vallenix.android.lib.dynamic.res.loader

import android.content.Context

import androidx.annotation.Keep

import com.vallenix.android.lib.dynamic.res.DynamicResLogger

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.SocketException
import java.util.zip.ZipInputStream

import unnamed.DynamicResCache
import unnamed.LottieAnimationData
import unnamed.LottieFactory
import unnamed.LottieLoadResult

@Keep
object DynamicLottieLoader {
    @JvmStatic
    fun fromAssetSyncIntercept(
        context: Context?, fileName: String?, cacheKey: String?
    ): LottieLoadResult<LottieAnimationData>? {
        if (context == null) {
            return null
        }

        if (fileName == null) {
            return null
        }

        val cache = DynamicResCache.instance
        cache.findFile(fileName) ?: return null

        DynamicResLogger.instance.logDebug("DynamicLottie fromAssetSync $fileName")

        val file = cache.findLocalFileByAssetName(fileName)
        return onFileLoadResult(context, fileName, file, cacheKey)
    }

    private fun onFileLoadResult(
        context: Context, fileName: String, file: File?, cacheKey: String?
    ): LottieLoadResult<LottieAnimationData> {
        if (file == null) return LottieLoadResult(SocketException())
        return try {
            if (fileName.contains(".zip") || fileName.contains(".lottie")) {
                LottieFactory.parseZipStream(context, ZipInputStream(FileInputStream(file)), cacheKey)
            } else {
                LottieFactory.parseJsonStream(FileInputStream(file), cacheKey)
            }
        } catch (e: IOException) {
            LottieLoadResult(e)
        }
    }
}
