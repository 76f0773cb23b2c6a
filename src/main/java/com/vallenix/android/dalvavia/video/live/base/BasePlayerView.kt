/*
 * Shows a live room in a player container: the speaker's big video or the keynote slides with
 * strokes, a cover until both the player and the keynote are ready, a badge for the current
 * speaker, a message banner in landscape, and an optional muted, looping background video.
 * Presenter, room, lifecycle and orientation callbacks update shared flags (mode, pptMode,
 * playerReady, keynoteReady, keynoteDetached), and refreshKeynoteVisibility combines them to
 * decide on the cover. initKeynote must run before any keynote property or reset is used, and
 * setMicPresenter must run before a speaker badge shows volume. The keynote container can be
 * detached and hosted elsewhere, then restored to its old slot.
 */
package com.vallenix.android.dalvavia.video.live.base

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.media3.common.Player
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeHelper
import com.vallenix.android.module.video.live.common.components.audio.AudioVolumeView
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter
import com.vallenix.android.module.video.live.common.components.keynote.KeynoteAndStrokeComponent
import com.vallenix.android.module.video.live.common.components.keynote.KeynotePresenter
import com.vallenix.android.module.video.live.common.components.player.PlayerPresenter
import com.vallenix.android.truman.common.data.Message
import com.vallenix.android.truman.common.data.RoomInfo
import com.vallenix.android.truman.common.data.Speaker
import com.vallenix.android.truman.common.data.YUVData
import com.vallenix.android.truman.engine.BaseEngine
import com.vallenix.android.dalvavia.video.live.databinding.VideoPlayerViewBinding
import unnamed.AccountManager
import unnamed.ChatMessageUtils
import unnamed.DeviceUtils
import unnamed.DrawableResourceIds
import unnamed.KeyValueStore
import com.vallenix.android.truman.common.data.KeynoteInfo
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.OrientationListener
import unnamed.OrientationUtils
import unnamed.PlayPageInfoSupplier
import unnamed.PlayerEventListener
import unnamed.RoomListener
import unnamed.ViewHolderHelper
import unnamed.ViewResourceIds2.player_mic_curr_speaker_camera_status
import unnamed.ViewResourceIds2.player_mic_curr_speaker_mic_status
import unnamed.ViewResourceIds2.player_mic_curr_speaker_name

/**
 * The key in the "video" store is this prefix plus the episode id. For example, episode 42 gives
 * "scroll.message.switch.42".
 */
private const val PREFIX = "scroll.message.switch."

/**
 * 直播 播放器 基本类
 */
abstract class BasePlayerView(
    private val lifecycleOwner: LifecycleOwner,
    private val playerContainer: ViewGroup,
    private val playPageInfoSupplier: PlayPageInfoSupplier
) : PlayerPresenter.PlayerView, RoomListener, DefaultLifecycleObserver, OrientationListener {

    /**
     * Inflated with playerContainer as parent. The keynote container ends up as a direct child of
     * playerContainer, which detach and restore rely on.
     */
    val binding = VideoPlayerViewBinding.inflate(
        LayoutInflater.from(playerContainer.context),
        playerContainer,
    )

    /**
     * 连麦
     */
    private var micPresenter: MicBasePresenter? = null

    /**
     * 播放器就绪
     */
    private var playerReady = false

    /**
     * 课件就绪
     */
    private var keynoteReady = false

    /**
     * 房间状态 1：摄像头 2：ppt
     */
    private val modeCamera = 1
    /**
     * onSpeakerTurn sets modeCamera and onSpeakerChanged sets modePresent. The starting value 0
     * keeps isKeynoteEnable false.
     */
    private val modePresent = 2
    private var mode: Int = 0

    /**
     * 初始模式
     */
    private var initialMode: Int = 0

    /**
     * 当前发言人
     */
    private var currentSpeaker: Speaker? = null

    /**
     * ppt模式
     */
    private var pptMode = false

    /**
     * 当前消息
     */
    private var currentMessage: Message? = null

    /**
     * 屏幕方向
     */
    private var screenOrientation = 0

    /**
     * 课件和画笔
     */
    private lateinit var keynoteAndStrokeComponent: KeynoteAndStrokeComponent

    /**
     * 课件显示/隐藏
     */
    private var keynoteVisible = true

    /**
     * 课件容器原布局参数
     */
    private var keynoteLayoutParams: ConstraintLayout.LayoutParams? = null

    /**
     * 课件容器是否已从playerContainer中脱离
     */
    private var keynoteDetached = false

    /**
     * 背景视频
     */
    private var backgroundVideoView: FbDefaultVideoView? = null

    /**
     * 音频音量助手
     */
    private var audioVolumeHelper: AudioVolumeHelper? = null

    /**
     * 全屏状态
     */
    private var landscapeRequested = false

    /**
     * These keynote getters read the lateinit component, so they need initKeynote to have run
     * first.
     */
    val keynoteCount: Int
        get() = keynoteAndStrokeComponent.pageCount

    /**
     * 课件路径
     */
    val keynotePath: String
        get() = keynoteAndStrokeComponent.keynoteId

    /**
     * 课件根节点
     */
    val keynoteRoot: View
        get() = keynoteAndStrokeComponent.rootView

    val strokeLayer: KeynoteInfo?
        get() = keynoteAndStrokeComponent.keynoteInfo

    val currentPage: Int
        get() = keynoteAndStrokeComponent.currentPage

    /** The pictures of the keynote's pages; null until the keynote is set up. */
    val keynoteManager: KeynoteManager?
        get() = if (this::keynoteAndStrokeComponent.isInitialized) KeynoteManager(keynoteRoot, currentPage) else null

    /**
     * Gives a page's picture as the engine's renderer draws the keynote, and takes it back when done.
     * Only the page on show is drawn, so another page's picture fails.
     */
    class KeynoteManager(private val keynoteView: View, private val shownPage: Int) {
        fun loadBitmap(page: Int, isSave: Boolean, observer: com.vallenix.android.retrofit.observer.BaseObserver<android.graphics.Bitmap>) {
            (if (page == shownPage) io.reactivex.Observable.just(unnamed.ViewBitmapUtils.capture(keynoteView))
            else io.reactivex.Observable.error(IllegalStateException(String.format("page %d is not shown", page)))).subscribe(observer)
        }

        fun drawBitmap(bitmap: android.graphics.Bitmap) {
            // Recycles the picture, so the caller must not use it afterwards. A picture that is
            // already recycled is left alone.
            if (!bitmap.isRecycled) bitmap.recycle()
        }
    }


    /**
     * 是否横盘显示
     * 1. 物理真实横盘
     * 2. 用户设置的横盘
     * 两个条件都满足才判定为横盘
     */
    val isLandscapeMode: Boolean
        get() {
            // Both conditions must hold. For example, a device that is in landscape after
            // setVideoFullScreen(false) still counts as not landscape.
            val configLand = OrientationUtils.isLandscapeResources(
                playerContainer.resources)
            return configLand && landscapeRequested
        }

    /**
     * True once either speaker callback has set a mode and the user has not switched to slides.
     * For example, mode 1 with pptMode false gives true.
     */
    val isKeynoteEnable: Boolean
        get() = mode > 0 && !pptMode


    /**
     * 将课件容器从播放器中脱离
     */
    fun detachKeynoteContainer(): ViewGroup {
        // While the flag is set, setKeynoteVisible only records the request. The keynote is forced
        // visible so it shows in its new host.
        keynoteDetached = true
        binding.keynote.isVisible = true
        // Saved so restore can put the container back with the same constraints.
        keynoteLayoutParams = binding.keynoteAndCoverContainer.layoutParams as ConstraintLayout.LayoutParams
        playerContainer.removeView(binding.keynoteAndCoverContainer)
        return binding.keynoteAndCoverContainer
    }

    /**
     * 还原课件容器
     */
    fun restoreKeynoteContainer() {
        keynoteDetached = false
        // Applies the last visibility requested while the container was detached.
        setKeynoteVisible(keynoteVisible)
        (binding.keynoteAndCoverContainer.parent as? ViewGroup)?.removeView(
            binding.keynoteAndCoverContainer)
        // Index 0 puts the container beneath the other player views. It is re-added only if detach
        // saved its parameters.
        keynoteLayoutParams?.let {
            playerContainer.addView(binding.keynoteAndCoverContainer, 0, it)
        }
        // On builds that match this vendor check and incremental-version prefix, the stroke layout
        // is also reset after reattaching.
        if (DeviceUtils.isVendorRom() && Build.VERSION.INCREMENTAL.startsWith("104")) {
            keynoteAndStrokeComponent.resetStrokeLayout()
        }
    }

    fun setVideoFullScreen(isFullScreen: Boolean) {
        // The subclass is told the combined result from isLandscapeMode, not the raw request.
        landscapeRequested = isFullScreen
        onFullScreenChanged(isLandscapeMode)
    }


    /**
     * 课件是否可见
     */
    fun setKeynoteVisible(visible: Boolean) {
        keynoteVisible = visible
        if (keynoteDetached) {
            return
        }
        binding.keynote.isVisible = visible
    }

    fun setMicPresenter(
        micPresenter: MicBasePresenter
    ) {
        this.micPresenter = micPresenter
    }

    /**
     * 是否显示滚动消息横幅
     */
    open fun updateScrollMessage() {
        // With no presenter, or with the banner switched off for this episode, the banner is left
        // as it is. Otherwise it shows only in landscape and only when a message is kept.
        val presenter = micPresenter ?: return
        val show = KeyValueStore.getBoolean(
            "video",
            String.format("%s%s", PREFIX, presenter.episode.id),
            true
        )
        if (!show) {
            return
        }
        binding.landTopMessageArea.isVisible =
            currentMessage != null && OrientationUtils.isLandscape(screenOrientation)
    }

    /**
     * 横屏显示状态变化
     * @param isLandscape true横屏, false竖屏
     */
    open fun onFullScreenChanged(isLandscape: Boolean) = Unit

    /** Only the live player tells of a weak network, and shows the user's own mic and its countdown. */
    override fun setNetworkWeakVisible(weak: Boolean) = Unit

    override fun onRoomInfoChanged(roomInfo: RoomInfo) = Unit

    override fun onMicCountdownChanged(roomInfo: RoomInfo?) = Unit

    /**
     * 切换大视频与课件的显示
     */
    fun applyPptMode(isCurrentModeSpeaker: Boolean) {
        val backgroundVideo = backgroundVideoView
        // The background video is paused and hidden first so it cannot cover whichever view is
        // chosen.
        if (backgroundVideo != null && backgroundVideo.isVisible) {
            backgroundVideo.pause()
            backgroundVideo.isVisible = false
        }
        // A true argument shows the big video and a false one shows the slides. Because the switch
        // passes the current pptMode, each click flips the view: false gives slides (pptMode
        // true), and the next click passes true and gives video again.
        pptMode = !isCurrentModeSpeaker
        binding.bigVideo.isVisible = isCurrentModeSpeaker
        setKeynoteVisible(!isCurrentModeSpeaker)
        // The icon is updated only when the switch is showing.
        if (binding.micPptVideoSwitch.isVisible) {
            binding.micPptVideoSwitch.setImageResource(
                if (isCurrentModeSpeaker)
                    DrawableResourceIds.video_mic_switch_video_mode
                else
                    DrawableResourceIds.video_mic_switch_ppt_mode
            )
        }
        refreshKeynoteVisibility()
    }

    /**
     * 更新麦序音量
     * @param helper ViewHolderHelper
     * @param speaker Speaker
     */
    fun updateMicVolume(
        helper: ViewHolderHelper,
        speaker: Speaker
    ) {
        // Built once, from the first badge's mic-status view and the presenter's engine. It needs
        // setMicPresenter to have been called, and later calls only bind the new speaker.
        if (audioVolumeHelper == null) {
            val micStatus =
                helper.findView(player_mic_curr_speaker_mic_status) as AudioVolumeView
            val engine = micPresenter!!.engine
            audioVolumeHelper = AudioVolumeHelper(micStatus, engine)
        }
        audioVolumeHelper!!.bindSpeaker(speaker)
    }

    override fun showMessage(message: Message) {
        // The message is kept so the banner can come back on a later landscape change.
        currentMessage = message
        binding.landTopMessage.text = ChatMessageUtils.describeSender(message)
        updateScrollMessage()
    }

    override fun resetKeynote(episode: Int) {
        keynoteAndStrokeComponent.clearKeynoteStroke()
        keynoteAndStrokeComponent.clearStroke()
        clearMessage(true)
    }
    override fun clearMessage(forever: Boolean) {
        // Only the forever case drops the message. A portrait hide keeps it for
        // onOrientationChanged.
        if (forever) {
            currentMessage = null
            binding.landTopMessage.text = ""
        }
        binding.landTopMessageArea.isGone = true
    }


    override fun initKeynote(
        kePrefix: String,
        episode: Episode,
        engine: BaseEngine
    ) {

        // The callback marks the keynote ready and refreshes the cover, ignores an empty keynote
        // and shows a toast on failure.
        keynoteAndStrokeComponent = KeynoteAndStrokeComponent(
            binding.root.context,
            lifecycleOwner,
            binding.keynote,
            kePrefix,
            episode,
            engine,
            object : KeynotePresenter.Callback {
                override fun onKeynoteReady() {
                    keynoteReady = true
                    refreshKeynoteVisibility()
                }

                override fun onKeynoteEmpty() = Unit

                override fun onKeynoteError() {
                    ToastUtils.showLong(
                        "课件下载失败"
                    )
                }
            }
        )
    }

    override fun showBackgroundVideo(videoUrl: String) {
        val backgroundVideoViewStub = binding.backgroundVideo
        // The stub is inflated and the render listener added once. Later calls only load the new
        // URL.
        if (backgroundVideoView == null) {
            backgroundVideoView = backgroundVideoViewStub.inflate() as FbDefaultVideoView
            backgroundVideoView!!.addMediaListener(object : PlayerEventListener {
                override fun onSurfaceRendered() {
                    // The video is revealed only when a frame has rendered, and the keynote is
                    // hidden at that point.
                    backgroundVideoView!!.alpha = 1f
                    setKeynoteVisible(false)
                }
            })
        }
        backgroundVideoView?.let {
            // The video is set to play muted and looped, without taking audio focus and at alpha
            // 0, until the listener above shows it.
            it.setMediaWithCache("", videoUrl, true)
            it.setBackgroundColor2(Color.TRANSPARENT)
            it.setRequestAudioFocus(false)
            it.setRepeatMode(Player.REPEAT_MODE_ALL)
            it.setVolume(0F)
            it.alpha = 0F
            it.isVisible = true
            it.togglePlayback()
        }
    }

    override fun showCurrentSpeaker(
        type: Int,
        open: Boolean,
        speaker: Speaker?
    ) {
        // A null speaker hides the badge, whatever the type.
        speaker ?: kotlin.run {
            binding.micCurrSpeakerContainer.isGone = true
            return
        }
        when (type) {
            0 -> {
                val helper = ViewHolderHelper(binding.micCurrSpeakerContainer)
                // Type 0 shows the camera icon only when both the flag and the speaker's video are
                // on. Otherwise it shows the mic status.
                if (open && speaker.isVideoOpen) {
                    helper.setVisibility(
                        player_mic_curr_speaker_mic_status,
                        GONE
                    ).setVisibility(
                        player_mic_curr_speaker_camera_status,
                        VISIBLE
                    ).setImageResource(
                        player_mic_curr_speaker_camera_status,
                        DrawableResourceIds.video_player_curr_mic_video_on
                    )
                } else {
                    helper.setVisibility(player_mic_curr_speaker_mic_status, VISIBLE)
                        .setVisibility(
                            player_mic_curr_speaker_camera_status,
                            GONE
                        )
                }
                helper.setText(
                    player_mic_curr_speaker_name,
                    if (AccountManager.isCurrentUser(speaker.id)) "我的发言" else speaker.name
                )
                binding.micCurrSpeakerContainer.isVisible = true
                updateMicVolume(helper, speaker)
            }
            1 -> {
                val helper = ViewHolderHelper(binding.micCurrSpeakerContainer)
                helper.setVisibility(player_mic_curr_speaker_mic_status, VISIBLE)
                    .setVisibility(
                        player_mic_curr_speaker_camera_status,
                        GONE
                    )
                // The mic position is 1-based, so micId 0 shows "1. …".
                helper.setText(
                    player_mic_curr_speaker_name,
                    String.format(
                        "%s. %s 发言中...",
                        speaker.micId + 1,
                        if (AccountManager.isCurrentUser(speaker.id)) "我" else speaker.name
                    )
                )
                binding.micCurrSpeakerContainer.isVisible = true
                updateMicVolume(helper, speaker)
            }
            else -> {
                // Any type other than 0 or 1 hides the badge.
                binding.micCurrSpeakerContainer.isGone = true
            }
        }
    }

    override fun resetSpeaker() {
        currentSpeaker = null
        // mode goes back to initialMode. The keynote shows unless the background video is visible.
        mode = initialMode
        pptMode = false
        binding.bigVideo.setPlayingState(false)
        binding.micPptVideoSwitch.isGone = true
        binding.bigVideo.isGone = true
        setKeynoteVisible(!(backgroundVideoView != null && backgroundVideoView!!.isVisible))
    }

    /**
     * 刷新课件状态
     */
    fun refreshKeynoteVisibility() {
        // When the keynote is disabled, the cover stays until both flags are set. For example,
        // mode 0 with the player ready but the keynote still loading keeps the cover shown.
        if (isKeynoteEnable) {
            binding.cover.isGone = true
        } else {
            binding.cover.isVisible = !playerReady || !keynoteReady
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        // Called by the activity's applyOrientation for listeners in its playerList. Landscape may
        // show the banner, and portrait hides it but keeps the message.
        screenOrientation = orientation
        onFullScreenChanged(isLandscapeMode)
        if (OrientationUtils.isLandscape(screenOrientation)) {
            updateScrollMessage()
        } else {
            clearMessage(forever = false)
        }
    }

    override fun onPlayerReady() {
        playerReady = true
        refreshKeynoteVisibility()
    }

    override fun onFrame(
        userId: Int,
        frame: YUVData.Frame
    ) {
        // Only frames from the current speaker reach the big video. With no speaker, every frame
        // is dropped.
        currentSpeaker ?: return
        if (userId == currentSpeaker!!.id) {
            binding.bigVideo.pushFrame(frame)
        }
    }

    override fun onSpeakerChanged(speaker: Speaker?) {
        currentSpeaker = speaker
        mode = modePresent
        val isSpeakerVideoToggle = speaker != null && speaker.isVideoOpen
        binding.bigVideo.setPlayingState(isSpeakerVideoToggle)
        // Passing !pptMode keeps the slides when the user chose them: with pptMode true the call
        // passes false and pptMode stays true.
        applyPptMode(isSpeakerVideoToggle && !pptMode)
    }

    override fun onEpisodeChanged(episode: Episode) {
        binding.cover.bindEpisode(episode)
        refreshKeynoteVisibility()
    }

    override fun onSpeakerTurn(
        speaker: Speaker?,
        isAnchor: Boolean
    ) {
        currentSpeaker = speaker
        mode = modeCamera
        val isSpeakerVideoTToggle = speaker != null && speaker.isVideoOpen
        binding.bigVideo.setPlayingState(isSpeakerVideoTToggle)
        applyPptMode(isSpeakerVideoTToggle && !pptMode)
        // Only the anchor gets the switch. Its click listener is replaced on each turn and passes
        // pptMode so each click flips the view.
        if (isAnchor) {
            binding.micPptVideoSwitch.isVisible = true
            // 切换大视频/课件
            binding.micPptVideoSwitch.setOnClickListener {
                applyPptMode(pptMode)
            }
        }
    }

    /**
     * 0 means there is no current speaker.
     */
    override fun currentSpeakerId(): Int = currentSpeaker?.id ?: 0
}
