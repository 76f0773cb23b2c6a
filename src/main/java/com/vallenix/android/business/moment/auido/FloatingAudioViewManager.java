/*
 * Connects the shared AudioPlayManager to one floating mini-player view on an activity, turning
 * player events into view updates and view clicks into player commands. When the host lifecycle
 * resumes while audio is playing, restore shows the view if the article's isFromJpb flag matches
 * sourceType. showArticle then fills in audio, speed and progress and registers both listeners. On
 * destroy the player listener is removed. Player callbacks are posted to the view before they
 * touch it, and user actions from the view are also forwarded to each PlayerStateListener in
 * playListeners.
 */
package com.vallenix.android.business.moment.auido;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.auido.playlist.AudioPlayListDialog;
import com.vallenix.android.business.moment.auido.timerclose.TimerCloseDialog;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Audio;
import com.vallenix.android.common.activity.FbActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticleRouter;
import unnamed.AudioSession;
import androidx.lifecycle.LifecycleObserver;
import unnamed.ListUtils2;
import unnamed.StatsLogger;

public class FloatingAudioViewManager implements LifecycleObserver {

    /**
     * Entry points such as updateProgress, onAudioPrepared and restore return early while this is
     * null.
     */
    private FloatingAudioView audioView;
    private FbActivity activity;
    /**
     * Created on the first showArticle and reused, so the same object is registered each time and
     * release can remove it.
     */
    private AudioPlayManager.PlayerListener playerListener;
    private FloatingAudioView.ViewListener viewListener;
    private List<PlayerStateListener> playListeners = new ArrayList<>();
    /**
     * Compared with the current article's isFromJpb flag in restore: 1 shows only articles where
     * it is true and 0 only those where it is false; any other value never shows the view.
     */
    private int sourceType;

    /**
     * Runs on the view's queue through onAudioPrepared; it redraws the play state and reloads the
     * current audio, which is null after release.
     */
    private void refreshAudioView() {
        audioView.refreshState();
        audioView.setAudio(AudioPlayManager.getInstance().getAudio2());
    }

    /**
     * Posted so the reset runs on the view's thread even when it is called from a player callback.
     */
    public void onAudioChanged() {
        if (audioView != null) {
            audioView.post(() -> resetAudioView());
        }
    }

    /**
     * Listeners are created lazily but attached on every call; addListener ignores the repeat, so
     * repeated restores register only once.
     */
    private void showArticle(Article article) {
        if (audioView == null || article == null || article.getAudio() == null) {
            return;
        }

        audioView.setAudio(article.getAudio());
        applySpeed(AudioPlayManager.getInstance().getSpeed());
        updateProgress(AudioPlayManager.getInstance().getProgress(), article.getAudio().getDuration());

        if (viewListener == null) {
            createViewListener();
        }
        audioView.setOnClickListener(viewListener);

        if (playerListener == null) {
            createPlayerListener();
        }
        AudioPlayManager.getInstance().addListener(playerListener);
    }


    private void createPlayerListener() {
        playerListener = new AudioPlayManager.PlayerListener() {
            @Override
            public void onAudioPrepared(Audio audio) {
                FloatingAudioViewManager.this.onAudioPrepared();
            }

            @Override
            public void onProgressChanged(int progressInMs, int totalMs) {
                // Each progress update also refreshes the countdown text, so the timer display
                // ticks at the player's throttled progress rate.
                updateProgress(progressInMs, totalMs);
                refreshTimerCloseTime();
            }

            @Override
            public void onAudioPaused(Audio audio) {
                // A pause resets the view's play state through a posted call.
                onAudioChanged();
                refreshTimerCloseTime();
            }

            // Finish events are ignored here.
            @Override
            public void onArticleFinished(Article article) {
            }
        };
    }

    private void createViewListener() {
        viewListener = new FloatingAudioView.ViewListener() {
            // The close button pauses through AudioSession, hides the view and tells state
            // listeners. It then stops the repeat manager, sets and persists play mode 2, and
            // resets the speed to 1.0 so the next audio starts at normal speed.
            @Override
            public void onClose() {
                AudioSession.getInstance().pause();
                audioView.resetState();
                setViewGone();
                //通知退出播放器
                if (!ListUtils2.isEmpty(playListeners)) {
                    for (PlayerStateListener listener : playListeners) {
                        listener.onClose();
                    }
                }
                AudioRepeatPlayManager.getInstance().stop();
                AudioRepeatPlayManager.getInstance().setPlayMode(2);
                AudioRepeatPlayManager.getInstance().persistPlayMode();
                //重置为正常倍速
                AudioPlayManager.getInstance().setSpeed(1.0F);
            }

            @Override
            public void onPlayToggled() {
                // Branches on the state before the toggle: playing pauses through AudioSession,
                // otherwise the current article is played again, and with no article loaded
                // nothing starts.
                if (AudioPlayManager.getInstance().isPlaying()) {
                    AudioSession.getInstance().pause();
                    audioView.resetState();
                } else {
                    Article article = AudioPlayManager.getInstance().getArticle();
                    if (article != null) {
                        AudioSession.getInstance().play(audioView.getContext(), article);
                        audioView.refreshState();
                    }
                }
                //同步播放状态
                if (!ListUtils2.isEmpty(playListeners)) {
                    // isPlaying is read again after the toggle, so each listener hears
                    // onPlayToggled or onPlaybackStopped according to the state the toggle left
                    // behind.
                    for (PlayerStateListener listener : playListeners) {
                        if (AudioPlayManager.getInstance().isPlaying()) {
                            listener.onPlayToggled();
                        } else {
                            listener.onPlaybackStopped();
                        }
                    }
                }
            }

            private void showReachedTop() {
                ToastUtils.y("已经到顶了");
            }

            private void showReachedEnd() {
                ToastUtils.y("已经到底了");
            }

            @Override
            public void onArticleClick() {
                Article article = AudioPlayManager.getInstance().getArticle();
                if (article != null) {
                    // Opens the article detail from the host activity and logs a stats event with
                    // a member flag.
                    ArticleRouter.openArticleDetail(activity, article);
                    StatsLogger.logWithParam(40011701L, "member", Boolean.TRUE);
                }
            }

            @Override
            public void onPrevClick() {
                Article article = AudioPlayManager.getInstance().getArticle();
                if (article != null) {
                    // The repeat manager picks the neighbouring article; the callback only runs
                    // when there is none, and it shows a toast.
                    AudioRepeatPlayManager.getInstance().playPrevious(article, () -> showReachedTop());
                }
            }

            @Override
            public void onNextClick() {
                Article article = AudioPlayManager.getInstance().getArticle();
                if (article != null) {
                    AudioRepeatPlayManager.getInstance().playNext(article, () -> showReachedEnd());
                }
            }

            @Override
            public void onSpeedClick() {
                // Steps through 1.0, 1.2, 1.5, 1.8, 2.0 and back to 1.0, so 1.5 becomes 1.8. Exact
                // float equality matches because speeds set here are these same literals. Any
                // other stored value is left unchanged and reapplied.
                float speed = AudioPlayManager.getInstance().getSpeed();
                if (speed == 1) {
                    speed = 1.2f;
                } else if (speed == 1.2f) {
                    speed = 1.5f;
                } else if (speed == 1.5f) {
                    speed = 1.8f;
                } else if (speed == 1.8f) {
                    speed = 2.0f;
                } else if (speed == 2.0f) {
                    speed = 1.0f;
                }
                // The new speed goes to the player first, then to the view label, then to every
                // state listener.
                AudioPlayManager.getInstance().setSpeed(speed);
                StatsLogger.log(40011708L);
                audioView.setSpeed(speed);
                //通知倍速变化
                if (!ListUtils2.isEmpty(playListeners)) {
                    for (PlayerStateListener listener : playListeners) {
                        listener.onSpeedChanged(speed);
                    }
                }
            }

            @Override
            public void onPlayListClick() {
                Article article = AudioPlayManager.getInstance().getArticle();
                if (article != null) {
                    // The play-list and timer dialogs open only while an article is loaded;
                    // otherwise the click does nothing.
                    AudioPlayListDialog dialog = new AudioPlayListDialog(activity, article);
                    dialog.show();
                    StatsLogger.log(40012003L);
                }
            }

            @Override
            public void onTimerCloseClick() {
                if (AudioPlayManager.getInstance().getArticle() != null) {
                    TimerCloseDialog dialog = new TimerCloseDialog(activity);
                    dialog.show();
                }
            }
        };
    }

    /**
     * Pushes the repeat manager's remaining close time and close mode into the view; it is not
     * posted, so it runs on the caller's thread.
     */
    public void refreshTimerCloseTime() {
        audioView.setCloseLeftTime(AudioRepeatPlayManager.getInstance().getCloseLeftTime(), AudioRepeatPlayManager.getInstance().getCloseMode());
    }

    /**
     * Posted so the progress bar and time labels change on the view's thread; with no view the
     * update is dropped.
     */
    public void updateProgress(int progressInMs, int totalMs) {
        if (audioView != null) {
            audioView.post(() -> showProgress(progressInMs, totalMs));
        }
    }


    public void onAudioPrepared() {
        if (audioView != null) {
            audioView.post(() -> refreshAudioView());
        }
    }

    /**
     * On the owner's destroy only the player listener is removed; the view and its click listener
     * stay as they are.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void release() {
        if (playerListener != null) {
            AudioPlayManager.getInstance().removeListener(playerListener);
        }
    }

    /**
     * Acts only while audio is playing, so a paused or released player leaves the view's
     * visibility unchanged.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void restore() {
        if (audioView == null) {
            return;
        }
        if (AudioPlayManager.getInstance().isPlaying()) {
            Article article = AudioPlayManager.getInstance().getArticle();
            if ((article.isFromJpb() && sourceType == 1)
                    || (!article.isFromJpb() && sourceType == 0)) {
                showArticle(AudioPlayManager.getInstance().getArticle());
                audioView.refreshState();
                showView();
            }
        }
    }

    /**
     * Logs the same stats event as a speed click and updates only the view label; the player's
     * speed is not touched.
     */
    public void applySpeed(float speed) {
        if (audioView != null) {
            StatsLogger.log(40011708L);
            audioView.setSpeed(speed);
        }
    }

    /**
     * Logs a stats event each time the view is made visible.
     */
    private void showView() {
        StatsLogger.log(40012007L);
        audioView.setVisibility(View.VISIBLE);
    }

    private void resetAudioView() {
        audioView.resetState();
    }

    private void showProgress(int progressInMs, int totalMs) {
        audioView.setProgress(progressInMs, totalMs);
    }

    private void setViewGone() {
        audioView.setVisibility(View.GONE);
    }

    /**
     * Notified of user actions taken in the floating view, not of events that start in the player.
     */
    public interface PlayerStateListener {
        void onPlaybackStopped();

        void onClose();

        void onPlayToggled();

        void onSpeedChanged(float speed);
    }
}
