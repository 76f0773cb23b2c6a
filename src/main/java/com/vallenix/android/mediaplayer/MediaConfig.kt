/*
 * Holds the settings for one playback: the source and its factory, DRM, start position and
 * duration, rendering targets, end and repeat behaviour, listeners, audio focus, autoplay,
 * progress interval, volume and speed. The defaults are the field initialisers, and reset restores
 * every one of them, so one instance can be reused for the next media.
 */
package com.vallenix.android.mediaplayer

import android.net.Uri
import android.view.TextureView
import androidx.annotation.FloatRange
import androidx.media3.common.Player
import java.util.concurrent.CopyOnWriteArrayList
import androidx.media3.common.MediaItem.DrmConfiguration as DrmConfig
import unnamed.PlayerListener
import androidx.media3.exoplayer.video.VideoFrameMetadataListener

class MediaConfig {

    /**
     * Even though it is empty, this companion lets extension functions be declared on
     * MediaConfig.Companion.
     */
    companion object {}

    /**
     * 播放数据源
     */
    var mediaUri: Uri? = null

    /**
     * 播放的 [MediaSource] 数据源
     */
    var mediaSourceFactory: MediaCache? = null

    /**
     * DRM 信息
     */
    var drmConfig: DrmConfig? = null

    /**
     * 指定播放位置
     */
    var position: Long = 0L
        /**
         * Callers set this to choose where playback starts, and reset() puts it back
         * to 0.
         */
        public set

    /**
     * 指定播放的持续时间
     */
    var duration: Long = 0L
        /**
         * Only code inside this class can assign it, and reset sets it back to 0.
         */
        private set

    /**
     * 用于渲染视频的 [TextureView]
     */
    var textureView: TextureView? = null

    /**
     * 指定 [VideoFrameMetadataListener] 渲染器
     */
    var renderer: VideoFrameMetadataListener? = null

    /**
     * 播放结束类型 [EndWay]
     */
    var endWay: Int = 0


    /**
     * 重复播放方式 [RepeatMode]
     */
    @Player.RepeatMode
    var repeatMode: Int = Player.REPEAT_MODE_OFF

    /**
     * 播放器监听列表
     */
    val mediaListenerList: MutableList<PlayerListener> by lazy { CopyOnWriteArrayList() }

    /**
     * 播放前申请音频焦点
     */
    var requestAudioFocus: Boolean = false

    /**
     * 自动播放
     */
    var autoPlay: Boolean = true

    /**
     * 控制进度更新周期
     */
    var progressIntervalMs: Int = 1000

    /**
     * 音量
     */
    var volume: Float = 1f

    /**
     * 播放速率
     */
    @FloatRange(from = 0.0)
    var playbackSpeed: Float = 1f

    /**
     * The listener list is emptied in place rather than replaced, because it is a lazy val. Anyone
     * holding a reference to that list sees it cleared. Calling reset also creates the lazy list
     * if it did not exist yet.
     */
    fun reset() {

        mediaUri = null
        mediaSourceFactory = null
        mediaListenerList.clear()
        drmConfig = null
        position = 0L
        duration = 0L
        textureView = null
        renderer = null
        endWay = 0
        repeatMode = Player.REPEAT_MODE_OFF
        requestAudioFocus = false
        autoPlay = true
        progressIntervalMs = 1000
        volume = 1f
        playbackSpeed = 1f
    }
}
