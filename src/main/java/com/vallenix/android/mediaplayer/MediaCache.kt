/*
 * Holds a fixed cache directory and size limit for media, built through Builder, which starts from
 * defaults and lets callers override either value before build copies them into a MediaCache. The
 * companion supplies the default directory, a mediaCache folder under app-specific external
 * storage, or under internal files storage when external storage is unavailable.
 */
package com.vallenix.android.mediaplayer

import android.content.Context
import java.io.File

class MediaCache private constructor(
    builder: Builder
) {
    private val cacheDir = builder.getCacheDir()
    private val maxSize = builder.getMaxSize()

    fun getCacheDir(): File {
        return cacheDir
    }

    fun getMaxSize(): Long {
        return maxSize
    }

    class Builder(context: Context) {
        private var cacheDir = CacheDirs.getMediaCacheDir(context)
        /**
         * The default limit is 1024 * 1024 * 512 = 536,870,912 bytes, kept as a Long.
         */
        private var maxSize = 1024L * 1024L * 512   // 512M

        fun setCacheDir(cacheDir: File): Builder {
            this.cacheDir = cacheDir
            return this
        }

        fun setMaxSize(maxSize: Long): Builder {
            this.maxSize = maxSize
            return this
        }

        fun getCacheDir(): File {
            return cacheDir
        }

        fun getMaxSize(): Long {
            return maxSize
        }

        fun build(): MediaCache {
            return MediaCache(this)
        }
    }

    companion object CacheDirs {

        private fun getStorageDir(context: Context): File {
            return context.getExternalFilesDir(null) ?: context.filesDir
        }

        fun getMediaCacheDir(context: Context): File {
            return File(getStorageDir(context), "mediaCache")
        }
    }

}
