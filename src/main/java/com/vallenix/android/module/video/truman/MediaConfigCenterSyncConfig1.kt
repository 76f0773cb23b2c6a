package com.vallenix.android.module.video.truman

import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.MediaConfigRegistry

class MediaConfigCenterSyncConfig : BaseRspObserver<List<EpisodeConfigItem>>() {
    override fun onSuccess(data: List<EpisodeConfigItem>) {
        // A later item with the same episodeType overwrites an earlier one. An item with a null
        // aspect_w is skipped.
        data.forEach { item ->
            val aspectW = item.aspect_w ?: return@forEach
            MediaConfigRegistry
                .getConfigs()[item.episodeType] = aspectW
        }
    }
}
