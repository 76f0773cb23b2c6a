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
import com.airbnb.lottie.LottieComposition as LottieAnimationData
import com.airbnb.lottie.LottieCompositionFactory as LottieFactory
import com.airbnb.lottie.LottieResult as LottieLoadResult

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

        val cache = DynamicFileCache
        cache.findFile(fileName) ?: return null

        DynamicResLogger.logDebug("DynamicLottie fromAssetSync $fileName")

        val file = cache.getVerifiedFileByName(fileName)
        return onFileLoadResult(context, fileName, file, cacheKey)
    }

    private fun onFileLoadResult(
        context: Context, fileName: String, file: File?, cacheKey: String?
    ): LottieLoadResult<LottieAnimationData> {
        if (file == null) return LottieLoadResult(SocketException())
        return try {
            if (fileName.contains(".zip") || fileName.contains(".lottie")) {
                LottieFactory.fromZipStreamSync(context, ZipInputStream(FileInputStream(file)), cacheKey)
            } else {
                LottieFactory.fromJsonInputStreamSync(FileInputStream(file), cacheKey)
            }
        } catch (e: IOException) {
            LottieLoadResult(e)
        }
    }
}
