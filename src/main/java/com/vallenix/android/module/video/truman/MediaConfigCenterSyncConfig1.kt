package com.vallenix.android.module.video.truman

import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.MediaConfigRegistry

class MediaConfigCenterSyncConfig : BaseRspObserver<List<EpisodeConfigItem>>() {
    override fun onSuccess(data: List<EpisodeConfigItem>) {
        // A later item with the same episodeType overwrites an earlier one. A null aspect_w
        // throws, and entries already stored stay.
        data.forEach { item ->
            MediaConfigRegistry
                .getConfigs()[item.episodeType] = item.aspect_w!!
        }
    }
}
