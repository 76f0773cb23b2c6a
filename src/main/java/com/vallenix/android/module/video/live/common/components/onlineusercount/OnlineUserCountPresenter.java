/*
 * Keeps a running count of the users in a live room and passes each new value to the listener. The
 * engine's room snapshot sets the count outright, and each enter or quit callback moves it by one
 * from there. The constructor registers with both the engine and the owner's lifecycle, and
 * onDestroy undoes both.
 */
package com.vallenix.android.module.video.live.common.components.onlineusercount;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import unnamed.OnlineUserCountListener;

/** How many are in the live room: the room's count, then one more or less as users come and go. */
public class OnlineUserCountPresenter implements CallbackListener, DefaultLifecycleObserver {
    private final BaseEngine engine;
    private final OnlineUserCountListener listener;
    /**
     * Stays 0 until the first onRoomInfo arrives.
     */
    private int count;

    public OnlineUserCountPresenter(@NonNull LifecycleOwner owner, @NonNull BaseEngine engine,
                                    @NonNull OnlineUserCountListener listener) {
        this.engine = engine;
        this.listener = listener;
        engine.addCallbackListener(this);
        owner.getLifecycle().addObserver(this);
    }

    public int getOnlineUserCount() {
        return count;
    }

    private void setCount(int count) {
        // Clamps at zero, so a quit that comes before the first snapshot leaves 0 rather than -1.
        // The listener hears every set, even when the value has not changed.
        this.count = Math.max(0, count);
        listener.onOnlineUserCountChanged(this.count);
    }

    @Override
    public void onRoomInfo(RoomInfo roomInfo) {
        setCount(roomInfo.getUserCount());
    }

    @Override
    public void onUserEntered(int userId) {
        setCount(count + 1);
    }

    @Override
    public void onUserQuited(int userId) {
        setCount(count - 1);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        engine.removeCallbackListener(this);
    }
}
