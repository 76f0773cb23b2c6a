/*
 * Keeps one SimpleCache per cache directory, keyed by its absolute path, so repeated requests for
 * the same folder share one instance. This matters because SimpleCache locks its folder, and a
 * second instance on the same folder fails.
 */
package com.vallenix.android.mediaplayer

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object MediaCacheFactory {

    private val caches = hashMapOf<String, Cache>()

    private val instance by lazy { MediaCacheFactory }

    /**
     * The method is synchronized so two threads cannot both miss the map and build two caches for
     * one folder. The size limit applies only when the cache is first created. Later calls with
     * another maxCacheSize get the existing cache unchanged.
     */
    @Synchronized
    fun getOrCreateCache(
        context: Context,
        cacheDir: File,
        maxCacheSize: Long
    ): Cache {
        val name = cacheDir.absolutePath
        val cache = caches[name]
        if (cache != null) return cache
        val cache2 = SimpleCache(
            cacheDir,
            LeastRecentlyUsedCacheEvictor(maxCacheSize),
            StandaloneDatabaseProvider(context)
        )
        caches[name] = cache2
        return cache2
    }


}
