/*
 * Keeps a live-class mic panel (MicView) and the large video view in step with the room state the
 * engine reports. The constructor adds the presenter as a lifecycle observer and registers a
 * MicCallbackListener with the engine. Each engine callback reads or changes the engine's RoomInfo
 * and then calls refreshAll, refreshMicState or refreshVideo, which render the teacher, speaker
 * lists, discussion groups and the large speaker. Shared state covers a mic countdown, stage-timer
 * data and a speech-level poll. Each of these is driven by an RxJava interval or timer observed on
 * the main thread, and all of them are disposed in onDestroy.
 */
package com.vallenix.android.module.video.live.common.components.chat.mic;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.chat.mic.scramblemic.ScrambleMicHelper;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.truman.common.data.BizAttr;
import com.vallenix.android.truman.common.data.GroupActionInfo;
import com.vallenix.android.truman.common.data.GroupCreateInfo;
import com.vallenix.android.truman.common.data.GroupDissolutionInfo;
import com.vallenix.android.truman.common.data.GroupInfo;
import com.vallenix.android.truman.common.data.GroupUserInfo;
import com.vallenix.android.truman.common.data.MicStageData;
import com.vallenix.android.truman.common.data.MicStageTimer;
import com.vallenix.android.truman.common.data.MicStatus;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Speaker;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.common.utils.RoomInfoUtil;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AccountManager;
import unnamed.EpisodeUtils;
import unnamed.JsonUtils;
import unnamed.LargeVideoView;
import unnamed.ListUtils2;
import unnamed.MicPermissionCallback;
import unnamed.MicView;
import unnamed.PermissionRequester;
import unnamed.StringUtils;
import unnamed.VideoLogger;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.DefaultLifecycleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Abstract base for mic presenters; it observes the activity lifecycle so onResume and onPause can
 * gate video frames and onDestroy can release timers.
 */
public abstract class MicBasePresenter implements DefaultLifecycleObserver {
    protected FbActivity activity;
    protected BaseEngine engine;
    protected PlayerPresenter.PlayerController playerController;
    protected LargeVideoView videoView;
    @NonNull
    private final Episode episode;
    private final int sourceType;
    protected MicView micView;
    /**
     * Set by onResume and cleared by onPause; onVideoYUV drops frames while it is false.
     */
    boolean resumed = false;
    /**
     * Lets onRoomInfo copy specialEpisode onto the teacher's audio-filter flag only on the first
     * room sync.
     */
    private boolean firstRoomInfo = true;
    /**
     * Makes the first small-course video sync set player visibility both ways; later syncs only
     * turn it on.
     */
    private boolean firstVideoSync = true;
    /**
     * Seeded from EpisodeUtils in the constructor, then overwritten by onFilterMedia with the
     * teacher's audio flag and set true by onMicApproved.
     */
    private boolean specialEpisode;
    /**
     * Kept so onDestroy can remove the same listener from the engine.
     */
    private CallbackListener callbackListener = null;
    private Disposable countdownDisposable;
    private Disposable requestDisposable;
    private Disposable levelDisposable;
    private Disposable stageTimerDisposable;
    /**
     * Set true only when the stage ticker is stopped (action 1 or timer status 2) and false when
     * it ticks or is reset; it is passed straight to showStageTimer.
     */
    private boolean timerRunning;
    /**
     * Stage whose duration grows by one each stage tick; it is the last entry of stageDataList or
     * null.
     */
    private MicStageData currentStage;
    /**
     * Can become null after a stage-timer reset or a room sync without mic status; createStageData
     * recreates it.
     */
    private List<MicStageData> stageDataList = new ArrayList<>();
    protected ScrambleMicHelper scrambleMicHelper;

    /**
     * Registers the lifecycle observer and engine listener before returning, so engine callbacks
     * can reach this presenter from then on.
     */
    public MicBasePresenter(@NonNull FbActivity activity, @NonNull BaseEngine engine,
                            PlayerPresenter.PlayerController playerController,
                            @NonNull LargeVideoView videoView, @NonNull Episode episode, int sourceType) {
        this.activity = activity;
        this.engine = engine;
        this.playerController = playerController;
        this.videoView = videoView;
        this.episode = episode;
        this.sourceType = sourceType;
        // Starting value only; engine callbacks later replace it.
        specialEpisode = EpisodeUtils.isSpecialEpisode(episode);
        registerListeners();
    }

    public BaseEngine getEngine() {
        return engine;
    }

    @NonNull
    public Episode getEpisode() {
        return episode;
    }

    public MicView getMicView() {
        return micView;
    }

    /** The chat shows this mic panel now (one for each orientation): it is brought up to date. */
    public void attachMicView(MicView micView) {
        this.micView = micView;
        refresh();
    }

    /**
     * Read from the engine on every call, so updates the engine makes to its room info are seen
     * without caching.
     */
    public RoomInfo getRoomInfo() {
        return getEngine().getRoomInfo();
    }

    /**
     * tickStageTime checks this on every tick, so an override that returns false stops duration
     * growth and redraws while the interval keeps running.
     */
    public boolean isStageTimerEnabled() {
        return true;
    }

    public boolean isSpecialEpisode() {
        return specialEpisode;
    }

    public void refresh() {
        refreshAll(getRoomInfo());
    }

    public void setScrambleHelper(ScrambleMicHelper scrambleMicHelper) {
        this.scrambleMicHelper = scrambleMicHelper;
    }

    public void registerListeners() {
        activity.getLifecycle().addObserver(this);
        callbackListener = new MicCallbackListener(this);
        engine.addCallbackListener(callbackListener);
    }

    /**
     * Chooses the large-view user for non-small courses. Example: video mic open, largeUid 0, own
     * uid 42 in the speaking list → largeUid 42 and video style 2. If uid 42 later leaves the
     * speaking list while still large, largeUid goes back to 0.
     */
    private void updateLargeUid() {
        boolean smallCourse = getEpisode() != null && EpisodeUtils.isSmallCourse(getEpisode());
        if (smallCourse) {
            return;
        }
        int ownUid = AccountManager.getInstance().getUid();
        if (getRoomInfo().isVideoMicOpen() && getRoomInfo().isVideoMicOpen() && getRoomInfo().getLargeUid() == 0 && RoomInfoUtil.isSpeakerInList(getRoomInfo().getSpeakingUserList(), ownUid)) {
            getRoomInfo().setLargeUid(AccountManager.getInstance().getUid());
            getRoomInfo().setVideoStyle(2);
        } else if (!RoomInfoUtil.isSpeakerInList(getRoomInfo().getSpeakingUserList(), ownUid) && getRoomInfo().getLargeUid() == ownUid) {
            getRoomInfo().setLargeUid(0);
        }
    }

    /**
     * Ensures the room has a teacher speaker to render even before the teacher joins the speaking
     * list. The lookup uses the engine's room info, while the result is stored on the passed
     * roomInfo.
     */
    private void fillMockTeacher(Episode episode, RoomInfo roomInfo) {
        if (episode == null || roomInfo == null || episode.getTeacher() == null) {
            return;
        }
        Teacher teacher = episode.getTeacher();
        Speaker teacherSpeaker = getRoomInfo().getSpeakerByUid(teacher.getUserId());
        if (teacherSpeaker == null) {
            // Placeholder teacher: type 1, audio and video closed, both permissions granted.
            UserInfo userInfo = new UserInfo();
            userInfo.setId(teacher.getUserId());
            userInfo.setType(1);
            userInfo.setName(teacher.getName());
            userInfo.setAvatar(teacher.getAvatar());
            teacherSpeaker = new Speaker(userInfo);
            teacherSpeaker.setAudioOpen(false);
            teacherSpeaker.setVideoOpen(false);
            teacherSpeaker.setAudioPermission(true);
            teacherSpeaker.setVideoPermission(true);
        }
        roomInfo.setMockTeacherSpeaker(teacherSpeaker);
    }

    /**
     * Runs when the 3-second delay in refreshVideo fires; it shows the stored speaker with the
     * flag false, then drops the finished timer.
     */
    private void releaseSpeakerTimeout(Speaker teacherSpeaker, Long aLong) throws Exception {
        videoView.onSpeakerTurn(teacherSpeaker, false);
        disposeRequest();
    }

    /**
     * The field is nulled only when the disposable was still live.
     */
    private void disposeRequest() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
    }

    /**
     * Has effect only with a LiveEngine and a known room; other engines ignore the request.
     */
    public void filterTeacherMedia(boolean audioFiltered, boolean videoFiltered) {
        if (getEngine().getRoomInfo() == null) {
            return;
        }
        if (!(getEngine() instanceof LiveEngine)) {
            return;
        }
        ((LiveEngine) getEngine()).filterMedia(getEngine().getRoomInfo().getTeacherId(), audioFiltered, videoFiltered);
    }

    public void updateMicListState(boolean open) {
        if (open) {
            micView.showTeacherVideo();
        } else {
            micView.hideTeacherVideo();
        }
    }

    /**
     * Mic panel first, then the large video view.
     */
    public void refreshAll(RoomInfo roomInfo) {
        refreshMicState(roomInfo);
        refreshVideo(roomInfo);
    }

    /**
     * Renders the teacher, speaker lists, groups and own mic status on micView; it does nothing
     * when roomInfo is null, but reads the engine's room info for the rest.
     */
    public void refreshMicState(RoomInfo roomInfo) {
        if (roomInfo == null) {
            return;
        }
        // Small-course branch: either hand a non-teacher current speaker to the scramble helper in
        // mic mode 2, or render the teacher.
        boolean smallCourse = EpisodeUtils.isSmallCourse(episode);
        if (smallCourse) {
            if (getRoomInfo().getMicMode() == 2 && getRoomInfo().getCurrSpeaker() != null && !getRoomInfo().isTeacher(getRoomInfo().getCurrSpeaker().getId()) && scrambleMicHelper != null) {
                scrambleMicHelper.refreshCurrentSpeaker();
            } else {
                final Speaker teacher = getRoomInfo().getTeacherSpeaker();
                Consumer<Boolean> consumer = null;
                // Picture-in-picture applies only when the video style is 4; the consumer then
                // toggles the teacher's video.
                boolean pip = getRoomInfo().getVideoStyle() == 4;
                if (pip) {
                    // accept(true) unfilters the teacher's video and shows it; accept(false)
                    // filters and hides it, keeping the current audio filter. Without a LiveEngine
                    // it only toggles the player's visibility.
                    consumer = new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            if (getEngine() instanceof LiveEngine) {
                                ((LiveEngine) getEngine()).filterMedia(teacher.getId(), teacher.isAudioFiltered(), !aBoolean);
                                if (aBoolean) {
                                    micView.showTeacherVideo();
                                } else {
                                    micView.hideTeacherVideo();
                                }
                            } else {
                                playerController.setVideoVisible(aBoolean);
                            }
                        }
                    };
                } else {
                    pip = false;
                }
                // Audio-only episodes never render the teacher as picture-in-picture, although the
                // consumer is still passed.
                if (EpisodeUtils.isAudioOnly(episode)) {
                    pip = false;
                }
                micView.renderTeacher(teacher, pip, consumer);
            }
        } else {
            // Large-class branch. The teacher gets full video only when the teacher's video is
            // open and the teacher is not the large-view user. Example: largeUid equals teacherId
            // → largeVideo true → fullVideo false.
            Speaker teacherSpeaker = getRoomInfo().getTeacherSpeaker();
            boolean largeVideo = getRoomInfo().getLargeUid() == getRoomInfo().getTeacherId();
            boolean fullVideo = teacherSpeaker != null && teacherSpeaker.isVideoOpen() && !largeVideo;
            Consumer<Boolean> consumer = null;
            // Delayed-video episodes pass a consumer that does nothing and never render full
            // teacher video here.
            if (EpisodeUtils.isDelayedVideo(episode)) {
                consumer = aBoolean -> {
                };
                fullVideo = false;
            }
            if (EpisodeUtils.isAudioOnly(episode)) {
                fullVideo = false;
            }
            micView.renderTeacher(teacherSpeaker, fullVideo, consumer);
        }

        // Discussion-group layout replaces the mic-mode layouts whenever any group exists.
        if (!ListUtils2.isEmpty(getRoomInfo().getDiscGroupInfos())) {
            micView.hideCurrentSpeaker();
            List<Speaker> speakers = new ArrayList<>();
            if (!ListUtils2.isEmpty(getRoomInfo().getSpeakingUserList())) {
                for (Speaker speaker : getRoomInfo().getSpeakingUserList()) {
                    if (speaker.getType() == 2) {// trainee
                        speakers.add(speaker);
                    }
                }
            }
            // Finds the group holding the current user and the group holding the teacher; both
            // loops stop as soon as both are found.
            GroupInfo currentGroup = null;
            GroupInfo teacherGroup = null;
            for (GroupInfo groupInfo : getRoomInfo().getDiscGroupInfos()) {
                if (ListUtils2.isEmpty(groupInfo.getMembers())) {
                    continue;
                }
                for (GroupUserInfo groupUserInfo : groupInfo.getMembers()) {
                    if (groupUserInfo.getId() == AccountManager.getInstance().getUid()) {
                        currentGroup = groupInfo;
                    }
                    if (groupUserInfo.getId() == getRoomInfo().getTeacherId()) {
                        teacherGroup = groupInfo;
                    }
                    if (currentGroup != null && teacherGroup != null) {
                        break;
                    }
                }
                if (currentGroup != null && teacherGroup != null) {
                    break;
                }
            }
            micView.showGroups(currentGroup, speakers, getRoomInfo().getTeacherId());
            // With no teacher group, a fixed label is shown as selected; otherwise the teacher's
            // group name is selected only when it has the same id as the current user's group.
            if (teacherGroup == null) {
                micView.showGroupName("全员", true);
            } else {
                boolean selected = currentGroup == null ? false : teacherGroup.getId() == currentGroup.getId();
                micView.showGroupName(teacherGroup.getName(), selected);
            }
        } else {
            // Mic mode 0: the current speaker panel, with remaining time and stage timer, appears
            // only for a non-device current speaker.
            if (getRoomInfo().getMicMode() == 0) {
                if (getRoomInfo().getCurrSpeaker() == null || getRoomInfo().getCurrSpeaker().isDevice()) {
                    micView.hideCurrentSpeaker();
                } else {
                    micView.showCurrentSpeaker(getRoomInfo().getCurrSpeaker());
                    micView.showMicTimeRemain(getRoomInfo().getMicTimeRemain());
                    micView.showStageTimer(stageDataList, timerRunning);
                }
                micView.showMicList(getRoomInfo().isMicOpen(), getRoomInfo().getMicMode(), getRoomInfo().getMicrophoneList());
                micView.showGroupName(null, false);

            } else if (getRoomInfo().getMicMode() == 1) {
                micView.hideCurrentSpeaker();
                List<Speaker> speakers = new ArrayList<>();
                if (!ListUtils2.isEmpty(getRoomInfo().getSpeakingUserList())) {
                    for (Speaker speaker : getRoomInfo().getSpeakingUserList()) {
                        if (speaker.getType() == 2) {// trainee
                            speakers.add(speaker);
                        }
                    }
                }
                Speaker[] array = speakers.toArray(new Speaker[speakers.size()]);
                Arrays.sort(array, (o1, o2) -> o1.getMicId() - o2.getMicId());
                List<Speaker> sorted = Arrays.asList(array);
                micView.showMicList(getRoomInfo().isMicOpen(), getRoomInfo().getMicMode(), sorted);
                micView.showGroupName(null, false);
            } else if (getRoomInfo().getMicMode() == 2) {
                micView.hideCurrentSpeaker();
                List<Speaker> speakers = new ArrayList<>();
                if (getRoomInfo().getCurrSpeaker() != null) {
                    speakers.add(getRoomInfo().getCurrSpeaker());
                }
                micView.showMicList(getRoomInfo().isMicOpen(), getRoomInfo().getMicMode(), speakers);
            } else {
                micView.hideCurrentSpeaker();
                micView.showMicList(getRoomInfo().isMicOpen(), -1, null);
                micView.showGroupName(null, false);
            }
        }
        // Own mic status is looked up by the account's user id.
        micView.showMyMicStatus(getRoomInfo().getSpeakerMicStatus(AccountManager.getInstance().getUserId()));
    }

    /**
     * Drives the large video view from largeUid after updateLargeUid has possibly changed it.
     */
    private void refreshVideo(RoomInfo roomInfo) {
        if (roomInfo == null) {
            return;
        }
        updateLargeUid();
        // With no large user, or in audio-only episodes, the screen_display attribute decides
        // whether the background video shows; without a background video any pending delayed
        // reveal is cancelled and the view reset.
        if (EpisodeUtils.isAudioOnly(episode) || getRoomInfo().getLargeUid() <= 0) {
            if (episode.isHasBackgroundVideo()) {
                applyScreenDisplay(roomInfo.getBizAttr("screen_display"));
            } else {
                disposeRequest();
                videoView.resetSpeaker();
            }
        } else {
            Speaker speaker;
            if (getRoomInfo().getLargeUid() == getRoomInfo().getTeacherId()) {
                speaker = getRoomInfo().getTeacherSpeaker();
            } else {
                speaker = getRoomInfo().getSpeakerByUid(getRoomInfo().getLargeUid());
            }
            // A missing large speaker is logged with the room JSON but is still passed on to the
            // view below.
            if (speaker == null) {
                VideoLogger.INSTANCE.logBigSpeakerNull(episode.getId(), getRoomInfo().getLargeUid(), JsonUtils.toJson(roomInfo));
            }
            // Small courses: after the first sync, player visibility is only ever turned on, and
            // only if the player is not ready yet.
            if (EpisodeUtils.isSmallCourse(episode)) {
                videoView.onSpeakerChanged(speaker);
                boolean open = (speaker != null && speaker.isVideoOpen());
                if (firstVideoSync) {
                    playerController.setVideoVisible(open);
                    firstVideoSync = false;
                } else {
                    if (open) {
                        if (!playerController.isReady()) {
                            playerController.setVideoVisible(true);
                        }
                    }
                }
            } else if ((getRoomInfo().getVideoStyle() == 1 || getRoomInfo().getVideoStyle() == 2) || getRoomInfo().getVideoStyle() == 3) {
                if (EpisodeUtils.isDelayedVideo(episode)) {
                    // With a LiveEngine, a pending reveal is cancelled first so only the latest
                    // speaker appears 3000 ms later on the main thread.
                    if (engine instanceof LiveEngine) {
                        final Speaker teacherSpeaker = speaker;
                        disposeRequest();
                        // show the speaker after a 3 second delay
                        requestDisposable = Observable.timer(3 * 1000, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((aLong) -> releaseSpeakerTimeout(teacherSpeaker, aLong));
                    } else {
                        videoView.onSpeakerTurn(speaker, false);
                    }
                } else {
                    videoView.onSpeakerTurn(speaker, true);
                }
            }
        }
        // When the mic queue is open, the large view also gets the current speaker, the countdown
        // and the room info.
        if (getRoomInfo().isMicOpen()) {
            videoView.showCurrentSpeaker(getRoomInfo().getMicMode(), getRoomInfo().isVideoMicOpen(), getRoomInfo().getCurrSpeaker());
            videoView.onMicCountdownChanged(roomInfo);
            videoView.onRoomInfoChanged(roomInfo);
        }
    }

    /**
     * Same effect as attachMicView: stores the panel and re-renders it from the engine's current
     * room info.
     */
    public void bindMicView(MicView micView) {
        this.micView = micView;
        refresh();
    }

    /**
     * The order matters: stopMicCountdown zeroes micTimeRemain, so the new value is set after it.
     * Example: 5 → five one-second ticks reach 0 and the countdown stops itself.
     */
    public void startMicCountdown(int remainSeconds) {
        if (getRoomInfo() == null) {
            return;
        }
        stopMicCountdown();
        getRoomInfo().setMicTimeRemain(remainSeconds);
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> tickMicTime(aLong));
    }

    /**
     * A tick with no current speaker, or a device as speaker, changes nothing, but the interval
     * keeps running.
     */
    private void tickMicTime(Long aLong) throws Exception {
        if (getRoomInfo().getCurrSpeaker() == null || getRoomInfo().getCurrSpeaker().isDevice()) {
            return;
        }
        int remainSeconds = getRoomInfo().getMicTimeRemain() - 1;
        getRoomInfo().setMicTimeRemain(remainSeconds);
        micView.showMicTimeRemain(getRoomInfo().getMicTimeRemain());
        videoView.onMicCountdownChanged(getRoomInfo());
        if (remainSeconds <= 0) {
            stopMicCountdown();
        }
    }

    /**
     * Restarting disposes any previous ticker, so at most one stage interval is active at a time.
     */
    private void startStageTimer() {
        stopStageTimer();
        stageTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> tickStageTime(aLong));
    }

    /**
     * Adds one second to the current stage each tick and redraws with the running flag false.
     */
    private void tickStageTime(Long aLong) throws Exception {
        if (!isStageTimerEnabled()) {
            return;
        }
        if (currentStage != null) {
            currentStage.setStageDurationTime((currentStage.getStageDurationTime() + 1L));
        }
        micView.showStageTimer(stageDataList, false);
    }

    /**
     * Zeroes micTimeRemain even when no countdown is active; it does nothing without room info.
     */
    private void stopMicCountdown() {
        if (getRoomInfo() == null) {
            return;
        }
        getRoomInfo().setMicTimeRemain(0);
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void stopStageTimer() {
        if (stageTimerDisposable != null && !stageTimerDisposable.isDisposed()) {
            stageTimerDisposable.dispose();
            stageTimerDisposable = null;
        }
    }

    /**
     * The attribute value is parsed as a JSON integer. Only 1, with a background video on the
     * episode, shows that video; anything else, or a null attribute, clears the large speaker.
     */
    private void applyScreenDisplay(BizAttr bizAttr) {
        if (bizAttr != null && episode.isHasBackgroundVideo()) {
            int show = JsonUtils.fromJson(bizAttr.getValue(), Integer.class);
            if (1 == show) {
                videoView.showBackgroundVideo(episode.getBackgroundVideoUrl());
                return;
            }
        }

        videoView.onSpeakerTurn(null, false);
    }


    /**
     * Stops the countdown, stage ticker, delayed reveal and level poll. The engine listener is
     * removed only while the engine is not yet released.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopMicCountdown();
        stopStageTimer();
        disposeRequest();
        if (levelDisposable != null) {
            levelDisposable.dispose();
        }
        if (callbackListener != null && engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(callbackListener);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        resumed = false;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resumed = true;
    }

    /**
     * Inner class, so it reads and writes the outer presenter's fields directly; presenter refers
     * to that same outer instance.
     */
    public class MicCallbackListener implements CallbackListener {

        private MicBasePresenter presenter;
        /**
         * lastSpeaker and lastLevel hold the loudest speaker within one level-poll round; -1 means
         * no level has been seen yet.
         */
        private Speaker lastSpeaker;
        private int lastLevel;

        MicCallbackListener(MicBasePresenter presenter) {
            this.presenter = presenter;
            lastSpeaker = null;
            lastLevel = -1;
        }

        @Override
        public void onBizAttrAction(BizAttr bizAttr) {
            // Only the screen_display attribute is handled; other keys are ignored.
            if (StringUtils.equals(bizAttr.getKey(), "screen_display")) {
                applyScreenDisplay(bizAttr);
            }
        }

        @Override
        public void onDeviceEvent(int deviceType, boolean active, boolean removed) {
            refreshMicState(presenter.getRoomInfo());
        }

        /**
         * Events for users not in the room are ignored; for the teacher, the audio flag becomes
         * the new specialEpisode value.
         */
        @Override
        public void onFilterMedia(int promptId, int userId, boolean audio, boolean video) {
            if (getRoomInfo().getSpeakerByUid(userId) == null) {
                return;
            }
            if (getRoomInfo().getTeacherId() == userId) {
                specialEpisode = audio;
            }
            refreshMicState(presenter.getRoomInfo());
        }

        @Override
        public void onGroupAction(GroupActionInfo actionInfo) {
            refreshMicState(presenter.getRoomInfo());
        }

        @Override
        public void onGroupCreate(GroupCreateInfo info) {
            refreshMicState(presenter.getRoomInfo());
        }

        @Override
        public void onGroupDissolution(GroupDissolutionInfo info) {
            // Refresh first, then clear the group name.
            refreshMicState(presenter.getRoomInfo());
            micView.showGroupName(null, false);
        }

        @Override
        public void onMicApplied(UserInfo userInfo) {
            refreshAll(presenter.getRoomInfo());
        }

        @Override
        public void onMicApplyPause(byte[] data) {
            // Passes the raw bytes to the scramble helper when one is set.
            if (scrambleMicHelper != null) {
                scrambleMicHelper.onAudioFrame(data);
            }
        }

        @Override
        public void onMicApproved(final UserInfo userInfo, int micId, boolean audio, boolean mute, boolean freeMode, boolean video) {
            // Only in free mode with the queue open: a non-teacher with a positive mic time gets a
            // countdown, and the approved current user gets panel state 12 plus a microphone and
            // camera permission request.
            if (getRoomInfo().isMicrophoneQueueOpen() && freeMode) {
                if (getRoomInfo().getMicTime() > 0 && userInfo.getId() != getRoomInfo().getTeacherId()) {
                    startMicCountdown(getRoomInfo().getMicTime());
                }
                // Read before the request so MicPermissionCallback learns whether audio was
                // already granted.
                boolean granted = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
                if (userInfo.getId() == AccountManager.getInstance().getUserId()) {
                    micView.updateMicState(12);
                    PermissionRequester.with(presenter.activity)
                            .permissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                            .request(new MicPermissionCallback(this, granted));
                }
            }
            // In special episodes, approving the teacher filters the teacher's audio and redraws
            // before the full refresh below.
            if (EpisodeUtils.isSpecialEpisode(getEpisode())) {
                if (getRoomInfo().getTeacherId() == userInfo.getId()) {
                    Speaker teacherSpeaker = getRoomInfo().getTeacherSpeaker();
                    if (teacherSpeaker != null) {
                        specialEpisode = true;
                        teacherSpeaker.setAudioFiltered(true);
                        refreshMicState(getRoomInfo());
                    }
                }
            }
            refreshAll(getRoomInfo());
            // The scramble helper is told about the new speaker only in mic mode 2 with a current
            // speaker.
            if (getRoomInfo().getMicMode() == 2 && getRoomInfo().getCurrSpeaker() != null) {
                if (scrambleMicHelper != null) {
                    scrambleMicHelper.onUserOnMic(userInfo, micId, audio, mute, freeMode, video);
                }
            }
        }

        private void remuteLocalMic(boolean video, boolean audio) {
            if (getEngine() instanceof LiveEngine && audio && !video) {
                ((LiveEngine) getEngine()).muteLocalMic();
                ((LiveEngine) getEngine()).unMuteLocalMic();
            }
        }

        @Override
        public void onMicCancelAll() {
            stopMicCountdown();
            refreshAll(getRoomInfo());
        }

        @Override
        public void onMicCanceled(int type, int userId) {
            // Only type 0 ends the countdown; other types just refresh.
            if (type == 0) {
                stopMicCountdown();
            }
            refreshAll(getRoomInfo());
        }

        @Override
        public void onMicQueueClosed() {
            // The speech poll is stopped first, which also clears the large view's current
            // speaker.
            stopSpeechMonitor();
            stopMicCountdown();
            refreshAll(getRoomInfo());
            if (scrambleMicHelper != null) {
                scrambleMicHelper.onMicClosed();
            }
        }

        @Override
        public void onMicQueueOpened() {
            refreshAll(getRoomInfo());
            // Starts a level poll only in mic mode 1; see restartSpeechMonitor.
            restartSpeechMonitor(getRoomInfo());
            if (scrambleMicHelper != null) {
                scrambleMicHelper.startScrambleMic();
            }
        }

        @Override
        public void onMicStageTimer(MicStageTimer micStageTimer) {
            // Action 0 starts ticking, creating a first stage only if none exist; 1 pauses; 2
            // appends a new stage and ticks it; any other value clears all stage state. Example: 0
            // on an empty list → one stage counts up; a later 2 → a second stage becomes current
            // while the first keeps its total.
            switch (micStageTimer.getAction()) {
                case 0:
                    timerRunning = false;
                    if (ListUtils2.isEmpty(stageDataList)) {
                        currentStage = createStageData();
                    }
                    micView.showStageTimer(stageDataList, false);
                    startStageTimer();
                    break;
                case 1:
                    timerRunning = true;
                    stopStageTimer();
                    micView.showStageTimer(stageDataList, timerRunning);
                    break;
                case 2:
                    timerRunning = false;
                    currentStage = createStageData();
                    micView.showStageTimer(stageDataList, false);
                    startStageTimer();
                    break;
                default:
                    currentStage = null;
                    timerRunning = false;
                    stopStageTimer();
                    if (stageDataList != null) {
                        stageDataList.clear();
                        stageDataList = null;
                    }
                    micView.showStageTimer(null, false);
                    break;
            }
        }

        @Override
        public void onMicrophoneSetTime(int userId, int remainTime) {
            // A positive time restarts the countdown; otherwise it is zeroed and 0 is shown for a
            // non-device current speaker.
            if (remainTime > 0) {
                startMicCountdown(remainTime);
            } else {
                stopMicCountdown();
                if (getRoomInfo().getCurrSpeaker() != null && !getRoomInfo().getCurrSpeaker().isDevice()) {
                    micView.showMicTimeRemain(getRoomInfo().getMicTimeRemain());
                    videoView.onMicCountdownChanged(getRoomInfo());
                }
            }
        }

        @Override
        public void onMuteMic(int userId, boolean audio) {
            // The toast shows only for the current user; the audio flag picks which message.
            if (userId == AccountManager.getInstance().getUserId()) {
                ToastUtils.showShort(audio ? "您已被老师禁言" : "您已被解除禁言");
            }
            refreshMicState(presenter.getRoomInfo());
            refreshVideo(presenter.getRoomInfo());
        }

        /**
         * Full room sync. The mock teacher is filled in before rendering so refreshAll can draw a
         * teacher even when none has joined.
         */
        @Override
        public void onRoomInfo(@NonNull RoomInfo roomInfo) {
            fillMockTeacher(episode, roomInfo);
            if (firstRoomInfo) {
                if (EpisodeUtils.isSpecialEpisode(episode)) {
                    Speaker teacher = getRoomInfo().getTeacherSpeaker();
                    if (teacher != null) {
                        teacher.setAudioFiltered(specialEpisode);
                    }
                }
                firstRoomInfo = false;
            }
            // Small courses with no large user default the large view to the teacher.
            if (episode != null && EpisodeUtils.isSmallCourse(episode) && roomInfo.getLargeUid() == 0) {
                getRoomInfo().setLargeUid(getRoomInfo().getTeacherId());
            }
            refreshAll(roomInfo);
            restartSpeechMonitor(roomInfo);
            // Resumes the countdown from the room's remaining time, or zeroes it when there is no
            // current speaker or no time left.
            if (getRoomInfo().getCurrSpeaker() != null && getRoomInfo().getMicTimeRemain() > 0) {
                startMicCountdown(getRoomInfo().getMicTimeRemain());
            } else {
                stopMicCountdown();
            }
            if (scrambleMicHelper != null) {
                scrambleMicHelper.onMicQueueOpened(roomInfo);
            }
            // Audio-only episodes filter the teacher's video, but not the audio.
            if (EpisodeUtils.isAudioOnly(episode) && getEngine() instanceof LiveEngine && episode.getTeacher() != null) {
                ((LiveEngine) getEngine()).filterMedia(episode.getTeacher().getUserId(), false, true);
            }
            // Stage state comes from the first mic status only: current stage is its last entry;
            // timer status 1 ticks, 2 is paused, and anything else hides the timer.
            if (!ListUtils2.isEmpty(roomInfo.getMicStatusList())) {
                MicStatus micStatus = roomInfo.getMicStatusList().get(0);
                stageDataList = micStatus.getMicStageData();
                if (!ListUtils2.isEmpty(stageDataList)) {
                    currentStage = stageDataList.get(stageDataList.size() - 1);
                } else {
                    currentStage = null;
                }
                switch (micStatus.getMicTimerStatus()) {
                    case 1:
                        timerRunning = false;
                        micView.showStageTimer(stageDataList, timerRunning);
                        startStageTimer();
                        break;
                    case 2:
                        timerRunning = true;
                        micView.showStageTimer(stageDataList, timerRunning);
                        stopStageTimer();
                        break;
                    default:
                        timerRunning = false;
                        micView.showStageTimer(null, false);
                        stopStageTimer();
                        break;
                }
            } else {
                stageDataList = null;
                currentStage = null;
                timerRunning = false;
                micView.showStageTimer(null, false);
                stopStageTimer();
            }
        }

        @Override
        public void onUserBanned(int userId) {
            if (userId == AccountManager.getInstance().getUserId()) {
                ToastUtils.showShort("您已被老师禁言");
            }
            refreshMicState(presenter.getRoomInfo());
            refreshVideo(presenter.getRoomInfo());
        }

        @Override
        public void onUserEntered(int userId) {
            // Only entries of the current user or the teacher cause a refresh.
            if (AccountManager.isCurrentUser(userId) || userId == getRoomInfo().getTeacherId()) {
                refreshAll(presenter.getRoomInfo());
            }
        }

        @Override
        public void onUserQuited(int userId) {
            if (AccountManager.isCurrentUser(userId) || userId == getRoomInfo().getTeacherId()) {
                refreshAll(presenter.getRoomInfo());
            }
        }

        @Override
        public void onUserUnBanned(int userId) {
            if (userId == AccountManager.getInstance().getUserId()) {
                ToastUtils.showShort("您已被解除禁言");
            }
            refreshMicState(presenter.getRoomInfo());
            refreshVideo(presenter.getRoomInfo());
        }

        @Override
        public void onUserVideoSwitchChanged(int userId, boolean enabled) {
            refreshAll(presenter.getRoomInfo());
        }

        @Override
        public void onVideoMicEvent(boolean open) {
            refreshAll(presenter.getRoomInfo());
        }

        @Override
        public void onVideoStyleEvent(int userId, int style) {
            boolean smallCourse = episode != null && EpisodeUtils.isSmallCourse(episode);
            // Small courses with style 0 reset the large view to the teacher. Larger classes show
            // a toast when the current user starts sharing (style 2), or when style 0 arrives
            // while the current user is the large speaker.
            if (smallCourse && style == 0) {
                // 将视频流设置为与老师一致(即LargeUid)
                getRoomInfo().setLargeUid(getRoomInfo().getTeacherId());
            } else if (!smallCourse) {
                int ownUid = AccountManager.getInstance().getUid();
                if (style == 2 && userId == ownUid) {
                    ToastUtils.showShort("视频画面已共享至全部学员");
                } else if (videoView.currentSpeakerId() == ownUid && style == 0) {
                    ToastUtils.showShort("已关闭视频共享画面");
                }
            }
            refreshAll(presenter.getRoomInfo());
            // After the refresh: style 4 shows the player, and style 0 shows it only when the
            // teacher's video is not filtered.
            if (smallCourse) {
                if (style == 4) {//画中画
                    playerController.setVideoVisible(true);
                } else if (style == 0) {
                    Speaker teacherSpeaker = getRoomInfo().getTeacherSpeaker();
                    playerController.setVideoVisible(teacherSpeaker != null && !teacherSpeaker.isVideoFiltered());
                }
            }
        }

        @Override
        public void onVideoYUV(int portionCount, int cardId, YUVData.Frame frame) {
            // Frames are dropped while paused or without an engine or room info.
            if (!resumed || getEngine() == null ||
                    getRoomInfo() == null) {
                return;
            }
            // The large user's frames go to the large view and all others to the mic panel; the
            // scramble helper receives every frame.
            if (cardId == getRoomInfo().getLargeUid()) {
                videoView.onFrame(cardId, frame);
            } else {
                micView.renderVideoFrame(cardId, frame);
            }
            if (scrambleMicHelper != null) {
                scrambleMicHelper.onVideoFrame(portionCount, cardId, frame);
            }
        }

        private void onInputLevel(Speaker speaker, Integer level) {
            updateSpeechLevel(speaker, level);
        }

        private void onOutputLevel(Speaker speaker, Integer level) {
            updateSpeechLevel(speaker, level);
        }

        /**
         * Always stops the previous poll; a new one-second poll starts only in mic mode 1, and its
         * errors go to ignoreError.
         */
        private void restartSpeechMonitor(RoomInfo roomInfo) {
            stopSpeechMonitor();
            if (getRoomInfo().getMicMode() != 1) {
                return;
            }
            levelDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((aLong) -> checkSpeechLevels(aLong), (throwable) -> ignoreError(throwable));
        }

        /**
         * Resets the loudest-speaker tracking each round, then asks for every video speaker's
         * level: input level for the current user on a LiveEngine, output level by mic id for
         * everyone else. It stops the round if the engine is released.
         */
        private void checkSpeechLevels(Long aLong) throws Exception {
            lastSpeaker = null;
            lastLevel = -1;
            for (int i = 0; i < getRoomInfo().getVideoSpeakerCount(); i++) {
                Speaker speaker = getRoomInfo().getSpeakerByIndex(i);
                if (getEngine().isReleased()) {
                    return;
                }
                if (AccountManager.isCurrentUser(speaker.getId()) && (getEngine() instanceof LiveEngine)) {
                    ((LiveEngine) getEngine()).getSpeechInputLevel((level) -> onInputLevel(speaker, level));
                } else {
                    getEngine().getSpeechOutputLevel(speaker.getMicId(), (level) -> onOutputLevel(speaker, level));
                }
            }
        }

        // errors from the level polling are ignored
        private void ignoreError(Throwable throwable) throws Exception {

        }

        /**
         * Keeps the speaker with the highest positive level seen so far this round and pushes it
         * to the large view on each report. Example: levels 10, 30, 20 → the speaker at 30 stays;
         * a level of 0 is never chosen.
         */
        private void updateSpeechLevel(Speaker speaker, int level) {
            if (level > 0 && level > lastLevel) {
                lastSpeaker = speaker;
                lastLevel = level;
            }
            videoView.showCurrentSpeaker(getRoomInfo().getMicMode(), getRoomInfo().isVideoMicOpen(), lastSpeaker);
        }

        /**
         * Also clears the large view's current speaker by passing null.
         */
        private void stopSpeechMonitor() {
            if (levelDisposable != null && !levelDisposable.isDisposed()) {
                levelDisposable.dispose();
            }
            videoView.showCurrentSpeaker(getRoomInfo().getMicMode(), getRoomInfo().isVideoMicOpen(), null);
        }

        /**
         * Appends a new stage to the list, creating the list if it is null, and returns the stage
         * so the caller can make it current.
         */
        private MicStageData createStageData() {
            MicStageData micStageData = new MicStageData();
            if (stageDataList == null) {
                stageDataList = new ArrayList<>();
            }
            stageDataList.add(micStageData);
            return micStageData;
        }
    }
}
