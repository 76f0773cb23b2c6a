package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.MicStageData;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;

import java.util.List;

/**
 * The mic panel of the live chat as the mic presenter drives it: the mic queue and its mode, who
 * speaks and for how long, the teacher's and speakers' video tiles, discussion groups, and this
 * user's own mic state (10 may apply, 11 queued, 12 speaking; 20/21 free mic muted/unmuted).
 */
public interface MicView {
    @NonNull
    View getView();

    void showMicList(boolean micOpen, int micMode, @Nullable List<Speaker> speakers);

    void showCurrentSpeaker(@NonNull Speaker speaker);

    void hideCurrentSpeaker();

    void showMicTimeRemain(int seconds);

    void showMyMicStatus(int status);

    void setMicStatus(int status);

    void updateMicState(int status);

    void setAudioStatus(int status);

    void setDuration(@NonNull String duration);

    void showStageTimer(@Nullable List<MicStageData> stages, boolean paused);

    void showGroups(@Nullable GroupInfo currentGroup, @NonNull List<Speaker> speakers, int teacherId);

    void showGroupName(@Nullable String name, boolean selected);

    /** The teacher's tile; with pip the consumer hears whether the tile is shown. */
    void renderTeacher(@Nullable Speaker teacher, boolean pip, @Nullable Consumer<Boolean> consumer);

    void showTeacherVideo();

    void hideTeacherVideo();

    /** A speaker's tile; the consumer hears whether its video is shown. */
    void bindSpeaker(@NonNull Speaker speaker, boolean speaking, @Nullable Consumer<Boolean> consumer);

    void showVideo();

    void hideVideo();

    void renderFrame(int userId, @NonNull YUVData.Frame frame);

    void renderVideoFrame(int cardId, @NonNull YUVData.Frame frame);
}
