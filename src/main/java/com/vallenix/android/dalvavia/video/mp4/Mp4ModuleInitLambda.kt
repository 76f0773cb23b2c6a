/*
 * On module init, ignores the Intent and empties the shared episode watch cache.
 */
package com.vallenix.android.dalvavia.video.mp4

import android.content.Intent
import unnamed.EpisodeWatchCache

internal object Mp4ModuleInitLambda: (Intent) -> Unit {
    override fun invoke(it: Intent) {
        EpisodeWatchCache.watchCache.clear()
    }
}
