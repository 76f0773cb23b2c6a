/*
 * Wraps one ExoPlayer that is built lazily, so callers can configure it before it exists: setters
 * store their values in mediaConfig and also apply them to the live player, and createPlayer
 * applies the stored values to each new player. A media address goes through setMediaPath* into
 * setMediaUri, which only records it; prepare or start later build the player and MediaSource from
 * that record. start can first obtain audio focus, then startPlay plays, starts a main-thread
 * progress timer and a headset observer whose callback pauses. Player callbacks are translated
 * into calls on mediaView and on every registered listener, while mediaStatus keeps the last seen
 * playback state, loading, buffering and playWhenReady flags. release tears all of this down and
 * makes later release calls do nothing.
 */
package com.vallenix.android.mediaplayer

import android.content.Context
import android.net.Uri
import android.view.TextureView
import androidx.annotation.FloatRange
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import com.blankj.utilcode.util.ThreadUtils
import com.vallenix.android.util.AudioFocusManager
import com.vallenix.android.util.HeadsetObserver
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.MediaFactory
import unnamed.MediaPlayerLogger
import unnamed.MediaStatus
import unnamed.MediaUriChecker
import io.reactivex.Observable
import unnamed.PlayerListener
import unnamed.SampleListener
import unnamed.StringUtils
import androidx.media3.exoplayer.video.VideoFrameMetadataListener

class MediaPresenter @JvmOverloads constructor(
    context: Context,
    private val mediaView: MediaPlayerListener? = null,
) {
    private val appContext: Context = context
    /**
     * Stored settings (uri, cache, view, speed, volume, repeat and end modes, listeners) that
     * outlive a player, so createPlayer can apply them to a fresh instance.
     */
    private val mediaConfig by lazy { MediaConfig() }
    /**
     * Holds the state recorded by this class, not read live from the player; isReady and the
     * state-change handler compare against it.
     */
    private val mediaStatus by lazy { MediaStatus() }

    private var player: ExoPlayer? = null
    private var mediaSource: MediaSource? = null
    private var progressTimer: Disposable? = null
    private var audioFocusManager: AudioFocusManager? = null
    private var headsetObserver: HeadsetObserver? = null
    /**
     * Only release reads or writes this; once true, further release calls return at once.
     */
    private var released = false

    /**
     * 获取媒体总时长（单位：毫秒）。
     */
    fun duration(): Long {
        return player?.duration ?: 0L
    }

    /**
     * 获取注册到该类对象上的所有监听器。
     */
    fun getListeners(): List<PlayerListener> {
        return mediaConfig.mediaListenerList
    }

    /**
     * 获取播放的媒体 uri。
     */
    fun getMediaUriString(): String? {
        return mediaConfig.mediaUri?.toString()
    }

    /**
     * 获取播放速度。
     */
    fun getPlaySpeed(): Float {
        return player?.playbackParameters?.speed ?: 1f
    }

    /**
     * 获取当前播放进度（单位：毫秒）。
     */
    val currentPosition: Long
        get() = player?.currentPosition ?: 0L

    /**
     * 是否处于播放状态。
     */
    fun isPlaying(): Boolean {
        // Idle and ended count as not playing; any other state follows playWhenReady, so buffering
        // with playWhenReady set reports true.
        val p = player ?: return false
        var playing = true
        if (p.playbackState == Player.STATE_IDLE || p.playbackState == Player.STATE_ENDED) {
            playing = false
        } else {
            playing = p.playWhenReady
        }
        return playing
    }

    /**
     * 是否是播放就绪状态。
     */
    fun isReady(): Boolean {
        // Uses the recorded state, which lags the player until onPlaybackStateChanged finishes; a
        // finished media still counts as ready.
        return mediaStatus.playbackState() == Player.STATE_READY || mediaStatus.playbackState() == Player.STATE_ENDED
    }

    /**
     * 是否已设置了媒体地址。
     */
    fun isMediaLoaded(): Boolean {
        return mediaConfig.mediaUri != null
    }

    /**
     * 是否处于释放状态。
     */
    fun isReleased(): Boolean {
        return released
    }

    /**
     * 将媒体播放路径设置到媒体库中，需要在调用[prepare]之前调用。
     * @param mediaPath 媒体地址
     */
    fun setMediaPath(mediaPath: String?): MediaPresenter {
        // Delegates with cacheEnable left false, so this path never uses a cache.
        return setMediaPathCacheable(mediaPath)
    }

    /**
     * 将媒体播放路径设置到媒体库中，需要在调用[prepare]之前调用。
     * @param mediaPath 媒体地址
     * @param mediaCache 使用缓存的设置
     */
    fun setMediaPathWithCache(mediaPath: String?, mediaCache: MediaCache?): MediaPresenter {
        // A null path is parsed as an empty string instead of throwing, leaving the rejection to
        // the blank check in setMediaUri.
        val uri = Uri.parse(mediaPath ?: "")
        setMediaUri(uri, mediaCache)
        return this
    }

    /**
     * 将媒体播放路径设置到媒体库中，需要在调用[prepare]之前调用。
     * @param mediaPath 媒体地址
     * @param cacheEnable 是否开启缓存播放，[MediaCache]配置的是缓存的一些策略，多媒体播放[MediaCache.Builder]均使用默认配置
     */
    fun setMediaPathCacheable(mediaPath: String?, cacheEnable: Boolean = false): MediaPresenter {
        // Each call with caching enabled builds a new MediaCache from default builder settings.
        val cache = if (cacheEnable) MediaCache.Builder(appContext).build() else null
        setMediaPathWithCache(mediaPath, cache)
        return this
    }

    /**
     * 设置是否在调用[start]时请求音频焦点。
     */
    fun setRequestAudioFocus(requestAudioFocus: Boolean): MediaPresenter {
        this.mediaConfig.requestAudioFocus = requestAudioFocus
        return this
    }

    /**
     * 设置播放结束的方式。
     * @param endWay 为 [Player.REPEAT_MODE_ONE] 时播放完成后将进度重置到开头，否则进度停留在结尾
     */
    fun setEndWay(endWay: Int): MediaPresenter {
        this.mediaConfig.endWay = endWay
        return this
    }

    /**
     * 释放播放器及相关资源。
     */
    fun release() {
        if (released) {
            return
        }
        // The timer stops before the player is released because each tick dereferences player with
        // !!, which would throw once it is null.
        stopProgressTimer()
        releaseAudioFocus()
        stopHeadsetObserver()
        player?.release()
        player = null
        mediaSource = null
        mediaConfig.reset()
        mediaStatus.reset()
        // Listeners, uri and stored settings are cleared by the reset calls above before the flag
        // is set.
        released = true
    }

    /**
     * 从最新的进度开始播放。
     */
    fun start(): MediaPresenter {
        if (mediaConfig.requestAudioFocus) {
            if (audioFocusManager == null) {
                // Created once and reused across start calls until releaseAudioFocus clears it.
                audioFocusManager = AudioFocusManager(object : AudioFocusManager.FocusListener {
                    override fun onFocusChanged(focusChange: Int) {
                        // 当音频焦点发生变化，如来电时，暂停播放
                        ThreadUtils.runOnUiThread(Runnable { pause() })
                    }
                })
            }
            // If focus is denied, the callback does nothing and playback does not start.
            if (!audioFocusManager!!.isFocusGranted()) {
                audioFocusManager!!.requestFocus(appContext) { granted ->
                    if (granted) {
                        startPlay()
                    }
                }
            } else {
                startPlay()
            }
        } else {
            startPlay()
        }
        return this
    }

    /**
     * 暂停播放，停止进度更新和耳机插拔状态监听。
     */
    fun pause(): MediaPresenter {
        // With no player there is nothing to pause, so no listener is notified.
        player ?: return this
        player!!.pause()
        // Stopping the timer and buffering flag here keeps progress and loading callbacks quiet
        // while paused; the headset observer is stopped too so unplugging no longer calls pause.
        stopProgressTimer()
        mediaView?.onPlayingChanged(false)
        setBuffering(false)
        for (listener in mediaConfig.mediaListenerList) {
            listener.onPause()
        }
        headsetObserver?.stop()
        return this
    }

    /**
     * 停止播放，并停止耳机插拔状态监听。
     */
    fun stop(): MediaPresenter {
        // Unlike pause, this leaves the progress timer, buffering flag and mediaView untouched and
        // only notifies listeners.
        player ?: return this
        player!!.stop()
        for (listener in mediaConfig.mediaListenerList) {
            listener.onStop()
        }
        headsetObserver?.stop()
        return this
    }

    /**
     * 跳转到指定进度播放。
     */
    fun seekTo(positionMs: Long): MediaPresenter {
        if (player == null) {
            return this
        }
        // A recorded idle state means the player has not been prepared, so it is prepared before
        // seeking.
        if (mediaStatus.playbackState() == Player.STATE_IDLE) {
            prepare()
        }
        player!!.seekTo(positionMs)
        return this
    }

    /**
     * 将媒体资源设置到媒体库中，需要在调用[prepare]方法之前调用。
     * @param mediaUri 媒体资源地址
     * @param mediaCache 使用缓存播放的设置，null为不使用缓存播放
     */
    fun setMediaUri(mediaUri: Uri, mediaCache: MediaCache?): MediaPresenter {
        // A blank uri is only logged; the previously set uri and source stay in place.
        if (MediaUriChecker.isBlankUri(mediaUri)) {
            val contextName: String = appContext.javaClass.name
            MediaPlayerLogger.logEmptyMediaPathOnSet(contextName, "MediaPresenter")
            return this
        }
        val newMediaPath = mediaUri.toString()
        if (mediaSource != null) {
            // Setting the same address again while a source exists is ignored, so an already
            // prepared source and its position are kept. For example, "a" then "a" returns here,
            // while "a" then "b" logs the change and continues.
            if (StringUtils.equals(getMediaUriString(), newMediaPath)) {
                return this
            }
            val oldMediaPath = getMediaUriString()
            val contextName = appContext.javaClass.simpleName
            MediaPlayerLogger.logResetMediaPath(oldMediaPath, newMediaPath, contextName)
        }
        // Dropping the source makes the next prepare or startPlay build one for the new uri and
        // hand it to the player; the player itself is not stopped here.
        mediaSource = null
        mediaConfig.mediaUri = mediaUri
        mediaConfig.mediaSourceFactory = mediaCache
        mediaStatus.setLoading(true)
        mediaStatus.setPlayWhenReady(true)
        return this
    }

    /**
     * 创建播放器和媒体源并进行准备。
     */
    fun prepare(): MediaPresenter {
        // Works even before any uri is set: the player is created, but without a usable uri the
        // method returns before prepare is called.
        if (player == null) {
            createPlayer()
        }
        if (mediaSource == null) {
            mediaSource = createMediaSource(mediaConfig.mediaUri, mediaConfig.mediaSourceFactory)
                ?: return this
            player!!.setMediaSource(mediaSource!!)
        }
        player!!.prepare()
        return this
    }

    /**
     * 设置是否循环播放。
     * @param repeatMode 是否循环播放模式，[Player.REPEAT_MODE_ONE] or [Player.REPEAT_MODE_OFF]
     */
    fun setRepeatMode(repeatMode: Int): MediaPresenter {
        // Stored as well as applied, so a player created later gets the same mode from
        // createPlayer.
        mediaConfig.repeatMode = repeatMode
        player?.run {
            setRepeatMode(repeatMode)
        }
        return this
    }

    /**
     * 给播放器设置视频帧元数据的监听。
     */
    fun setVideoFrameMetadataListener(videoFrameMetadataListener: VideoFrameMetadataListener): MediaPresenter {
        mediaConfig.renderer = videoFrameMetadataListener
        player?.run {
            setVideoFrameMetadataListener(videoFrameMetadataListener)
        }
        return this
    }

    /**
     * 给播放器设置渲染画面的 TextureView。
     */
    fun setVideoTextureView(textureView: TextureView?): MediaPresenter {
        mediaConfig.textureView = textureView
        player?.run {
            setVideoTextureView(textureView)
        }
        return this
    }

    /**
     * 设置播放速度。
     */
    fun setPlaySpeed(playSpeed: Float): MediaPresenter {
        // Zero or negative speeds are ignored. Without a player, any positive speed is stored.
        if (playSpeed <= 0 || (player != null && playSpeed == getPlaySpeed())) {
            return this
        }
        // Worked case: storing 1.5 while no player exists only records it; createPlayer then calls
        // this with 1.5 against the new player's 1.0, so the speed is applied and mediaView is
        // notified.
        mediaConfig.playbackSpeed = playSpeed
        player?.run {
            setPlaybackParameters(PlaybackParameters(playSpeed))
            mediaView?.onPlaybackSpeedChanged(playSpeed)
            for (listener in mediaConfig.mediaListenerList) {
                listener.onVolumeChanged(playSpeed)
            }
        }
        return this
    }

    /**
     * 设置音量。
     */
    fun setVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float): MediaPresenter {
        // The FloatRange annotation is only a lint hint; no clamping happens here.
        mediaConfig.volume = volume
        player?.run {
            setVolume(volume)
        }
        return this
    }

    /**
     * 添加多媒体变化的监听，通知上层多媒体状态。
     */
    fun addMediaListener(mediaListener: PlayerListener?): MediaPresenter {
        if (mediaListener == null) {
            MediaPlayerLogger.logAddNullListener(appContext.javaClass.name, "MediaPresenter")
            return this
        }
        // Duplicates are ignored, so each listener is called once per event, in the order it was
        // added.
        if (mediaConfig.mediaListenerList.contains(mediaListener)) {
            return this
        }
        mediaConfig.mediaListenerList.add(mediaListener)
        // Every addition past the third is logged, but still kept.
        if (mediaConfig.mediaListenerList.size > 3) {
            MediaPlayerLogger.logTooManyListeners(appContext.javaClass.name, "MediaPresenter", mediaConfig.mediaListenerList.size)
        }
        return this
    }

    /**
     * Shared by both branches of start; mirrors prepare but uses the recorded state to decide
     * whether a prepare is still needed.
     */
    private fun startPlay() {
        if (player == null) {
            createPlayer()
        }
        if (mediaSource == null) {
            mediaSource = createMediaSource(mediaConfig.mediaUri, mediaConfig.mediaSourceFactory)
            if (mediaSource == null) {
                return
            }
            player!!.setMediaSource(mediaSource!!)
        }
        if (mediaStatus.playbackState() == Player.STATE_IDLE) {
            prepare()
        }
        // A finished media is rewound so start replays it from the beginning instead of doing
        // nothing.
        if (mediaStatus.playbackState() == Player.STATE_ENDED) {
            player!!.seekTo(0)
        }
        player!!.play()
        mediaView?.onPlayingChanged(true)
        for (listener in mediaConfig.mediaListenerList) {
            listener.onIsPlayingChanged(mediaStatus.playWhenReady())
        }
        startProgressTimer()
        if (headsetObserver == null) {
            headsetObserver = HeadsetObserver(appContext)
        }
        // An observer created earlier is reused; its callback pauses playback.
        headsetObserver?.start { pause() }
        mediaStatus.setPlayWhenReady(false)
    }

    /**
     * Returns null when no source can be made; prepare and startPlay then stop without touching
     * the player.
     */
    fun createMediaSource(mediaUri: Uri?, mediaCache: MediaCache?): MediaSource? {
        if (MediaUriChecker.isBlankUri(mediaUri)) {
            // A blank uri is reported to mediaView as a PlaybackException with error code -1,
            // besides being logged.
            val e: PlaybackException =
                PlaybackException("创建MediaSource失败，媒体地址为空", Throwable(), -1)
            mediaView?.onPlayerError(e)
            val contextName = appContext.javaClass.simpleName
            MediaPlayerLogger.logEmptyMediaPathOnCreate(contextName, "MediaPresenter")
            return null
        }
        // Only RTMP uris get a sample listener, which forwards each received buffer and size to
        // every registered listener.
        val sampleListener: SampleListener? = if (MediaUriChecker.isRtmpUri(mediaUri)) {
            SampleListener { buffer: ByteArray, size: Long ->
                for (listener in mediaConfig.mediaListenerList) {
                    listener.onSampleReceived(buffer, size)
                }
            }
        } else {
            null
        }
        return MediaFactory.createMediaSource(appContext, mediaUri, mediaCache, sampleListener)
    }

    private fun createPlayer() {
        val builder = ExoPlayer.Builder(appContext)
            .setRenderersFactory(MediaFactory.createRenderFactory(appContext))
        // Later setters find a non-null player, so each configuration call below both stores and
        // applies its value.
        player = builder.build()
        // A stored start position is applied before any media source is set on the new player.
        if (mediaConfig.position > 0) {
            player!!.seekTo(mediaConfig.position)
        }
        player!!.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                for (listener in mediaConfig.mediaListenerList) {
                    listener.onSurfaceRendered()
                }
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                for (listener in mediaConfig.mediaListenerList) {
                    listener.onVideoSizeChanged(videoSize)
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Buffering is derived on every state change, so leaving the buffering state also
                // clears the flag through setBuffering.
                val isBuffering = playbackState == Player.STATE_BUFFERING
                setBuffering(isBuffering)
                // Comparing with the recorded state handles only the first transition into ENDED;
                // the recorded state is updated only at the end of this method.
                if (playbackState == Player.STATE_ENDED && mediaStatus.playbackState() != Player.STATE_ENDED) {
                    // Pausing stops the timer and headset observer, so a finished media behaves
                    // like a paused one.
                    pause()
                    // 结束方式为重置时，将进度重置到开头
                    if (mediaConfig.endWay == Player.REPEAT_MODE_ONE) {
                        // Example with endWay REPEAT_MODE_ONE and a 60000 ms media: the player
                        // seeks to 0 and the view gets progress (60000, 0); otherwise it gets
                        // (60000, 60000).
                        seekTo(0)
                        mediaView?.onProgressChanged(duration(), 0)
                    } else {
                        // 否则进度停留在结尾
                        mediaView?.onProgressChanged(duration(), duration())
                    }
                    for (listener in mediaConfig.mediaListenerList) {
                        listener.onRenderedFirstFrame()
                    }
                }

                // isReady still sees the previous state here, so the inner block runs only on
                // entering READY from idle or buffering: BUFFERING to READY clears loading, READY
                // to READY does not, and a recorded ENDED makes isReady true and skips it.
                if (playbackState == Player.STATE_READY || mediaStatus.playbackState() == Player.STATE_ENDED) {
                    if (!isReady()) {
                        for (listener in mediaConfig.mediaListenerList) {
                            listener.onShuffleModeChanged(mediaStatus.shuffleEnabled())
                        }
                        mediaStatus.setLoading(false)
                    }
                }
                // Must stay last so the checks above compare against the previous state.
                mediaStatus.setPlaybackState(playbackState)
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                for (listener in mediaConfig.mediaListenerList) {
                    listener.onPlayWhenReadyChanged(playWhenReady, reason)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                mediaView?.onPlayerError(error)
                for (listener in mediaConfig.mediaListenerList) {
                    listener.onPlayerError(error)
                }
                val path = getMediaUriString()
                var cacheDir = ""
                // Without a cache the logged cache directory stays empty.
                if (mediaConfig.mediaSourceFactory != null) {
                    cacheDir = mediaConfig.mediaSourceFactory!!.getCacheDir().absolutePath
                }
                val isReady = isReady()
                val context = appContext.javaClass.simpleName
                MediaPlayerLogger.logPlayError(path, cacheDir, isReady, context, "MediaPresenter", error)
            }
        })
        if (mediaConfig.textureView != null) {
            setVideoTextureView(mediaConfig.textureView!!)
        }
        if (mediaConfig.renderer != null) {
            setVideoFrameMetadataListener(mediaConfig.renderer!!)
        }
        setRepeatMode(mediaConfig.repeatMode)
        setVolume(mediaConfig.volume)
        setPlaySpeed(mediaConfig.playbackSpeed)
    }

    private fun startProgressTimer() {
        // A live timer is kept, so repeated start calls do not stack intervals.
        if (progressTimer != null && !progressTimer!!.isDisposed) {
            return
        }
        // The first tick comes one interval after subscribing, and every tick is observed on the
        // main thread, where view and listener callbacks run.
        progressTimer = Observable.interval(mediaConfig.progressIntervalMs.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Progress is pushed only while ready and playing, so paused or loading players
                // produce no position updates.
                if (isReady() && isPlaying()) {
                    mediaView?.onProgressChanged(duration(), currentPosition)
                    for (listener in mediaConfig.mediaListenerList) {
                        listener.onPositionDiscontinuity(duration(), currentPosition)
                    }
                }
                // Buffer polling continues only until mediaStatus reports 100 percent, after which
                // listeners stop getting these calls.
                if (mediaStatus.bufferedPercent() < 100) {
                    mediaStatus.setDuration(player!!.bufferedPercentage)
                    for (listener in mediaConfig.mediaListenerList) {
                        listener.onRepeatModeChanged(mediaStatus.bufferedPercent())
                    }
                }
            }) {}
    }

    private fun stopProgressTimer() {
        progressTimer?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        // Nulling lets startProgressTimer's guard create a new interval next time.
        progressTimer = null
    }

    private fun setBuffering(buffering: Boolean) {
        // Repeated values are dropped, so mediaView and listeners hear only actual changes.
        if (mediaStatus.isBuffering() == buffering) {
            return
        }
        mediaStatus.setBuffering(buffering)
        mediaView?.onLoadingChanged(buffering)
        for (listener in mediaConfig.mediaListenerList) {
            listener.onLoadingChanged(buffering)
        }
    }

    private fun releaseAudioFocus() {
        if (audioFocusManager != null) {
            audioFocusManager!!.abandonFocus()
            // Cleared so the next start that requests focus builds a new manager.
            audioFocusManager = null
        }
    }

    private fun stopHeadsetObserver() {
        headsetObserver?.apply {
            stop()
            // Cleared so the next startPlay builds a new observer.
            headsetObserver = null
        }
    }
}
