// Stand-in for the live streaming engine ("truman"), a native media SDK that can't be had here.
// It lets the live page run: entering a room reads the server's ticket and reports the room (its
// teacher, class start) to the listeners on the main thread; the mic queue keeps this
// user's status; a chat message sent goes back to the room's listeners; answers to the room's
// questions are kept. No media flows: no frames, no sound, levels read 0.
package com.vallenix.android.truman.engine;

import android.os.Handler;
import android.os.Looper;

import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Ticket;

import unnamed.BitmapConsumer;
import unnamed.JsonUtils;

public class LiveEngine extends BaseEngine {
    private final Handler main = new Handler(Looper.getMainLooper());
    private Ticket ticket;
    private boolean localMicMuted;
    private boolean localVideoOpen;
    /** This user's answers to the room's questions (option indexes), by question. */
    public final java.util.Map<Integer, java.util.List<Integer>> answers = new java.util.HashMap<>();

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

    /** Sends a chat message to the room: the room hands it to everyone in it, this user too. */
    public void sendMessage(String content) {
        if (released || roomInfo == null) {
            return;
        }
        com.vallenix.android.truman.common.data.UserInfo me = new com.vallenix.android.truman.common.data.UserInfo();
        me.setId(unnamed.AccountManager.getInstance().getUid());
        me.setName(unnamed.AccountManager.getInstance().getNickname());
        Message message = new Message(0, content, me);
        message.setTimestamp(System.currentTimeMillis());
        deliver(listener -> listener.onMessage(message));
    }

    /** Answers the room's question with the options chosen; the callback gets 0 once the room has it. */
    public void answerQuestion(int questionId, java.util.List<Integer> answer, BitmapConsumer<Integer> callback) {
        if (released || roomInfo == null) {
            main.post(() -> callback.accept(-1));
            return;
        }
        answers.put(questionId, new java.util.ArrayList<>(answer));
        main.post(() -> callback.accept(0));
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
