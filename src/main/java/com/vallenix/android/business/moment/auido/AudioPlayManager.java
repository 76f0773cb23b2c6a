/*
 * Keeps one process-wide audio player for the current article and passes its events on to the
 * registered PlayerListener objects. play has two paths. If the same audio id is already loaded,
 * it refreshes the stored article's metadata and may resume. Otherwise it releases the old
 * MediaPresenter and builds a new one, wired to a PlayerEventListener that forwards callbacks to
 * the listener set. The other methods read or drive that shared presenter and fall back to 0,
 * false or null once release has cleared it, while the speed field outlives each presenter.
 */
package com.vallenix.android.business.moment.auido;

import android.content.Context;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.mediaplayer.MediaPresenter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.PlayerEventListener;

public class AudioPlayManager {

    /**
     * Created lazily by getInstance, so every caller shares this one player state.
     */
    private static AudioPlayManager instance;

    private MediaPresenter mediaPresenter;

    private Article currentArticle;

    /**
     * Copy-on-write, so a listener can add or remove itself while a dispatch loop below iterates,
     * and each loop walks a snapshot.
     */
    private Set<PlayerListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Set true by the player's shuffle-mode callback and cleared by release; play reads it to
     * decide whether replaying the same audio should call resume.
     */
    private AtomicBoolean seekPending = new AtomicBoolean(false);

    /**
     * Kept outside the presenter so it survives release and is pushed to each new presenter
     * whenever its playing state changes.
     */
    private float speed = 1f;

    private long lastProgressTime = 0;

    /**
     * The outer null test skips locking once the instance exists, and the inner test stops two
     * threads that both saw null from creating two managers.
     */
    public static AudioPlayManager getInstance() {
        if (instance == null) {
            synchronized (AudioPlayManager.class) {
                if (instance == null) {
                    instance = new AudioPlayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null context, article or audio makes this a no-op. The seek value in ms is captured by the
     * listener below and applied only when the shuffle-mode callback fires, and only if it is not
     * 0.
     */
    public void play(Context context, Article article, int seek) {
        if (context == null || article == null || article.getAudio() == null) {
            return;
        }

        // For the same audio id the running presenter is kept and only the member type, display
        // location and lecture id are copied onto the stored article, so listeners keep receiving
        // the same Article instance.
        if (isCurrentAudio(article.getAudio())) {
            currentArticle.setLocalMemberType(article.getLocalMemberType());
            currentArticle.setLocalDisplayLoc(article.getLocalDisplayLoc());
            currentArticle.setPrimeLectureId(article.getPrimeLectureId());

            if (seekPending.get()) {
                resume();
            }
            return;
        }

        // Releasing first stops and frees the previous presenter and clears seekPending before the
        // new article is stored.
        release();
        currentArticle = article;

        mediaPresenter = new MediaPresenter(context);
        mediaPresenter.addMediaListener(new PlayerEventListener() {

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Reapplies the stored speed each time the playing state flips, then reports the
                // audio as prepared whatever the isPlaying value is.
                setSpeed(getSpeed());
                for (PlayerListener l : listeners) {
                    l.onAudioPrepared(currentArticle.getAudio());
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                for (PlayerListener l : listeners) {
                    l.onArticleFinished(currentArticle);
                }
            }

            @Override
            public void onShuffleModeChanged(boolean shuffleModeEnabled) {
                // Marks seekPending so a later play of the same audio resumes, then performs the
                // deferred seek unless it is 0.
                seekPending.set(true);
                if (seek != 0) {
                    seekTo(seek);
                }
            }

            @Override
            public void onPositionDiscontinuity(long from, long to) {
                // The breakpoint is written on every call, including throttled ones, so the saved
                // position does not lag behind dispatch.
                if (currentArticle != null) {
                    currentArticle.getAudio().setBreakpoint((int) to);
                }

                //防止抖动，每百毫秒分发一次
                if (System.currentTimeMillis() - lastProgressTime < 100) {
                    return;
                }

                // Dispatch happens at most once per 100 ms: with calls 50 and 120 ms after the
                // last dispatch, the 50 ms call only updates the breakpoint and returns, while the
                // 120 ms call dispatches and resets this timestamp. The field starts at 0, so the
                // first call always dispatches.
                lastProgressTime = System.currentTimeMillis();
                for (PlayerListener l : listeners) {
                    l.onProgressChanged((int) to, currentArticle.getAudio().getDuration());
                }
            }

            @Override
            public void onPause() {
                for (PlayerListener l : listeners) {
                    l.onAudioPaused(currentArticle.getAudio());
                }
            }
        });

        // The presenter is given the audio's source URL and started at once; the callbacks above
        // then drive seek, speed and progress.
        mediaPresenter.setMediaPath(currentArticle.getAudio().getSourceURL());
        mediaPresenter.play();
    }

    public Audio getAudio2() {
        if (currentArticle == null) {
            return null;
        }

        return currentArticle.getAudio();
    }

    public Article getArticle() {
        return currentArticle;
    }

    public float getSpeed() {
        return speed;
    }

    public int getProgress() {
        if (mediaPresenter == null) {
            return 0;
        }
        return (int) mediaPresenter.getCurrentPosition();
    }

    /**
     * Matches by audio id only, so a different Audio object with the same id counts as current;
     * false if either side is null.
     */
    public boolean isCurrentAudio(Audio audio) {
        return currentArticle != null && currentArticle.getAudio() != null
                && audio != null && currentArticle.getAudio().getId() == audio.getId();
    }

    public boolean isPlaying() {
        if (mediaPresenter == null) {
            return false;
        }
        return mediaPresenter.isPlaying();
    }

    public void pause() {
        if (mediaPresenter != null && mediaPresenter.isPlaying()) {
            mediaPresenter.pause();
        }
    }

    public void resume() {
        if (mediaPresenter != null) {
            mediaPresenter.play();
        }
    }

    public void seekTo(int time) {
        if (mediaPresenter != null) {
            mediaPresenter.seekTo(time);
        }
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (mediaPresenter != null) {
            mediaPresenter.setPlaySpeed(speed);
        }
    }

    /**
     * Pauses a playing presenter before releasing it, then drops the presenter, article and
     * seekPending flag, while speed and listeners are kept. With nothing loaded it only clears the
     * fields.
     */
    public void release() {
        if (mediaPresenter != null) {
            if (mediaPresenter.isPlaying()) {
                mediaPresenter.pause();
            }
            mediaPresenter.release();
            mediaPresenter = null;
        }

        currentArticle = null;
        seekPending.set(false);
    }

    /**
     * Duplicates are ignored, so repeated registration of the same listener still delivers each
     * event once.
     */
    public void addListener(PlayerListener listener) {
        if (listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public interface PlayerListener {

        /**
         * 播放状态改变
         *
         * @param audio 音频
         */
        void onAudioPrepared(Audio audio);

        /**
         * 进度改变
         *
         * @param progress 当前进度
         * @param total    总进度
         */
        void onProgressChanged(int progress, int total);

        /**
         * 播放完毕事件
         */
        void onArticleFinished(Article article);

        /**
         * 暂停播放通知
         */
        void onAudioPaused(Audio audio);
    }
}
