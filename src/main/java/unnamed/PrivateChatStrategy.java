/*
 * Builds one code-made mic panel per chat for the chat component and keeps it in step with what
 * the mic presenter reports. The presenter pushes the queue list, current speaker, timers, teacher
 * and video frames into MicPanel's setters, which rewrite a stack of text views, a video view and
 * one action button. The user's last mic status is kept in myStatus and the audio state in
 * audioMuted; the button's label and its click both read them. Clicks go back to the presenter
 * only when it is a LiveMicPresenter.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.dalvavia.video.common.components.chat.ChatComponent;
import com.vallenix.android.dalvavia.video.live.play.live.LiveMicPresenter;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.components.yuvplayer.YUVVideoView;
import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.MicStageData;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.YUVData;

import java.util.List;

/**
 * Makes the live chat's mic panels: whether the mic queue is open and who is on it, who speaks and
 * for how long, the video of the speaker, and this user's own button, which applies for the mic,
 * leaves the queue or the mic, or mutes the free mic, by the user's mic status.
 */
public class PrivateChatStrategy implements ChatComponent.MicViewFactory {
    private final FbActivity activity;
    private final PlayPageInfoSupplier playPageInfoSupplier;

    public PrivateChatStrategy(@NonNull FbActivity activity, @NonNull PlayPageInfoSupplier playPageInfoSupplier) {
        this.activity = activity;
        this.playPageInfoSupplier = playPageInfoSupplier;
    }

    /**
     * type is not read, so every call returns the same kind of panel; each call makes a new panel
     * with its own views.
     */
    @Override
    public MicView create(int type, boolean live, MicBasePresenter micPresenter, @Nullable ViewGroup teacherContainer) {
        return new MicPanel(activity, micPresenter, teacherContainer, live);
    }

    static final class MicPanel implements MicView {
        private final MicBasePresenter presenter;
        private final LinearLayout root;
        private final TextView queue;
        private final TextView speaker;
        private final TextView stage;
        private final LinearLayout speakers;
        private final Button action;
        private final YUVVideoView video;
        @Nullable
        private final TextView teacherTile;
        /**
         * Starts at 10, which falls into the default branches: the button asks for the mic until a
         * status arrives.
         */
        private int myStatus = 10;
        /**
         * Changed only by setAudioStatus; a mute click does not change it, so the label waits for
         * the presenter's report.
         */
        private boolean audioMuted;

        MicPanel(FbActivity activity, MicBasePresenter presenter, @Nullable ViewGroup teacherContainer, boolean live) {
            this.presenter = presenter;
            // Live pages get white text, others a dark grey; list rows later copy the queue line's
            // colour, so they follow the same rule.
            int textColor = live ? Color.WHITE : Color.parseColor("#3C464F");
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            queue = text(activity, textColor);
            speaker = text(activity, textColor);
            stage = text(activity, textColor);
            speakers = new LinearLayout(activity);
            speakers.setOrientation(LinearLayout.VERTICAL);
            video = new YUVVideoView(activity);
            video.setVisibility(View.GONE);
            action = new Button(activity);
            action.setOnClickListener(v -> onActionClick());
            root.addView(queue);
            root.addView(speaker);
            root.addView(stage);
            // The video area is a fixed 120 dp tall across the full width, and stays hidden until
            // showVideo.
            root.addView(video, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(120)));
            root.addView(speakers);
            root.addView(action);
            speaker.setVisibility(View.GONE);
            stage.setVisibility(View.GONE);
            // The teacher tile lives in a container owned by the caller, outside root; with no
            // container every teacher method only updates the consumer or does nothing.
            if (teacherContainer != null) {
                teacherTile = text(activity, textColor);
                teacherTile.setVisibility(View.GONE);
                teacherContainer.addView(teacherTile);
            } else {
                teacherTile = null;
            }
            // Gives the button its first label before any status comes from the presenter.
            showMyMicStatus(10);
        }

        private static TextView text(FbActivity activity, int color) {
            TextView text = new TextView(activity);
            text.setTextColor(color);
            return text;
        }

        private void onActionClick() {
            // Other presenter types get no action from the button.
            if (!(presenter instanceof LiveMicPresenter)) {
                return;
            }
            LiveMicPresenter mic = (LiveMicPresenter) presenter;
            switch (myStatus) {
                case 11:
                case 12:
                    mic.quitMic();
                    break;
                case 20:
                case 21:
                    // Asks for the opposite of the last reported audio state; the label changes
                    // only when setAudioStatus confirms it.
                    mic.muteMic(!audioMuted);
                    break;
                default:
                    mic.requestMicPermissions();
                    break;
            }
        }

        @NonNull
        @Override
        public View getView() {
            return root;
        }

        @Override
        public void showMicList(boolean micOpen, int micMode, @Nullable List<Speaker> list) {
            // A null list counts as 0 people; a closed queue also hides the action button, so the
            // user cannot apply.
            queue.setText(micOpen ? String.format("连麦中 · %s人", list == null ? 0 : list.size()) : "老师未开启连麦");
            action.setVisibility(micOpen ? View.VISIBLE : View.GONE);
            // Rows are rebuilt from scratch on each call, so the view always matches the latest
            // list.
            speakers.removeAllViews();
            if (list == null) {
                return;
            }
            for (Speaker s : list) {
                TextView item = new TextView(root.getContext());
                item.setTextColor(queue.getCurrentTextColor());
                // Rows are numbered from micId + 1, so micId 0 shows as row 1; the current user is
                // shown with a fixed label instead of the name.
                item.setText(String.format("%s. %s", s.getMicId() + 1, AccountManager.isCurrentUser(s.getId()) ? "我" : s.getName()));
                speakers.addView(item);
            }
        }

        @Override
        public void showCurrentSpeaker(@NonNull Speaker current) {
            speaker.setText(String.format("%s 发言中", AccountManager.isCurrentUser(current.getId()) ? "我" : current.getName()));
            speaker.setVisibility(View.VISIBLE);
        }

        @Override
        public void hideCurrentSpeaker() {
            speaker.setVisibility(View.GONE);
        }

        /**
         * The stage line is shared with setDuration and showStageTimer, so whichever of them runs
         * last decides its text.
         */
        @Override
        public void showMicTimeRemain(int seconds) {
            stage.setText(String.format("剩余 %s", TimeTexts.formatSeconds(seconds)));
            // Zero or negative seconds hide the line after setting its text.
            stage.setVisibility(seconds > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void showMyMicStatus(int status) {
            // Saved before the label switch so the next click and setAudioStatus act on this
            // status.
            myStatus = status;
            switch (status) {
                case 11:
                    action.setText("排队中，取消排队");
                    break;
                case 12:
                    action.setText("发言中，下麦");
                    break;
                case 20:
                case 21:
                    // Only in statuses 20 and 21 does the label depend on audioMuted.
                    action.setText(audioMuted ? "打开我的声音" : "关闭我的声音");
                    break;
                default:
                    action.setText("申请连麦");
                    break;
            }
        }

        @Override
        public void setMicStatus(int status) {
            showMyMicStatus(status);
        }

        @Override
        public void updateMicState(int status) {
            showMyMicStatus(status);
        }

        @Override
        public void setAudioStatus(int status) {
            // Only status 20 counts as muted; the label is redrawn at once with the current mic
            // status.
            audioMuted = status == 20;
            showMyMicStatus(myStatus);
        }

        /**
         * Shows the line even for an empty duration, unlike showMicTimeRemain.
         */
        @Override
        public void setDuration(@NonNull String duration) {
            stage.setText(duration);
            stage.setVisibility(View.VISIBLE);
        }

        @Override
        public void showStageTimer(@Nullable List<MicStageData> stages, boolean paused) {
            if (stages == null || stages.isEmpty()) {
                stage.setVisibility(View.GONE);
                return;
            }
            // Stage durations are added up and shown as one time: stages of 60 and 90 give 150,
            // with a suffix when paused.
            long total = 0;
            for (MicStageData data : stages) {
                total += data.getStageDurationTime();
            }
            stage.setText(String.format("%s%s", TimeTexts.formatSeconds(total), paused ? " 已暂停" : ""));
            stage.setVisibility(View.VISIBLE);
        }

        /**
         * The group and teacherId are not read; the list is shown as an open queue in mode 1.
         */
        @Override
        public void showGroups(@Nullable GroupInfo currentGroup, @NonNull List<Speaker> list, int teacherId) {
            showMicList(true, 1, list);
        }

        @Override
        public void showGroupName(@Nullable String name, boolean selected) {
            // Overwrites the queue line, and the next showMicList overwrites it back.
            queue.setText(name == null ? "" : name);
        }

        @Override
        public void renderTeacher(@Nullable Speaker teacher, boolean pip, @Nullable Consumer<Boolean> consumer) {
            // The tile shows only when it exists, a teacher is given and pip is true.
            boolean shown = teacherTile != null && teacher != null && pip;
            if (teacherTile != null) {
                teacherTile.setText(teacher == null ? "" : teacher.getName());
                teacherTile.setVisibility(shown ? View.VISIBLE : View.GONE);
            }
            if (consumer != null) {
                // The consumer hears false whenever the tile stayed hidden, including when there
                // is no container.
                consumer.accept(shown);
            }
        }

        @Override
        public void showTeacherVideo() {
            // Shows the teacher's text tile without changing its text; video frames go to the
            // panel's own video view.
            if (teacherTile != null) {
                teacherTile.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void hideTeacherVideo() {
            if (teacherTile != null) {
                teacherTile.setVisibility(View.GONE);
            }
        }

        /**
         * speaking is not read; whether the speaker's video is open decides both the video view
         * and what the consumer is told.
         */
        @Override
        public void bindSpeaker(@NonNull Speaker current, boolean speaking, @Nullable Consumer<Boolean> consumer) {
            showCurrentSpeaker(current);
            if (current.isVideoOpen()) {
                showVideo();
            } else {
                hideVideo();
            }
            if (consumer != null) {
                consumer.accept(current.isVideoOpen());
            }
        }

        @Override
        public void showVideo() {
            // The view is made visible before playback starts, and hideVideo stops playback before
            // hiding it.
            video.setVisibility(View.VISIBLE);
            video.setPlayingState(true);
        }

        @Override
        public void hideVideo() {
            video.setPlayingState(false);
            video.setVisibility(View.GONE);
        }

        /**
         * The user id is not read; every frame goes to the single video view, whoever sent it.
         */
        @Override
        public void renderFrame(int userId, @NonNull YUVData.Frame frame) {
            video.pushFrame(frame);
        }

        /**
         * As with renderFrame, the card id is not read.
         */
        @Override
        public void renderVideoFrame(int cardId, @NonNull YUVData.Frame frame) {
            video.pushFrame(frame);
        }
    }
}
