/*
 * Handles the response to a metadata request for an episode and starts casting it. The caller must
 * set the dialog, episode and activity fields before the response arrives. Both outcomes dismiss
 * the dialog, and success also reads the episode and the activity.
 */
package com.vallenix.android.module.video.dlna;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.dlna.MediaInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.MediaInfoFactory;

class CastMediaObserver extends BaseRspObserver<List<MediaMeta>> {
    public DialogManager dialog;
    public Episode episode;
    public FbActivity activity;

    @Override
    public void onFailure(int code, Throwable error) {
        super.onFailure(code, error);
        dialog.dismiss();
        ToastUtils.y("投屏失败");
    }

    @Override
    public void onSuccess(@NonNull List<MediaMeta> mediaMetas) {
        dialog.dismiss();
        // The factory builds the info from the metadata list. The name and duration are then set
        // from the episode before the cast starts.
        MediaInfo mediaInfo = MediaInfoFactory.create(mediaMetas);
        mediaInfo.setMediaName(episode.getTitle());
        mediaInfo.setDuration(episode.getDuration());
        MediaInfoFactory.cast(activity, mediaInfo);
    }
}
