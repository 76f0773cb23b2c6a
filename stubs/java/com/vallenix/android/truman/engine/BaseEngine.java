// Part of the live streaming engine stand-in (see LiveEngine): what live and replay engines share,
// the room snapshot and the listeners that hear the room's events.
package com.vallenix.android.truman.engine;

import com.vallenix.android.truman.common.data.RoomInfo;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import unnamed.BitmapConsumer;

public abstract class BaseEngine {
    protected final List<CallbackListener> listeners = new CopyOnWriteArrayList<>();
    protected RoomInfo roomInfo;
    protected boolean released;

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public void addCallbackListener(CallbackListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCallbackListener(CallbackListener listener) {
        listeners.remove(listener);
    }

    public List<CallbackListener> getCallbackListeners() {
        return listeners;
    }

    /**
     * What the room's server side sends (the teacher opens the mic queue, pushes a card...): each
     * listener hears the event on the main thread, as the engine would report it.
     */
    public void deliver(Consumer<CallbackListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CallbackListener listener : listeners) {
                event.accept(listener);
            }
        });
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        listeners.clear();
    }

    /** The level (0-100) of what a speaker's mic plays here; the stand-in plays no sound: 0. */
    public void getSpeechOutputLevel(int micId, BitmapConsumer<Integer> callback) {
        callback.accept(0);
    }
}
