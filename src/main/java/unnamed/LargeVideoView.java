package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;

/**
 * The player's large video as the mic presenter drives it: whose video fills it, who speaks, the
 * mic countdown, and the class's background video.
 */
public interface LargeVideoView {
    /** A speaker's turn in the large video; an anchor may switch between video and keynote. */
    void onSpeakerTurn(@Nullable Speaker speaker, boolean isAnchor);

    /** The speaker whose video fills the large video (small classes). */
    void onSpeakerChanged(@Nullable Speaker speaker);

    /** The label of who speaks now: type is the mic mode, open whether video mic is on. */
    void showCurrentSpeaker(int type, boolean open, @Nullable Speaker speaker);

    void onRoomInfoChanged(@NonNull RoomInfo roomInfo);

    void onMicCountdownChanged(@Nullable RoomInfo roomInfo);

    void onFrame(int userId, @NonNull YUVData.Frame frame);

    /** No one's video: the keynote shows again. */
    void resetSpeaker();

    void showBackgroundVideo(@NonNull String videoUrl);

    /** The user whose video shows, 0 for none. */
    int currentSpeakerId();
}
