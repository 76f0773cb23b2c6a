// Stand-in for the live streaming engine ("truman"), a native media SDK that can't be had here.
// It lets the live page run: entering a room reads the server's ticket and reports the room (its
// teacher, class start) to the listeners on the main thread; the mic queue keeps this
// user's status. No media flows: no frames, no sound, levels read 0.
package com.vallenix.android.truman.engine;

import android.os.Handler;
import android.os.Looper;

import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Ticket;

import unnamed.BitmapConsumer;
import unnamed.JsonUtils;

public class LiveEngine extends BaseEngine {
    private final Handler main = new Handler(Looper.getMainLooper());
    private Ticket ticket;
    private boolean localMicMuted;
    private boolean localVideoOpen;

    /** Enters the room of the ticket (JSON); the callback gets 0 on entry, a negative code when refused. */
    public void enterRoom(String ticketJson, BitmapConsumer<Integer> callback) {
        Ticket ticket = JsonUtils.fromJson(ticketJson, Ticket.class);
        if (released || ticket == null || ticket.key == null || ticket.key.isEmpty()) {
            main.post(() -> callback.accept(-1));
            return;
        }
        this.ticket = ticket;
        roomInfo = new RoomInfo(ticket.teacherId, ticket.startTime, 1);
        main.post(() -> {
            callback.accept(0);
            for (CallbackListener listener : listeners) {
                listener.onRoomInfo(roomInfo);
            }
        });
    }

    /** Which media of a user this device takes: the stand-in receives none either way. */
    public void filterMedia(int userId, boolean audioFiltered, boolean videoFiltered) {
    }

    /** Joins the mic queue; the callback gets the place in it, negative when it is full or closed. */
    public void applyMic(BitmapConsumer<Integer> callback) {
        int place = roomInfo != null && roomInfo.isMicrophoneQueueOpen() ? roomInfo.getMicrophoneList().size() : -1;
        if (place >= 0) {
            roomInfo.setSpeakerMicStatus(unnamed.AccountManager.getInstance().getUid(), 11);
        }
        main.post(() -> callback.accept(place));
    }

    public void cancelMic(long userId) {
        if (roomInfo != null) {
            roomInfo.setSpeakerMicStatus((int) userId, 10);
        }
    }

    public void muteLocalMic() {
        localMicMuted = true;
    }

    public void unMuteLocalMic() {
        localMicMuted = false;
    }

    public boolean isLocalMicMuted() {
        return localMicMuted;
    }

    public void openVideoCapture(boolean front) {
        localVideoOpen = true;
    }

    public void closeVideoCapture(boolean front) {
        localVideoOpen = false;
    }

    /** The level (0-100) of this device's mic; nothing is recorded here: 0. */
    public void getSpeechInputLevel(BitmapConsumer<Integer> callback) {
        callback.accept(0);
    }
}
