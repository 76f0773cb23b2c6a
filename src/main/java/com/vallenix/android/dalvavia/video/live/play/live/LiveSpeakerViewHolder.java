/*
 * Extends a mic speaker row so the video toggle switches video only on the current user's own row,
 * and routes mic tips and mic button state to static helpers in LiveMicViewHolder, passing along
 * the page info supplier.
 */
package com.vallenix.android.dalvavia.video.live.play.live;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.truman.common.data.Speaker;

import unnamed.AccountManager;
import unnamed.MicSpeakerViewHolder;
import unnamed.PlayPageInfoSupplier;

public class LiveSpeakerViewHolder extends MicSpeakerViewHolder {
    public final PlayPageInfoSupplier playPageInfoSupplier;

    public LiveSpeakerViewHolder(Context activity, MicBasePresenter presenter, ViewGroup viewGroup,@NonNull PlayPageInfoSupplier playPageInfoSupplier) {
        super(activity, presenter, viewGroup);
        this.playPageInfoSupplier = playPageInfoSupplier;
    }

    @Override
    public void bind(Speaker speaker) {
        super.bind(speaker);
        // The listener is cleared for other speakers, so a row rebound from the current user to
        // someone else keeps no stale toggle.
        if (AccountManager.isCurrentUser(speaker.getId())) {
            viewBinding.videoToggle.setOnClickListener(view -> onSpeakerClick(speaker, view));
        } else {
            viewBinding.videoToggle.setOnClickListener(null);
        }
    }

    /**
     * Requests the opposite of the video state captured at bind time; the presenter must be a
     * LiveMicPresenter for the cast to succeed.
     */
    private void onSpeakerClick(Speaker speaker, View view) {
        ((LiveMicPresenter) presenter).switchVideo(!speaker.isVideoOpen());
    }

    @Override
    public void showMicTip(int i) {
        // The context must be an FbActivity for this cast to succeed.
        LiveMicViewHolder.showMicStateTip((FbActivity) context, i);
    }

    @Override
    public void updateMicButton(int i) {
        LiveMicViewHolder.bindMicButton(itemBinding.micButton, i, presenter, playPageInfoSupplier);
    }
}
