package com.vallenix.android.dalvavia.video.live.play.live;

import unnamed.PermissionRequester;

/**
 * Forwards every permission result, granted or not, to the held presenter's onPermissionResult.
 */
public final class LiveMicPresenterListener implements PermissionRequester.Callback {
    public final LiveMicPresenter micPresenter;

    public LiveMicPresenterListener(LiveMicPresenter micPresenter) {
        this.micPresenter = micPresenter;
    }

    @Override
    public final void onResult(boolean granted) {
        this.micPresenter.onPermissionResult(granted);
    }
}
