package com.vallenix.android.module.video.live.common.components.player;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

/**
 * The base of the live and replay players: it ties a room's engine to the page (its listener) and
 * to the player view. Chat messages go to the view's banner, the teacher's video frames to its big
 * video, and the entering state of the room to the page. It lets go of the engine when the page is
 * destroyed.
 */
public abstract class PlayerPresenter implements DefaultLifecycleObserver {

    /** What the player tells its page about the room. */
    public interface PlayerListener {
        /** Entering the room has begun. */
        void onLoading();

        /** The room is entered and its first snapshot is here. */
        void onEnterRoomSuccess();

        void onEnterRoomFailed();

        /** The teacher ended the class. */
        void renderClassEnd();

        /** A blocking error; confirming it closes the page. */
        void showError(@NonNull String title);
    }

    /** What the mic and the player ask of the page about the video. */
    public interface PlayerController {
        /** The media of the room is ready to show (the video is visible). */
        boolean isReady();

        void setVideoVisible(boolean visible);

        /** Whether the page shows the video full screen only (this user's camera is on, or the mic is). */
        void setFullScreenOnly(boolean fullScreenOnly);
    }

    public interface Controller extends PlayerController {
    }

    /** A play page: it hears the room and answers the mic and player. */
    public interface VideoPlayerPage extends PlayerListener, PlayerController {
    }

    public interface Callback extends VideoPlayerPage, Controller {
    }

    /** The player's view of the room: the keynote, the chat banner and the class state. */
    public interface Listener {
        void initKeynote(@NonNull String kePrefix, @NonNull Episode episode, @NonNull BaseEngine engine);

        void resetKeynote(int episode);

        void showMessage(@NonNull Message message);

        void clearMessage(boolean forever);

        void onEpisodeChanged(@NonNull Episode episode);

        /** The class runs: the player shows the room instead of its cover. */
        void onPlayerReady();
    }

    public interface PlayerView extends Listener {
        void onFrame(int userId, @NonNull YUVData.Frame frame);

        void setNetworkWeakVisible(boolean weak);

        /** The teacher of the class; no view shows it yet. */
        default void setTeacher(Teacher teacher) {
        }

        /** How many are in the room; no view shows it yet. */
        default void setUserCount(int count) {
        }

        /** A replay plays (true) or pauses: the view's video follows. */
        default void setPlaying(boolean playing) {
        }
    }

    /** Where entering the room stands; the page hears each change. */
    public class RoomStatus {
        private boolean entering;

        public void onEntering() {
            entering = true;
            playerPresenterListener.onLoading();
        }

        public void onEntered() {
            entering = false;
        }

        public void onEnterFailed() {
            entering = false;
            playerPresenterListener.onEnterRoomFailed();
        }

        public boolean isEntering() {
            return entering;
        }
    }

    @NonNull
    protected final FbActivity activity;
    @NonNull
    protected final Episode episode;
    protected BaseEngine baseEngine;
    @NonNull
    protected final PlayerListener playerPresenterListener;
    @NonNull
    protected final PlayerView playerView;
    protected final RoomStatus roomStatus = new RoomStatus();
    private final CallbackListener engineListener = new CallbackListener() {
        @Override
        public void onMessage(Message message) {
            playerView.showMessage(message);
        }

        @Override
        public void onVideoYUV(int portionCount, int cardId, YUVData.Frame frame) {
            playerView.onFrame(cardId, frame);
        }

        @Override
        public void onRoomInfo(com.vallenix.android.truman.common.data.RoomInfo roomInfo) {
            roomStatus.onEntered();
        }
    };

    public PlayerPresenter(@NonNull FbActivity activity, @NonNull Episode episode, @NonNull BaseEngine engine,
                           @NonNull PlayerListener playerPresenterListener, @NonNull PlayerView playerView) {
        this.activity = activity;
        this.episode = episode;
        this.baseEngine = engine;
        this.playerPresenterListener = playerPresenterListener;
        this.playerView = playerView;
        engine.addCallbackListener(engineListener);
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (baseEngine != null) {
            baseEngine.removeCallbackListener(engineListener);
            baseEngine.release();
            baseEngine = null;
        }
    }
}
