package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.vallenix.android.mediaplayer.MediaCache
import com.vallenix.android.mediaplayer.MediaCacheFactory

/**
 * Builds the players' media sources and renderers. With a MediaCache the media is read through
 * that disk cache. Live streams hand their samples to the SampleListener; the live stream itself
 * is a stand-in here, so nothing calls it.
 */
object MediaFactory {

    fun createMediaSource(context: Context, uri: Uri?, cache: MediaCache?, sampleListener: SampleListener?): MediaSource {
        var factory: androidx.media3.datasource.DataSource.Factory = DefaultDataSource.Factory(context)
        if (cache != null) {
            factory = CacheDataSource.Factory()
                .setCache(MediaCacheFactory.getOrCreateCache(context, cache.getCacheDir(), cache.getMaxSize()))
                .setUpstreamDataSourceFactory(factory)
        }
        return ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(uri!!))
    }

    fun createRenderFactory(context: Context): RenderersFactory = DefaultRenderersFactory(context)
}
