/*
 * Mic presenter for replay playback that keeps the base mic logic, gives the countdown an empty
 * body and ties the stage timer to a supplied flag.
 */
package com.vallenix.android.dalvavia.video.live.play.replay;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.truman.engine.BaseEngine;

import unnamed.ScrambleMicManager;
import unnamed.ValueProvider;

class ReplayMicPresenter extends MicBasePresenter {

    public final ValueProvider<Boolean> micAllowed;

    public ReplayMicPresenter(FbActivity fbActivity, BaseEngine baseEngine,
                              PlayerPresenter.Controller playerController,
                              ScrambleMicManager scrambleMicManager, Episode episode, int lectureId,
                              ValueProvider<Boolean> micAllowed) {
        super(fbActivity, baseEngine, playerController, scrambleMicManager, episode, lectureId);

        this.micAllowed = micAllowed;
    }

    /**
     * Overridden with an empty body, so any request to start a countdown does nothing here.
     */
    @Override
    public void startMicCountdown(int secondsLeft) {
    }

    @Override
    public boolean isStageTimerEnabled() {
        // Read on every call, so the result follows the provider's current value; a null Boolean
        // would fail on unboxing.
        return micAllowed.get();
    }

}
