/*
 * Drives a live class player by registering one engine callback that tracks slide pages, class
 * start state, the user count and packet loss, and pushes the results to the player view and an
 * optional progress listener. The first room info fires the enter-room-success callback and starts
 * a one-second main-thread timer that reports class state until the class ends or the presenter is
 * destroyed. enterRoom sends the ticket as JSON; on a non-negative result it requests audio focus,
 * otherwise it marks the room as failed, and it then tells the caller either way. onDestroy
 * disposes the timer and clears the engine, so enterRoom and applyMediaFilter belong before it.
 */
package com.vallenix.android.dalvavia.video.live.play.live;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.module.video.live.common.components.watchprogress.LiveWatchProgressPresenter;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;
import com.vallenix.android.util.AudioFocusManager;
import com.vallenix.android.dalvavia.video.common.dalvavia.DalvaviaWatchProgressReporter;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import unnamed.JsonUtils;
import unnamed.PlayPageInfoSupplier;
import unnamed.VideoLogger;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class LivePlayerPresenter extends PlayerPresenter {
    /**
     * Holds the same engine that is handed to the superclass, typed as LiveEngine for live-only
     * calls; it is set to null in onDestroy.
     */
    public com.vallenix.android.truman.engine.LiveEngine engine;

    public final String roomId;

    /**
     * 记录页码的变化
     */
    public int currentPage;
    /**
     * Set only by onKeynoteInfo, so any onPageTo that arrives before keynote info reports a page
     * count of 0.
     */
    public int pageCount;

    /**
     * Guards the one-time work in onRoomInfo, so later room updates neither repeat the success
     * callback nor restart the timer.
     */
    public boolean roomInitialized;
    /**
     * Recomputed from every room info and set by onStartClass; the timer reads it to choose which
     * start time to report.
     */
    public boolean classStarted;
    /**
     * Packet-loss samples in arrival order, oldest at the head; old samples are pruned only when
     * an evaluation runs.
     */
    public ArrayDeque<NetSample> netSamples = new ArrayDeque<>();

    public Disposable timerDisposable;

    public final AudioFocusManager audioFocusManager;
    /**
     * Makes onRoomInfo call onPlayerReady at most once; onStartClass calls it separately,
     * regardless of this flag.
     */
    public boolean classStartHandled = false;

    public LivePlayerPresenter(@NonNull FbActivity activity,
                               @NonNull String roomId,
                               @NonNull Episode episode,
                               @NonNull LiveEngine engine,
                               @NonNull PlayPageInfoSupplier playPageInfoSupplier,
                               PlayerListener playerPresenterListener,
                               LiveQualityListener qualityView,
                               ClassProgressListener progressListener) {
        super(activity, episode, engine, playerPresenterListener, qualityView);

        this.roomId = roomId;
        this.engine = engine;
        this.audioFocusManager = new AudioFocusManager(null);

        LiveWatchProgressPresenter watchProgressPresenter = new LiveWatchProgressPresenter(activity, roomId, episode, engine);
        // Each time this callback fires, it reports watch progress through the live presenter with
        // the value 1.
        DalvaviaWatchProgressReporter reporter = new DalvaviaWatchProgressReporter(activity, episode, -1L, () -> {
            watchProgressPresenter.reportWatchProgress(1);
            return Unit.INSTANCE;
        });

        engine.addCallbackListener(new CallbackListener(){
            // The tick value is ignored: once the class has started it reports the room's start
            // time, and before that the episode's scheduled start time.
            private void reportClassTime(ClassProgressListener listener, LiveEngine engine, Episode episode, Long time) throws Exception {
                if (listener != null) {
                    long startTime = classStarted ? engine.getRoomInfo().getStartTime() : episode.getStartTime();
                    listener.onClassStateChanged(classStarted, startTime);
                }
            }

            @Override
            public void onPageTo(int pageTo) {
                currentPage = pageTo;
                if (progressListener != null) {
                    progressListener.onPageChanged(currentPage, pageCount);
                }
            }

            @Override
            public void onKeynoteInfo(KeynoteInfo keynoteInfo) {
                currentPage = keynoteInfo.getCurrentPageIndex();
                pageCount = keynoteInfo.getTotalPageNumber();
                if (progressListener != null) {
                    progressListener.onPageChanged(currentPage, pageCount);
                }
            }

            @Override
            public void onRoomInfo(@NonNull RoomInfo roomInfo) {
                // A later room info with a start time of 0 clears the flag again.
                classStarted = roomInfo.getStartTime() > 0;
                if (!roomInitialized) {
                    roomInitialized = true;
                    playerPresenterListener.onEnterRoomSuccess();
                    // Disposing any earlier subscription first keeps the presenter to a single
                    // running timer.
                    disposeTimer(timerDisposable);
                    // interval emits its first tick after one second and then every second;
                    // observing on the main thread lets the listener touch UI.
                    timerDisposable = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(time -> reportClassTime(progressListener, engine, episode, time));
                }
                // Only the first room info that carries a start time marks the player ready.
                if (roomInfo.getStartTime() > 0 && !classStartHandled) {
                    playerView.onPlayerReady();
                    classStartHandled = true;
                }
                playerView.setTeacher(episode.getTeacher());
                playerView.setUserCount(roomInfo.getUserCount());
            }

            @Override
            public void onStartClass(long time) {
                classStarted = true;
                playerView.onPlayerReady();
            }

            @Override
            public void onEndClass() {
                playerPresenterListener.renderClassEnd();
                disposeTimer(timerDisposable);
            }

            @Override
            public void onNetStatistics(int delayMs, float lossRate, int recvKbps, int rttMs, int incomeKbps) {
                long time = System.currentTimeMillis();
                netSamples.add(new NetSample(time, lossRate));
                NetSample sample = netSamples.peekFirst();

                if (sample == null)
                    return;

                // Evaluation waits until the oldest sample is at least 15000 ms old. For example,
                // with samples at 0, 5, 10 and 15 s, the check at 15 s drops the 0 s sample (age
                // 15000 is not under 15000) and counts the other three; if all three have a loss
                // rate of at least 0.03, the view is told the network is poor.
                if (time - sample.timestamp >= 15000) {
                    int poor = 0;
                    Iterator<NetSample> iter = netSamples.iterator();
                    while (iter.hasNext()) {
                        NetSample value = iter.next();
                        // 只看最近15秒的丢包数据
                        if (time - value.timestamp < 15000) {
                            if (value.value >= 0.03f) {
                                poor += 1;
                            }
                        } else {
                            iter.remove();
                        }
                    }
                    // 3次及以上丢包率达到3%
                    ((LiveQualityListener) playerView).onPoorNetwork(poor >= 3);
                }
            }
        });

        playerView.onEpisodeChanged(episode);
        playerView.initKeynote(roomId, episode, engine);
    }

    public long getElapsedClassTime() {
        // Gives the milliseconds since the room's start time while the class is running, and 0
        // when there is no room info or the class has not started.
        return baseEngine.getRoomInfo() != null && baseEngine.getRoomInfo().isClassStart() ? System.currentTimeMillis() - baseEngine.getRoomInfo().getStartTime() : 0;
    }

    public static class NetSample {
        public long timestamp;
        public float value;

        public NetSample(long timestamp, float value) {
            this.timestamp = timestamp;
            this.value = value;
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The timer is disposed before the engine is cleared, so no tick runs against a destroyed
        // presenter.
        disposeTimer(timerDisposable);
        engine = null;
        super.onDestroy(owner);
    }

    public void applyMediaFilter(int remoteVideoMode, boolean showWhiteBoard, boolean isDisableAudio) {
        // The media filter is applied only while the base engine exists and has not been released.
        if (baseEngine != null && !baseEngine.isReleased()) {
            engine.filterMedia(remoteVideoMode, showWhiteBoard, isDisableAudio);
        }
    }

    /**
     * The parameter shadows the field and the field is not cleared, so calling it again on an
     * already disposed timer does nothing.
     */
    public final void disposeTimer(Disposable timerDisposable) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    /**
     * Marks the room as entering before the call; the engine's integer result is passed to
     * onEnterRoomResult.
     */
    public void enterRoom(Ticket ticket, Consumer<Boolean> onSuccess) {
        roomStatus.onEntering();
        engine.enterRoom(JsonUtils.toJson(ticket), integer -> onEnterRoomResult(onSuccess, integer));
    }

    private void onEnterRoomResult(Consumer<Boolean> callback, Integer integer) {
        // 返回值非负表示进房成功
        boolean enterSuccess = integer >= 0;
        if (enterSuccess) {
            VideoLogger.INSTANCE.logEnterRoomSuccess(true, episode.getId());
            // Audio focus is requested only after a successful entry, and its result is ignored.
            audioFocusManager.requestFocus(activity, allResult -> {
            });
        } else {
            roomStatus.onEnterFailed();
            VideoLogger.INSTANCE.logEnterRoomFailed(true, episode.getId());
        }
        // The callback is optional; when present it receives the outcome after logging, on both
        // success and failure.
        if (callback != null)
            callback.accept(enterSuccess);
    }

    /**
     * Its default turns the weak-network indicator on or off; the net statistics handler casts
     * playerView to this type, so the player view must implement it.
     */
    public interface LiveQualityListener extends PlayerView {
        default void onPoorNetwork(boolean poor) {
            setNetworkWeakVisible(poor);
        }
    }

    /**
     * Receives page changes from onPageTo and onKeynoteInfo, and the class state once per second
     * from the timer.
     */
    public interface ClassProgressListener {
        void onPageChanged(int page, int pageCount);

        void onClassStateChanged(boolean classStarted, long startTime);
    }
}
