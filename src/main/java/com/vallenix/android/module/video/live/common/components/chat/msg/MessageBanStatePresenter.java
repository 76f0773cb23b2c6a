/*
 * Tracks whether the current user is banned from the chat, from the engine's ban and unban
 * callbacks. It mirrors that state to the attached message list when the list can show a ban
 * state. It registers with the engine and the lifecycle when built and unregisters from both on
 * destroy.
 */
package com.vallenix.android.module.video.live.common.components.chat.msg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import unnamed.AccountManager;
import unnamed.BanStateChatMessageView;
import unnamed.ChatMessageView;

/** Whether the teacher has silenced this user in the chat; the message list that can show it does. */
public class MessageBanStatePresenter implements CallbackListener, DefaultLifecycleObserver {
    private final BaseEngine engine;
    private boolean banned;
    @Nullable
    private BanStateChatMessageView view;

    public MessageBanStatePresenter(@NonNull LifecycleOwner owner, @NonNull BaseEngine engine) {
        this.engine = engine;
        engine.addCallbackListener(this);
        owner.getLifecycle().addObserver(this);
    }

    public void attachView(@NonNull ChatMessageView view) {
        // A list without a ban state replaces the earlier list, so later changes reach no view. A
        // list with a ban state gets the current state at once, even if the ban came before it was
        // attached.
        this.view = view instanceof BanStateChatMessageView ? (BanStateChatMessageView) view : null;
        if (this.view != null) {
            this.view.setBanned(banned);
        }
    }

    public boolean isBanned() {
        return banned;
    }

    @Override
    public void onUserBanned(int userId) {
        onBanChanged(userId, true);
    }

    @Override
    public void onUserUnBanned(int userId) {
        onBanChanged(userId, false);
    }

    private void onBanChanged(int userId, boolean banned) {
        // Bans and unbans of other users in the room leave the state unchanged.
        if (!AccountManager.isCurrentUser(userId)) {
            return;
        }
        this.banned = banned;
        if (view != null) {
            view.setBanned(banned);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        // Dropping the engine listener stops callbacks into a presenter whose screen is gone.
        engine.removeCallbackListener(this);
    }
}
