/*
 * Wraps a ReplayEngine for the replay page. enterRoom starts playback and a once-a-second tick on
 * the main looper, and each tick, play, pause and seek runs updateProgress. updateProgress passes
 * position and duration to the ProgressListener and, only when the playing state flips, starts or
 * stops the watch timer and updates the view. Keynote page state comes from engine callbacks and
 * bounds turnPage. Watch progress goes out every 30 s through DalvaviaWatchProgressReporter and
 * once more in onDestroy, after the tick is removed.
 */
package com.vallenix.android.dalvavia.video.live.play.replay;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.ke.common.watchprogress.WatchProgressReporter;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.dalvavia.video.common.dalvavia.DalvaviaWatchProgressReporter;
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.common.data.Ticket;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.ReplayEngine;

import unnamed.EpisodeWatchCache;
import unnamed.JsonUtils;
import unnamed.StringUtils;

/**
 * The replay's player: it enters the recorded room with the ticket and plays it, tells the page
 * the keynote's page, where the replay stands (each second) and whether it plays, and reports how
 * far the class was watched. Times are in milliseconds.
 */
public class ReplayPlayerPresenter extends PlayerPresenter {

    public interface ProgressListener {
        void onPageChanged(int page, int pageCount);

        void onProgressChanged(long position, long duration);

        void onPlayingChanged(boolean playing);
    }

    /**
     * Public so the page can use the engine directly; the same instance also goes to the
     * superclass.
     */
    public final ReplayEngine engine;
    public final String kePrefix;
    private final ProgressListener progressListener;
    private final WatchProgressReporter progressReporter;
    /**
     * Bound to the main looper, so the tick always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int currentPage;
    private int pageCount;
    /**
     * Last state seen by updateProgress; it starts false, so the first check that finds playback
     * starts the watch timer.
     */
    private boolean playing;

    /**
     * Reposts itself every 1000 ms. It is first posted only after entering the room succeeds, and
     * it stops only when onDestroy removes it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, 1000L);
        }
    };

    public ReplayPlayerPresenter(@NonNull FbActivity activity, @NonNull String kePrefix, @NonNull Episode episode,
                                 @NonNull ReplayEngine engine, @NonNull PlayerListener listener,
                                 @NonNull ReplayPlayerView playerView, @NonNull ProgressListener progressListener) {
        super(activity, episode, engine, listener, playerView);
        this.engine = engine;
        this.kePrefix = kePrefix;
        this.progressListener = progressListener;
        // The supplier reads the cached playing field, so it follows the last updateProgress
        // rather than asking the engine.
        progressReporter = new WatchProgressReporter(activity, () -> playing ? 1f : 0f);
        // Not kept in a field; it is given a 30000 ms interval. The lambda returns Unit because it
        // fills a Kotlin function type.
        new DalvaviaWatchProgressReporter(activity, episode, 30000L, () -> {
            reportWatchProgress(1);
            return kotlin.Unit.INSTANCE;
        });
        // onKeynoteInfo sets both page fields. onPageTo keeps the old pageCount, which is still 0
        // if it arrives before any keynote info, and then turnPage does nothing.
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onKeynoteInfo(KeynoteInfo keynoteInfo) {
                currentPage = keynoteInfo.getCurrentPageIndex();
                pageCount = keynoteInfo.getTotalPageNumber();
                progressListener.onPageChanged(currentPage, pageCount);
            }

            @Override
            public void onPageTo(int pageTo) {
                currentPage = pageTo;
                progressListener.onPageChanged(currentPage, pageCount);
            }
        });
        playerView.onEpisodeChanged(episode);
        playerView.initKeynote(kePrefix, episode, engine);
    }

    /** Enters the recording; once in, the class shows and plays from its start. */
    public void enterRoom(Ticket ticket) {
        roomStatus.onEntering();
        engine.enterRoom(JsonUtils.toJson(ticket), code -> {
            // A negative code means failure; the tick is never posted, so the page gets no
            // progress updates.
            if (code < 0) {
                roomStatus.onEnterFailed();
                return;
            }
            playerPresenterListener.onEnterRoomSuccess();
            playerView.onPlayerReady();
            play();
            // Posted rather than run, so the first tick comes after this callback returns; play()
            // has already sent one update.
            handler.post(tick);
        });
    }

    public void play() {
        engine.play();
        updateProgress();
    }

    public void pause() {
        engine.pause();
        updateProgress();
    }

    /**
     * Asks the engine, not the cached field, so a state change the tick has not seen yet still
     * toggles correctly.
     */
    public void togglePlayback() {
        if (engine.isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /** Turns the keynote one page on (1) or back (-1), within its pages. */
    public void turnPage(int step) {
        // With pageCount 10, page 9 plus 1 gives 10 and is ignored, and page 0 minus 1 gives -1
        // and is ignored. currentPage changes only when the engine answers through onPageTo.
        int page = currentPage + step;
        if (page >= 0 && page < pageCount) {
            engine.pageTo(page);
        }
    }

    /**
     * time is in milliseconds, so the bottom bar's seconds must be multiplied by 1000 first.
     */
    public void seekTo(long time) {
        engine.seek(time);
        updateProgress();
    }

    public long getPosition() {
        return engine.getPosition();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** The page hears where the replay stands, and whether it plays when that changed. */
    private void updateProgress() {
        // After release the tick keeps firing until it is removed, but it stops here.
        if (engine.isReleased()) {
            return;
        }
        boolean nowPlaying = engine.isPlaying();
        progressListener.onProgressChanged(engine.getPosition(), engine.getDuration());
        if (nowPlaying != playing) {
            playing = nowPlaying;
            if (playing) {
                progressReporter.startTimer();
            } else {
                progressReporter.stopTimer();
            }
            playerView.setPlaying(playing);
            progressListener.onPlayingChanged(playing);
        }
    }

    /**
     * How far the class was watched, in whole seconds: kept for the episode's lists and sent to
     * the server (wt 1 from the periodic report, 0 when the page closes).
     */
    public void reportWatchProgress(int wt) {
        if (engine.isReleased()) {
            return;
        }
        // Integer division truncates, so 59,999 ms becomes 59 s. Anything under a second is 0 and
        // nothing is reported.
        int position = (int) (engine.getPosition() / 1000L);
        int duration = (int) (engine.getDuration() / 1000L);
        if (position <= 0 || duration <= 0) {
            return;
        }
        // An existing EpisodeWatch is updated in place. A new one is only cached, not attached to
        // the episode.
        EpisodeWatch watch = episode.getEpisodeWatch() == null ? new EpisodeWatch() : episode.getEpisodeWatch();
        watch.setWatchedLength(position);
        // For example, 90 of 360 seconds gives 0.25.
        watch.setWatchedPercent(position * 1.0 / duration);
        EpisodeWatchCache.putWatch(episode.getId(), watch);
        // The episode's own kePrefix wins when it is non-empty. The episode counts as finished
        // once position reaches duration.
        progressReporter.reportProgress(StringUtils.isEmpty(episode.getKePrefix()) ? kePrefix : episode.getKePrefix(),
                episode.getId(), episode.getBizId(), episode.getBizType(), true, position >= duration,
                position, duration, wt);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        handler.removeCallbacks(tick);
        // Runs before super.onDestroy, because reportWatchProgress does nothing once
        // engine.isReleased() is true.
        reportWatchProgress(0);
        super.onDestroy(owner);
    }
}
