/*
 * Records the room's keynote and current page from engine callbacks. onKeynoteInfo replaces the
 * keynote and resets the page, while onPageTo moves only the page. The getters read this state.
 * Listening starts in the constructor and ends when the owner is destroyed.
 */
package com.vallenix.android.module.video.live.common.components.keynote;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

/**
 * Follows the room's keynote (slides): which keynote it is, how many pages it has and the page the
 * teacher shows. The callback hears when a keynote with pages is there (ready) or the room has
 * none (empty).
 */
public class KeynotePresenter implements CallbackListener, DefaultLifecycleObserver {

    public interface Callback {
        void onKeynoteReady();

        void onKeynoteEmpty();

        void onKeynoteError();
    }

    private final BaseEngine engine;
    private final KeynoteScaleHelper scaleHelper;
    @Nullable
    private final Callback callback;
    @Nullable
    private KeynoteInfo keynoteInfo;
    private int currentPage;

    public KeynotePresenter(@NonNull Context context, @NonNull LifecycleOwner owner, @NonNull String appearanceId,
                            @NonNull Episode episode, @NonNull BaseEngine engine,
                            @NonNull KeynoteScaleHelper scaleHelper, @Nullable Callback callback) {
        this.engine = engine;
        this.scaleHelper = scaleHelper;
        this.callback = callback;
        engine.addCallbackListener(this);
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onKeynoteInfo(KeynoteInfo keynoteInfo) {
        this.keynoteInfo = keynoteInfo;
        // A new keynote starts from the page the room reports, not from the page followed before.
        currentPage = keynoteInfo.getCurrentPageIndex();
        // Without a callback, the keynote and page are still recorded; only the notification is
        // skipped.
        if (callback == null) {
            return;
        }
        // A keynote of 12 pages counts as ready; one with 0 pages reports empty.
        if (keynoteInfo.getTotalPageNumber() > 0) {
            callback.onKeynoteReady();
        } else {
            callback.onKeynoteEmpty();
        }
    }

    @Override
    public void onPageTo(int pageTo) {
        // The page is taken as sent; it is not checked against the page count.
        currentPage = pageTo;
    }

    public int getPageCount() {
        // Until the first onKeynoteInfo arrives, the page count is 0.
        return keynoteInfo == null ? 0 : keynoteInfo.getTotalPageNumber();
    }

    @Nullable
    public KeynoteInfo getKeynoteInfo() {
        return keynoteInfo;
    }

    public String getKeynoteId() {
        return keynoteInfo == null ? "" : keynoteInfo.getId();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removing both registrations ends updates together with the owner's lifecycle.
        owner.getLifecycle().removeObserver(this);
        engine.removeCallbackListener(this);
    }
}
