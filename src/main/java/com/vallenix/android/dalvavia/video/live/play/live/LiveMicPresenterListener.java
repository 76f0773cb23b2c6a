package com.vallenix.android.dalvavia.video.live.play.live;

import unnamed.Callback;

/**
 * Forwards every result, with its isRemote flag, to LiveMicPresenter.handleMicRequestFor for the
 * held presenter.
 */
public final class LiveMicPresenterListener implements Callback {
    public final LiveMicPresenter micPresenter;

    public LiveMicPresenterListener(LiveMicPresenter micPresenter) {
        this.micPresenter = micPresenter;
    }

    @Override
    public final void onResult(boolean isRemote) {
        LiveMicPresenter.handleMicRequestFor(this.micPresenter, isRemote);
    }
}
