/*
 * Drives MP4 episode playback: it picks a media variant by format, points the player at a complete
 * local download or at a cached stream of the variant's URL, and passes player events and position
 * on to a PlayerCallback and a watch-progress reporter. All player work goes through
 * PlayerControl. The presenter observes the owner's lifecycle so that onDestroy saves progress and
 * releases the player. play must be called before anything else, because it sets prefix, sourceKey
 * and sourceType, fills metaByFormat and currentMeta, and registers the player listener. Progress
 * is saved on a rendered first frame, through the DalvaviaWatchProgressReporter callback, and on
 * destroy.
 */
package com.vallenix.android.dalvavia.video.mp4.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.HttpDataSource;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.common.watchprogress.WatchProgressReporter;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeWatch;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.mediaplayer.MediaCache;
import com.vallenix.android.dalvavia.video.common.dalvavia.DalvaviaWatchProgressReporter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppLogger;
import unnamed.DownloadPathUtils;
import unnamed.EpisodeWatchCache;
import unnamed.FileUtils;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.CollectionUtils;
import unnamed.MediaCacheHelper;
import unnamed.PlaySpeedControl;
import unnamed.PlayerListener;
import unnamed.StringUtils;
import unnamed.ThrowableUtils;
import unnamed.UnitValue;
import unnamed.VideoLogger;
import unnamed.PlaybackLogTags;

public class Mp4PlayerPresenter implements PlaySpeedControl, DefaultLifecycleObserver {
    /**
     * Rebuilt by play from metaList and keyed by MediaMeta.getFormat(), so when two entries share
     * a format the later one wins.
     */
    public final Map<Integer, MediaMeta> metaByFormat = new HashMap<>();
    public final Context context;
    public Episode episode;
    public List<MediaMeta> metaList;
    public MediaMeta currentMeta;
    public String prefix;
    public String sourceKey;
    public int sourceType;
    /**
     * Format to prefer on the next play; switchFormat overwrites it with the format it actually
     * loaded.
     */
    public int currentFormat = 3;
    public PlayerControl playerControl;
    public final PlayerCallback callback;
    public WatchProgressReporter progressReporter;
    /**
     * Only silences onPlaybackProgress callbacks; reportWatchProgress still runs while this is
     * true.
     */
    public boolean progressSuspended = false;

    /**
     * The context is cast to FbActivity, so it must be one or the constructor throws
     * ClassCastException. Registering as a lifecycle observer is what makes onDestroy run.
     */
    public Mp4PlayerPresenter(@NonNull Context context, @NonNull LifecycleOwner owner,
                              @NonNull Episode episode,
                              @NonNull List<MediaMeta> metas,
                              @NonNull PlayerControl control, @NonNull PlayerCallback callback) {
        this.context = context;
        owner.getLifecycle().addObserver(this);
        this.episode = episode;
        this.metaList = metas;
        this.playerControl = control;
        this.callback = callback;
        progressReporter = new WatchProgressReporter(owner, this::currentPlaySpeed);
        new DalvaviaWatchProgressReporter((FbActivity) context, episode, 30000L, this::saveProgressPeriodically);
    }

    /**
     * Gives the progress reporter a speed of 0 while paused and the player's real speed while
     * playing.
     */
    private Float currentPlaySpeed() {
        return isPlaying() ? getPlaySpeed() : 0f;
    }

    /**
     * Returns Kotlin Unit so it can serve as a Kotlin function callback; these saves pass wt 1,
     * while the other saves pass 0.
     */
    private kotlin.Unit saveProgressPeriodically() {
        reportWatchProgress(1);
        return kotlin.Unit.INSTANCE;
    }

    public void play(String prefix, String sourceKey, int sourceType) {
        this.prefix = prefix;
        this.sourceKey = sourceKey;
        this.sourceType = sourceType;
        metaByFormat.clear();
        for (MediaMeta meta : metaList) {
            metaByFormat.put(meta.getFormat(), meta);
        }
        // Example: with formats 1 and 3 in metaList, format 3 is chosen; with formats 1 and 2 the
        // first list entry is used. An empty metaList makes get(0) throw.
        if (metaByFormat.containsKey(currentFormat)) {
            currentMeta = metaByFormat.get(currentFormat);
        } else {
            currentMeta = metaList.get(0);
        }
        switchFormat(currentMeta);
        if (callback != null) {
            callback.onSpeedChanged(1f);
        }
        // Every call to play adds one more listener, so calling play again stacks listeners on the
        // same player.
        playerControl.addListener(new PlayerListener() {
            @Override
            public void onShuffleModeChanged(boolean shuffleModeEnabled) {
                if (callback != null) {
                    callback.onPlayStateChanged(shuffleModeEnabled);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                // Saves progress with wt 0 before calling onComplete.
                reportWatchProgress(0);
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onSurfaceRendered() {
                // Removes the loading cover and restarts the progress timer, which seekTo and
                // switchFormat stop.
                playerControl.hideCover();
                if (callback != null) {
                    callback.onFirstFrame();
                }
                progressReporter.startTimer();
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                ToastUtils.showShort("播放错误:" + error.getMessage());
                String msg = error.getMessage() + ThrowableUtils.getStackTrace(error);
                AppLogger.logger.error(PlaybackLogTags.PLAYBACK_ERROR, msg, error);
                VideoLogger.INSTANCE.logMp4Error(episode.getId(), msg);
                // Only an HTTP 403 shows the "play address expired" error in the player; other
                // errors just get the toast and the logs.
                if (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
                    HttpDataSource.InvalidResponseCodeException exception = (HttpDataSource.InvalidResponseCodeException) error.getCause();
                    if (exception.responseCode == 403) {
                        playerControl.showError("播放地址已过期");
                    }
                }
            }

            @Override
            public void onPositionDiscontinuity(long oldPos, long newPos) {
                // Positions are truncated to int, but onPlaybackProgress ignores them and reads
                // the position from the player.
                onPlaybackProgress((int) oldPos, (int) newPos);
            }
        });
    }

    /**
     * Sets RESULT_OK only when both the watched seconds and the total seconds are positive;
     * otherwise the activity result is left alone. Example: 90 s watched out of 600 s gives a
     * percent of 0.15.
     */
    public void finishWithResult(Activity activity) {
        int seconds = getWatchedSeconds();
        int duration = getTotalSeconds();
        double percent = seconds * 1f / duration;
        if (seconds > 0 && duration > 0) {
            Intent intent = new Intent();
            intent.putExtra("episode_id", episode.getId());
            intent.putExtra("watched.seconds", seconds);
            intent.putExtra("watched.percent", percent);
            activity.setResult(Activity.RESULT_OK, intent);
        }
    }

    /**
     * The target must be greater than 1 and less than currentMeta.getDuration() - 1. With a
     * duration of 100, only 2 through 98 pass.
     */
    public boolean isSeekable(int seekTo) {
        return seekTo > 1 &&
                currentMeta != null &&
                seekTo < currentMeta.getDuration() - 1;
    }

    public void togglePlayback() {
        if (isPlaying()) {
            pausePlayback();
        } else {
            resumePlayback();
        }
    }

    public void seekTo(int seconds) {
        // Stops the progress timer during the seek; onSurfaceRendered restarts it.
        progressReporter.stopTimer();
        playerControl.seekTo(seconds);
        long d = playerControl.getDuration();
        // 时长未知时不回调
        if (d == -1) {
            return;
        }
        // d / 1000L is long division, so 125400 ms becomes 125. A seek to 130 is then reported as
        // 125, although the player itself still received 130.
        int duration = (int) Math.floor(d / 1000L);
        if (seconds > duration) {
            seconds = duration;
        }
        if (callback != null) {
            callback.onProgressChanged(seconds, duration);
            callback.onSeeked(seconds, duration);
        }
    }

    @Override
    public void setPlaySpeed(float rate) {
        playerControl.setPlaySpeed2(rate);
        if (callback != null) {
            callback.onSpeedChanged(rate);
        }
    }

    public void setDisplayMode(int mode) {
        playerControl.setDisplayMode(mode);
    }

    public void disableProgressReport() {
        progressSuspended = true;
    }

    public void enableProgressReport() {
        progressSuspended = false;
    }

    /**
     * Pauses, stops the timer and shows the cover before loading the new source, then resumes it.
     * currentFormat changes only after the source is set, and the callback receives the whole list
     * so it can mark the active format.
     */
    public void switchFormat(MediaMeta meta) {
        if (isPlaying()) {
            playerControl.pause();
        }
        progressReporter.stopTimer();
        playerControl.showCover();

        prepareSource(meta);
        resumePlayback();

        currentFormat = meta.getFormat();
        if (callback != null) {
            callback.onFormatSwitched(metaList, currentFormat);
        }
    }

    /**
     * getLocalVideoFile is called with compatible true, so it returns a file only when a download
     * of at least the meta size exists. That file is played and its cache entry touched; otherwise
     * the meta URL streams through a new MediaCache keyed by prefix, episode id, replay data
     * version and format.
     */
    public final void prepareSource(MediaMeta meta) {
        File file = getLocalVideoFile(prefix, episode.getId(), episode.getReplayDataVersion(), meta, true);
        String path;
        MediaCache cache = null;
        if (FileUtils.exists(file)) {
            //file cache
            path = file.getAbsolutePath();
            MediaCacheHelper.touchCache(prefix, episode.getId(), episode.getReplayDataVersion(), meta.getFormat());
        } else {
            //url cache
            path = meta.getUrl();
            cache = MediaCacheHelper.createCache(prefix, episode.getId(), episode.getReplayDataVersion(), meta.getFormat());
        }
        playerControl.setSource(path, cache);
    }

    public void pausePlayback() {
        // Returning early when already paused keeps onPlayingChanged from firing twice; the value
        // it reports is read back from the player after pausing.
        if (!isPlaying()) {
            return;
        }
        playerControl.pause();
        if (callback != null) {
            callback.onPlayingChanged(isPlaying());
        }
    }

    public void resumePlayback() {
        // Does nothing while already playing or while metaList is null or empty.
        if (!isPlaying() && !CollectionUtils.isEmpty(metaList)) {
            playerControl.resume();
            if (callback != null) {
                callback.onPlayingChanged(isPlaying());
            }
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Saves progress first, because reportWatchProgress reads the position from the player
        // that release tears down.
        reportWatchProgress(0);
        if (playerControl != null) {
            playerControl.release();
        }
    }

    public int getWatchedSeconds() {
        // Truncates milliseconds: 59999 ms gives 59.
        return (int) (playerControl.getCurrentPosition() / 1000L);
    }

    public int getTotalSeconds() {
        // An unknown duration of -1 ms becomes 0 here, so the positivity checks in
        // reportWatchProgress and finishWithResult skip saving.
        return (int) (playerControl.getDuration() / 1000L);
    }

    public boolean isPlaying() {
        return playerControl.isPlaying();
    }

    @Override
    public float getPlaySpeed() {
        return playerControl.getPlaySpeed2();
    }

    public void onPlaybackProgress(int lastPosition, int currentPosition) {
        // Both position parameters are unused; the callback receives seconds read fresh from the
        // player.
        if (progressSuspended) {
            return;
        }
        if (callback != null) {
            callback.onProgressChanged(getWatchedSeconds(), getTotalSeconds());
        }
    }

    /**
     * Runs only when position and duration are both positive. It writes the watched length and
     * fraction into the episode's EpisodeWatch, or into a fresh one if there is none, caches it by
     * episode id, and then reports it. The episode's own KePrefix is used unless it is empty, in
     * which case the play prefix is used. Example: 600 of 600 s gives a progress of 1.0 and
     * finished true.
     */
    public void reportWatchProgress(int wt) {
        int position = getWatchedSeconds();
        int duration = getTotalSeconds();
        double progress = position * 1f / duration;
        if (position > 0 && duration > 0) {
            EpisodeWatch episodeWatch = episode.getEpisodeWatch();
            if (episodeWatch == null) {
                episodeWatch = new EpisodeWatch();
            }
            episodeWatch.setWatchedLength(position);
            episodeWatch.setWatchedPercent(progress);

            EpisodeWatchCache.putWatch(episode.getId(), episodeWatch);

            boolean finished = position >= duration;
            progressReporter.reportProgress(
                    StringUtils.isEmpty(episode.getKePrefix()) ? prefix : episode.getKePrefix(), episode.getId(),
                    sourceKey, sourceType, false, finished, position, duration, wt);
        }
    }

    /**
     * Returns the expected download path when the file exists and is at least the meta size. A
     * shorter file returns null when compatible is true and is returned anyway otherwise. A
     * missing file returns null when compatible is true, and otherwise the first regular file in
     * the same directory, or null. Example: meta size 1000, file length 800, compatible true gives
     * null plus a size-mismatch toast.
     */
    public static File getLocalVideoFile(String prefix, long episodeId, int version,
                                         MediaMeta mediaMeta, boolean compatible) {
        String localPath = DownloadPathUtils.getLocalFilePath(prefix, episodeId, version, mediaMeta.getFormat());
        File file = new File(localPath);
        // Failures while logging are caught and printed, so they never block the lookup below.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("metaUrl", mediaMeta.getUrl());
            params.put("fileUrl", file.getAbsolutePath());
            params.put("metaSize", "" + mediaMeta.getSize());
            params.put("fileSize", "" + (FileUtils.exists(file) ? file.length() : -1L));
            AppLogger.logger.debug(ExternalMarker.create("FBMedia", params), "loadVideoLocalFile");

            if (FileUtils.exists(file) && file.length() < mediaMeta.getSize()) {
                ToastUtils.showLong("缓存文件大小不一致，请删除重新下载");
                AppLogger.logger.error(ExternalMarker.create("FBMediaError", params), "loadVideoLocalFile");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (FileUtils.exists(file)) {
            if (file.length() < mediaMeta.getSize() && compatible) {
                //文件大小不足，不可用
                return null;
            }
            return file;
        } else {
            File target = null;
            try {
                // java.io.File gives no order for listFiles, so files[0] is whichever file the
                // filesystem lists first. At most five of the files are logged.
                File[] files = file.getParentFile().listFiles(File::isFile);
                if (files != null && files.length > 0) {
                    target = files[0];
                    Map<String, String> params = new HashMap<>();
                    for (int i = 0; i < Math.min(files.length, 5); i++) {
                        File item = files[i];
                        params.put(String.format("other_file_path_%s", i), item.getAbsolutePath());
                        params.put(String.format("other_file_size_%s", i), "" + (FileUtils.exists(item) ? item.length() : -1L));
                    }
                    AppLogger.logger.debug(ExternalMarker.create("FBMedia", params), "hasOtherVideoLocalFile");
                } else {
                    target = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (compatible) {
                //目标文件不存在
                return null;
            }
            return target;
        }
    }

    /**
     * Player operations the presenter relies on. seekTo takes seconds, while getDuration and
     * getCurrentPosition are in milliseconds, and getDuration returns -1 when the duration is
     * unknown.
     */
    public interface PlayerControl {

        void setSource(String path, MediaCache cache);

        void addListener(PlayerListener listener);

        void release();

        boolean isPlaying();

        long getDuration();

        long getCurrentPosition();

        float getPlaySpeed2();

        void setPlaySpeed2(float speed);

        void resume();

        void pause();

        void seekTo(int seconds);

        void showCover();

        void hideCover();

        void showError(String error);

        /** How the video fits its frame: an AspectRatioFrameLayout resize mode. */
        void setDisplayMode(int mode);
    }

    /**
     * Events for the UI. Apart from onSpeedChanged and onFormatSwitched, the values are in whole
     * seconds.
     */
    public interface PlayerCallback {

        void onFirstFrame();

        void onProgressChanged(int watchedSeconds, int totalSeconds);

        void onSpeedChanged(float speed);

        void onFormatSwitched(List<MediaMeta> metaList, int currentFormat);

        void onPlayingChanged(boolean playing);

        void onSeeked(int currentSecond, int totalSecond);

        void onComplete();

        void onPlayStateChanged(boolean isPlaying);
    }
}
