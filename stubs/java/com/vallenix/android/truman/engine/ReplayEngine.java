// Part of the live streaming engine stand-in (see LiveEngine): the engine that plays a recorded
// class back. No media flows: it plays the class as a clock over the server's ticket (how long the
// class runs), which play, pause and seek move; entering the room reports the room (its teacher,
// class start) to the listeners on the main thread, and turning the keynote's page reports the page.
package com.vallenix.android.truman.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Ticket;

import unnamed.BitmapConsumer;
import unnamed.JsonUtils;

public class ReplayEngine extends BaseEngine {
    private final Handler main = new Handler(Looper.getMainLooper());
    private long duration;
    /** Where the clock stood when it last started or stopped (ms), and since when it runs. */
    private long position;
    private long playingSince = -1;

    /** Enters the recorded room of the ticket (JSON); the callback gets 0 on entry, a negative code when refused. */
    public void enterRoom(String ticketJson, BitmapConsumer<Integer> callback) {
        Ticket ticket = JsonUtils.fromJson(ticketJson, Ticket.class);
        if (released || ticket == null || ticket.key == null || ticket.key.isEmpty()) {
            main.post(() -> callback.accept(-1));
            return;
        }
        duration = Math.max(ticket.duration, 0);
        roomInfo = new RoomInfo(ticket.teacherId, ticket.startTime, 1);
        main.post(() -> {
            callback.accept(0);
            for (CallbackListener listener : listeners) {
                listener.onRoomInfo(roomInfo);
            }
        });
    }

    public void play() {
        if (!released && roomInfo != null && !isPlaying() && getPosition() < duration) {
            playingSince = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        position = getPosition();
        playingSince = -1;
    }

    /** Moves the clock to the time (ms), kept within the class; it plays on if it played. */
    public void seek(long time) {
        boolean playing = isPlaying();
        position = Math.max(0, Math.min(time, duration));
        playingSince = playing ? SystemClock.elapsedRealtime() : -1;
    }

    /** Playing until the class's end is reached. */
    public boolean isPlaying() {
        if (playingSince >= 0 && position + SystemClock.elapsedRealtime() - playingSince >= duration) {
            pause();
        }
        return playingSince >= 0;
    }

    public long getPosition() {
        return playingSince < 0 ? position : Math.min(duration, position + SystemClock.elapsedRealtime() - playingSince);
    }

    public long getDuration() {
        return duration;
    }

    /** Shows the keynote's page (from 0): the room's listeners hear it. */
    public void pageTo(int page) {
        deliver(listener -> listener.onPageTo(page));
    }
}
