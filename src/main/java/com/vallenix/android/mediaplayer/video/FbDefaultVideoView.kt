/*
 * Hosts a video player view that combines a media presenter, a TextureView surface, an optional
 * cover, a lazily created control overlay and touch gestures into one chainable widget. Player
 * callbacks from addMediaListener, together with the overridden onPlayingChanged, onLoadingChanged
 * and onProgressChanged, drive the loading spinner, the play button, the keep-screen-on flag and
 * the control view's progress. Gestures on the content frame toggle the controls, play or pause,
 * scrub while in the content container and show a speed overlay on long press. Fullscreen works by
 * moving this view into the activity's content container and back again. The embedded layout
 * params, height, ratio and orientation are saved in fields between those two calls, so the
 * restore path must follow the move-in path. A back callback, enabled only while the view sits in
 * the content container, and the lifecycle binding are set up in init and torn down in release.
 */
package com.vallenix.android.mediaplayer.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.PlaybackException
import androidx.media3.common.VideoSize
import com.bumptech.glide.Glide
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.mediaplayer.BaseMediaView
import com.vallenix.android.mediaplayer.video.common.GestureProcessor
import com.vallenix.android.mediaplayer.video.common.ScreenshotUtil
import com.vallenix.android.mediaplayer.video.control.FbDefaultVideoControlView
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.videoplayer.databinding.FbDefaultVideoViewBinding
import java.util.concurrent.TimeUnit
import unnamed.ActivityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import unnamed.BitmapConsumer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import unnamed.PlayerEventListener
import unnamed.PlayerView
import unnamed.PlaySpeedControl
import io.reactivex.Single
import unnamed.StringUtils
import unnamed.StyleableRes
import unnamed.TriplePlaySpeedController
import unnamed.VideoDragProgressOverlay
import unnamed.ViewResources

/**
 * 视频播放组件
 */
class FbDefaultVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseMediaView<FbDefaultVideoView>(context, attrs, defStyleAttr),
    PlaySpeedControl {

    /**
     * Inflated and attached to this view while its properties are initialised, so every child view
     * that init uses already exists when init runs.
     */
    private val binding = FbDefaultVideoViewBinding.inflate(LayoutInflater.from(context), this, true)

    // 视频控制视图
    private var controlView: PlayerView? = null

    /**
     * Optional caller-supplied view laid over the whole root by addCoverView. It is hidden when
     * playback starts and shown again when a path lookup fails or returns empty.
     */
    private var coverView: View? = null

    // 是否展示控制元素，比如播放按钮、手势操作等
    private var controlsEnabled = true

    // 视频进入全屏时所在的父容器
    private var decorView: ViewGroup? = null

    // 记录视频播放组件被移出之前所在的父容器
    private var parentContainer: ViewGroup? = null

    // 是否处于全屏状态
    private var fullscreen = false
    /**
     * Read only when createControlView builds the default control view. Changing it after that
     * view exists does not reach that view.
     */
    private var fullscreenEnabled = true
    /**
     * Layout params the view had in its embedded parent. exitFullscreen saves them, and
     * enterFullscreen re-adds the view with them and then clears them.
     */
    private var originalLayoutParams: ViewGroup.LayoutParams? = null
    /**
     * Embedded height of the root's ConstraintLayout params, restored when the view leaves the
     * content container. It defaults to MATCH_PARENT.
     */
    private var originalHeight = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Dimension ratio string, such as "16:9", saved before exitFullscreen clears it. It is
     * re-applied on restore only when it is not null.
     */
    private var originalRatio: String? = null
    /**
     * Requested orientation of the activity before the switch to sensor landscape. It is handed
     * back to setRequestedOrientation on restore.
     */
    private var originalOrientation = 0
    /**
     * Reaches the default control view only when createControlView runs. The consumer is what
     * ScreenshotUtil.capture hands the captured bitmap to.
     */
    private var screenshotEnabled = false
    private var screenshotConsumer: BitmapConsumer<Bitmap?>? = null

    // 倍速覆盖层是否已显示
    private var orientationRegistered = false

    // 自动隐藏控制栏的任务
    private var autoHideDisposable: Disposable? = null

    // 视频播放完成后显示封面
    private var showCoverAfterComplete = false

    // 是否正在拖动进度
    private var seeking = false

    /**
     * Radius in pixels, kept so it can be re-applied after fullscreen forces the outline radius to
     * 0. A value of 0 or less is not re-applied.
     */
    private var cornerRadius = 0f
    /**
     * When true, the root's keepScreenOn follows isPlaying and is cleared on pause. When false,
     * those callbacks leave the screen flag alone.
     */
    private var keepScreenOn = true
    /**
     * Last title passed to setMediaWithCache. It is pushed to controlView immediately only if a
     * control view already exists.
     */
    private var title: String? = null
    /**
     * Holds the back handler registered in init, which release removes and sets to null.
     */
    private var backPressCallback: OnBackPressedCallback? = null

    // 开始播放时是否先跳转到 resumePosition
    private var resumeAfterSeek = true

    /**
     * Position in milliseconds to seek to before the next start. togglePlayback uses it only when
     * it is above 0, and resets it to 0 after starting.
     */
    private var resumePosition = 0L

    /**
     * Notified after each move into or out of the content container, once the fullscreen flag and
     * the back callback have been updated.
     */
    private var fullscreenListener: FullscreenListener? = null

    /**
     * Called on an IO thread by togglePlayback to obtain a media path when the presenter has none.
     * A null result is treated as an empty string.
     */
    private var coverUrlProvider: (() -> String)? = null

    /**
     * The order in init matters. Attributes decide whether the play button and gestures exist.
     * Then listeners are registered and the texture view is handed to the presenter. Lifecycle and
     * back handling are bound only when the context resolves to a suitable activity.
     */
    init {
        // 控制栏元素显示配置
        context.obtainStyledAttributes(attrs, StyleableRes.FbDefaultVideView).run {
            // Defaults to true when the attribute is absent. recycle releases the TypedArray after
            // this single read.
            controlsEnabled = getBoolean(StyleableRes.FbDefaultVideView_display_control_elements, true)
            recycle()
        }
        // 当控制栏元素需要显示时，设置播放按钮点击监听
        if (controlsEnabled) {
            binding.playButton.visibility = VISIBLE
            // togglePlayback returns early if playback is already running, so repeated taps do not
            // restart it.
            binding.playButton.setOnClickListener { togglePlayback() }
        } else {
            // 若不允许显示控制元素，则隐藏播放按钮
            binding.playButton.visibility = GONE
        }

        // 配置播放器事件监听
        addMediaListener(object : PlayerEventListener {

            // Runs once frames reach the TextureView. unregisterOrientationListener below does
            // nothing when no speed overlay is showing.
            override fun onRenderedFirstFrame() {
                // 隐藏控制容器
                binding.videoControlViewContainer.visibility = GONE
                // 如果允许显示控制元素，则显示播放按钮
                if (controlsEnabled) {
                    binding.playButton.visibility = VISIBLE
                }
                // 若配置为播放完成后显示封面，则显示封面视图
                if (showCoverAfterComplete && coverView != null) {
                    coverView!!.visibility = VISIBLE
                }
                // 隐藏倍速覆盖层
                unregisterOrientationListener()
            }

            // 视频尺寸或画面比发生变化时回调
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // updateAspectRatio inverts the ratio for 90 or 270 degrees of unapplied rotation.
                updateAspectRatio(videoSize)
            }

            // 播放暂停时的回调
            override fun onPause() {
                // 根据配置，取消保持屏幕常亮
                if (keepScreenOn) {
                    // Only clears the flag here. Turning it back on happens in onIsPlayingChanged.
                    binding.root.keepScreenOn = false
                }
                // 隐藏倍速覆盖层
                unregisterOrientationListener()
            }

            // 播放发生错误时的回调
            override fun onPlayerError(exception: PlaybackException) {
                // 隐藏倍速覆盖层
                unregisterOrientationListener()
            }

            // 播放状态变化时的回调
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // 根据配置保持屏幕常亮
                if (keepScreenOn) {
                    // Any change to not playing also releases the flag, not only an explicit
                    // pause.
                    binding.root.keepScreenOn = isPlaying
                }
            }
        })

        // 将视频视图绑定到播放器显示组件中
        setVideoTextureView(binding.textureView)

        // 如果上下文中能获取到 Lifecycle 拥有者，则绑定生命周期
        ActivityUtils.getActivity(context)?.let {
            // Lifecycle binding needs the activity to be a LifecycleOwner. The back callback also
            // needs the view's own context to be an OnBackPressedDispatcherOwner.
            if (it is LifecycleOwner) {
                // bindLifecycle ties the presenter to the activity's lifecycle. release later
                // passes null to undo this.
                bindLifecycle(it)
                // 注册返回键回调，用于处理全屏状态下的返回行为
                if (context is OnBackPressedDispatcherOwner) {
                    // Created disabled. exitFullscreen enables it and enterFullscreen disables it,
                    // so it intercepts back only while the view sits in the content container. At
                    // other times back presses pass to other handlers.
                    backPressCallback = object : OnBackPressedCallback(false) {
                        override fun handleOnBackPressed() {
                            // 如果当前是全屏状态，返回键退出全屏
                            if (isFullscreen) {
                                // enterFullscreen is the method that moves the view back to its
                                // saved parent, so back restores the embedded layout.
                                enterFullscreen()
                            }
                        }
                    }
                    // 获取返回键调度器，并注册回调
                    val onBackPressedDispatcher = (context as OnBackPressedDispatcherOwner).onBackPressedDispatcher
                    // Registering with the activity as lifecycle owner lets the dispatcher drop
                    // the callback when that activity is destroyed. release also removes it
                    // explicitly.
                    onBackPressedDispatcher.addCallback(it, backPressCallback!!)
                }
            }
        }
        // 上下文存活时，使用 Glide 加载加载动画并绑定到 loading ImageView
        if (ActivityUtils.isAlive(context)) {
            // Skipped when ActivityUtils.isAlive reports the context as not alive, so Glide is not
            // started for it.
            Glide.with(context)
                // 加载视频加载中的动画资源
                .load(ViewResources.video_loading_anim)
                .into(binding.loading)
        }
        // Gestures are attached only when controls are enabled. With display_control_elements
        // false, the content frame gets no tap, scroll or long-press handling.
        if (controlsEnabled) {
            // 如果控制元素可用，则为视频内容区域添加手势监听
            GestureProcessor(binding.contentFrame)
                .addListener(object : GestureProcessor.GestureListener {
                    // Scrub state lives in this listener object and persists between gestures.
                    // onScrollEnd resets dragging and startPosition.
                    var dragging: Boolean = false
                    var startPosition: Long = 0L
                    var targetPosition: Long = 0L
                    // Swipe range: a progress of 1.0 adds 180000 ms (three minutes) to the start
                    // position.
                    val maxSeekMillis: Long = 180 * 1000L

                    // 单击手势
                    override fun onSingleTap(): Boolean {
                        // 切换控制层显示状态
                        toggleControls()
                        // Returning true marks the tap as consumed.
                        return true
                    }

                    // 双击手势
                    override fun onDoubleTap2(): Boolean {
                        // 判断媒体是否准备就绪
                        if (!isPrepared() && mediaPresenter.isMediaLoaded()) {
                            // This branch runs only when isPrepared() is false and the presenter
                            // reports the media loaded. Otherwise the method returns false, and
                            // the double tap is not consumed.
                            if (isPlaying()) {
                                pause()
                            } else {
                                togglePlayback()
                            }
                            // 切换播放/暂停状态
                            return true
                        }
                        return false
                    }

                    // 水平滑动手势
                    override fun onHorizontalScroll(progress: Float) {
                        // Swipe scrubbing works only while the view is in the content container.
                        // It is also skipped while duration is 0, which avoids clamping to an
                        // empty range.
                        if (!isFullscreen) {
                            return
                        }
                        if (duration == 0L) {
                            return
                        }
                        // 根据滑动进度计算目标播放位置
                        if (!dragging) {
                            dragging = true
                        }
                        // Setting seeking makes onProgressChanged ignore player ticks, so they do
                        // not overwrite the previewed position.
                        if (!seeking) {
                            seeking = true
                        }
                        // A startPosition of 0 means no start has been captured yet. The first
                        // scroll event of a drag captures the current position, and later events
                        // reuse it. A drag that starts at position 0 re-reads position on each
                        // event.
                        if (startPosition == 0L) {
                            startPosition = position
                        }
                        // Example: startPosition 60000 with progress 0.5 gives 60000 + 90000 =
                        // 150000. With a duration of 120000, the clamp below lowers it to 120000.
                        targetPosition = (startPosition + maxSeekMillis * progress).toLong()
                        if (targetPosition < 0) {
                            targetPosition = 0
                        }
                        if (targetPosition > duration) {
                            targetPosition = duration
                        }
                        // 更新进度条显示
                        updateProgress(duration, targetPosition, targetPosition - startPosition >= 0)
                        onProgressChanged(duration, targetPosition)
                    }

                    // 滑动结束手势
                    override fun onScrollEnd() {
                        // 结束拖动或滑动状态，执行跳转
                        if (!isFullscreen) {
                            return
                        }
                        // The seek happens once, at the end of the drag, to the last clamped
                        // targetPosition. Resetting startPosition lets the next drag capture a
                        // fresh start.
                        if (dragging) {
                            dragging = false
                            startPosition = 0
                            mediaPresenter.seekTo(targetPosition)
                            // 隐藏拖动进度覆盖层
                            hideSystemUi()
                        }
                        // Clearing seeking lets onProgressChanged forward player progress to the
                        // control view again.
                        if (seeking) {
                            seeking = false
                        }
                    }

                    // 长按开始手势
                    override fun onLongPressStart() {
                        // 显示倍速覆盖层
                        registerOrientationListener()
                    }

                    // 长按结束手势
                    override fun onLongPressEnd() {
                        // 隐藏倍速覆盖层
                        unregisterOrientationListener()
                    }
                })
        }
    }

    /**
     * 切换播放状态（播放/暂停）
     */
    fun togglePlayback(): FbDefaultVideoView {
        // 如果正在播放，直接返回当前视图
        if (isPlaying()) {
            // This method only starts playback. Pausing is done by callers through pause().
            return this
        }
        // With a path set, playback starts directly. With none, a path is fetched from
        // coverUrlProvider, and this method runs again on the main thread once the path arrives.
        // With no path and no provider, nothing happens.
        val mediaPath = mediaPresenter.getMediaUriString()
        // 如果媒体路径为空，且提供了地址的获取函数，则异步获取地址并尝试播放
        if (mediaPath.isNullOrEmpty()) {
            if (coverUrlProvider != null) {
                // While the path is fetched, the play button and cover are hidden and the spinner
                // is shown. Each outcome below either restores this state or starts playback.
                binding.playButton.visibility = GONE
                if (coverView != null) {
                    coverView!!.visibility = GONE
                }
                binding.loading.visibility = VISIBLE
                // 子线程获取媒体地址
                Single.create<String> { emitter ->
                    emitter.onSuccess(coverUrlProvider?.invoke() ?: "")
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .subscribe(object : BaseApiObserver<String>() {
                        // On failure, the button and cover come back so the user can tap again.
                        override fun onFailed(code: Int, e: Throwable?) {
                            // 加载失败，重新显示播放按钮和封面视图
                            binding.loading.visibility = GONE
                            binding.playButton.visibility = VISIBLE
                            if (coverView != null) {
                                coverView!!.visibility = VISIBLE
                            }
                        }

                        override fun onSuccess(data: String) {
                            // The fetch is asynchronous, so playback may have started by another
                            // route in the meantime. The result is dropped in that case, or when
                            // isPrepared() is true.
                            if (isPlaying() || isPrepared()) {
                                return
                            }
                            if (data.isNotEmpty()) {
                                // 回调发生在主线程，设置媒体路径并递归调用togglePlayback进行播放
                                binding.loading.visibility = GONE
                                // The fetched path is set without caching. The next togglePlayback
                                // call then takes the non-empty branch, so there is one level of
                                // recursion unless the presenter still reports an empty path.
                                mediaPresenter.setMediaPathCacheable(data, false)
                                togglePlayback()
                            } else {
                                binding.loading.visibility = GONE
                                binding.playButton.visibility = VISIBLE
                                if (coverView != null) {
                                    coverView!!.visibility = VISIBLE
                                }
                            }
                        }
                    })
            }
        } else {
            // The seek comes before start, so playback begins at resumePosition. resumeAfterSeek
            // is cleared afterwards so later starts do not jump back, until setMediaWithCache sets
            // it again.
            if (resumeAfterSeek && resumePosition > 0) {
                seekTo(resumePosition)
            }
            // 如果已经设置了媒体路径，则直接调用媒体展示器开始播放
            mediaPresenter.start()
            binding.playButton.visibility = GONE
            if (coverView != null) {
                coverView!!.visibility = GONE
            }
            resumeAfterSeek = false
            resumePosition = 0
        }
        return this
    }

    /**
     * 设置全屏状态监听器
     *
     * 用于监听进入或退出全屏时的回调事件。
     *
     * @param fullscreenListener 全屏状态监听器实例，实现 FullscreenListener 接口
     * @return 当前 FbDefaultVideoView 实例，支持链式调用
     */
    fun setFullscreenListener(fullscreenListener: FullscreenListener): FbDefaultVideoView {
        this.fullscreenListener = fullscreenListener
        return this
    }

    /**
     * 应用圆角到 root 视图
     *
     * 使用自定义的 RoundOutlineProvider 给 root 视图设置圆角效果，
     * 并开启 clipToOutline 以实现圆角裁剪。
     *
     * @param radius 圆角半径（像素）
     * @return 当前 FbDefaultVideoView 实例，支持链式调用
     */
    private fun applyCornerRadius(radius: Float): FbDefaultVideoView {
        // With clipToOutline, the root and its children are drawn inside the rounded-rectangle
        // outline that RoundOutlineProvider builds from the view's current width and height.
        binding.root.outlineProvider = RoundOutlineProvider(radius)
        binding.root.clipToOutline = true
        return this
    }

    /**
     * 设置圆角
     *
     * 记录圆角值，若当前不是全屏状态，则为 root 视图设置指定圆角。
     *
     * @param radius 圆角半径（像素）
     * @return 当前 FbDefaultVideoView 实例，支持链式调用
     */
    fun setCornerRadius(radius: Float): FbDefaultVideoView {
        // The radius is stored even during fullscreen, so enterFullscreen can apply it when the
        // view returns to its parent.
        cornerRadius = radius
        if (!isFullscreen) {
            // 仅在非全屏状态下应用圆角
            applyCornerRadius(cornerRadius)
        }
        return this
    }

    /**
     * 启用/禁用截屏功能
     *
     * 使用 ScreenshotUtil 根据当前 FbActivity 生成的截屏回调。
     *
     * @param enable 是否启用截屏
     * @return 当前 FbDefaultVideoView 实例，支持链式调用
     */
    fun enableScreenshot(enable: Boolean): FbDefaultVideoView {
        // Precondition: the root's context must be an FbActivity, or the cast throws
        // ClassCastException.
        val fbActivity = ScreenshotUtil.createSaveCallback(binding.root.context as FbActivity)
        return this.setScreenshot(enable, fbActivity)
    }

    /**
     * 设置截屏功能及回调
     *
     * @param enable 是否启用截屏
     * @param screenshotConsumer 截屏完成后的回调，Bitmap 为截屏图像
     * @return 当前 FbDefaultVideoView 实例，支持链式调用
     */
    fun setScreenshot(
        enable: Boolean,
        screenshotConsumer: BitmapConsumer<Bitmap?>?
    ): FbDefaultVideoView {
        // Only stored. The flag reaches the default control view when createControlView runs, and
        // the consumer is read when the screenshot button is pressed.
        screenshotEnabled = enable
        this.screenshotConsumer = screenshotConsumer
        return this
    }

    /**
     * 设置是否允许全屏
     *
     * @param enable 是否允许全屏
     */
    fun setFullscreenEnabled(enable: Boolean): FbDefaultVideoView {
        fullscreenEnabled = enable
        return this
    }

    /**
     * Same as setMediaWithCache with caching disabled.
     */
    fun setMedia(title: String?, mediaPath: String): FbDefaultVideoView {
        return setMediaWithCache(title, mediaPath, false)
    }

    /**
     * 设置媒体信息及播放资源
     *
     * 提供媒体标题、媒体路径（URI字符串）和是否缓存的设置，
     * 并将媒体路径传递给 mediaPresenter 处理，标题同步更新到控制视图。
     *
     * @param title     媒体标题，可能为 null
     * @param mediaPath 媒体文件的URI字符串，不能为空
     * @param cacheEnable 是否启用媒体缓存
     * @return 当前 FbDefaultVideoView 实例，支持链式调用
     */
    fun setMediaWithCache(
        title: String?,
        mediaPath: String, cacheEnable: Boolean
    ): FbDefaultVideoView {
        this.title = title
        if (controlView != null) {
            controlView!!.setTitle(title)
        }
        mediaPresenter.setMediaPathCacheable(mediaPath, cacheEnable)
        // Re-arms the one-time resume seek for the new media.
        resumeAfterSeek = true
        return this
    }

    /**
     * 设置视频内容的显示模式
     *
     * 直接为内容区域视图设置 resizeMode，
     * 以控制视频内容在容器内的缩放与裁剪行为。
     *
     * @param resizeMode 显示模式常量
     * @return 当前 FbDefaultVideoView 实例，支持链式调用
     */
    fun setResizeMode(resizeMode: Int): FbDefaultVideoView {
        binding.contentFrame.setResizeMode(resizeMode)
        return this
    }

    /**
     * Read in the first-frame callback registered in init.
     */
    fun setShowCoverAfterComplete(showCoverAfterComplete: Boolean): FbDefaultVideoView {
        this.showCoverAfterComplete = showCoverAfterComplete
        return this
    }

    /**
     * 设置容器背景颜色
     *
     * 将指定颜色整型值应用于 root 视图的背景。
     *
     * @param color 背景颜色，ARGB 格式的整型值
     * @return 当前 FbDefaultVideoView 实例，支持链式调用
     */
    fun setBackgroundColor2(@ColorInt color: Int): FbDefaultVideoView {
        binding.root.setBackgroundColor(color)
        return this
    }

    /**
     * 设置封面图
     *
     * 如果提供了有效的图片地址且上下文存活，则通过 Glide 加载图片并显示，
     * 否则隐藏背景图视图。
     *
     * @param url       封面图片的 URL 地址
     * @param scaleType 图片缩放类型
     * @return 当前 FbDefaultVideoView 实例，支持链式调用
     */
    fun setCoverImage(url: String?, scaleType: ImageView.ScaleType): FbDefaultVideoView {
        // 如果提供了有效的图片地址且上下文存活，才加载和显示
        if (!StringUtils.isEmpty(url) && ActivityUtils.isAlive(context)) {
            Glide.with(context)
                .load(url)
                .into(binding.backgroundImage)
            binding.backgroundImage.scaleType = scaleType
            binding.backgroundImage.visibility = VISIBLE
        } else {
            // 否则隐藏背景图视图
            binding.backgroundImage.visibility = GONE
        }
        return this
    }

    /**
     * 设置视频控制视图
     *
     * 持有外部传入的控制视图实例，
     * 更新其初始展示状态、速度和进度，并将其添加到布局中。
     *
     * @param videoControlView 视频控制视图实例，不能为 null
     * @return 当前 FbDefaultVideoView 实例，支持链式调用
     */
    fun setControlView(videoControlView: PlayerView): FbDefaultVideoView {
        // 持有 controlView 的引用，便于后续直接调用其方法
        controlView = videoControlView
        // 根据当前状态初始化控制视图
        videoControlView.setLoading(this.isPlaying())
        // 设置初始播放速度
        videoControlView.setSpeed(mediaPresenter.getPlaySpeed())
        // Progress is seeded only when the presenter reports loaded media. Otherwise the control
        // view has none until onProgressChanged delivers it.
        if (mediaPresenter.isMediaLoaded()) {
            // 如果媒体已加载，设置当前播放进度
            videoControlView.updateProgress(mediaPresenter.duration(), mediaPresenter.currentPosition)
        }
        // 将控制视图添加到布局中
        binding.videoControlViewContainer.removeAllViews()
        // Clearing the container first keeps a single control view in it when this method is
        // called again.
        binding.videoControlViewContainer.addView(
            videoControlView.view,
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return this
    }

    /**
     * 设置封面View
     *
     * 添加封面View，点击封面后会隐藏，并且开始播放
     */
    fun setCoverView(
        coverView: View,
    ): FbDefaultVideoView {
        // The cover click runs togglePlayback, which hides the cover when it starts playback or
        // begins fetching media.
        return addCoverView(coverView) { togglePlayback() }
    }

    override fun release() {
        // Teardown runs only when isPrepared() reports false. It releases the presenter, removes
        // and drops the back callback, and unbinds the lifecycle by passing null.
        if (isPrepared()) {
            return
        }
        mediaPresenter.release()
        if (backPressCallback != null) {
            backPressCallback!!.remove()
            backPressCallback = null
        }
        bindLifecycle(null)
    }

    /**
     * 添加封面视图并绑定点击事件
     *
     * @param coverView 封面视图实例，不能为 null
     * @param onCoverClickListener  点击封面视图的监听器，不能为 null
     * @return 当前 FbDefaultVideoView 实例，支持链式调用
     */
    fun addCoverView(
        coverView: View,
        onCoverClickListener: View.OnClickListener,
    ): FbDefaultVideoView {
        // 如果之前已添加封面视图，先移除
        if (this.coverView != null) {
            binding.root.removeView(this.coverView)
        }
        // 记录新的封面视图引用
        this.coverView = coverView
        // 给封面添加点击事件监听
        coverView.setOnClickListener(onCoverClickListener)
        // 添加到布局中，使用 match_parent 覆盖整个容器
        binding.root.addView(this.coverView, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return this
    }

    /**
     * 设置视频宽高比
     *
     * @param videoRatio 宽高比字符串
     * @return 当前 FbDefaultVideoView 实例，支持链式调用
     */
    fun setVideoRatio(videoRatio: String): FbDefaultVideoView {
        // Height 0 is MATCH_CONSTRAINT in ConstraintLayout, so the ratio derives the height from
        // the width. For example, "16:9" on a 1080 px width gives about 608 px. Precondition: the
        // root's layout params must be ConstraintLayout.LayoutParams.
        val rootLayoutParam = binding.root
            .layoutParams as ConstraintLayout.LayoutParams
        rootLayoutParam.height = 0
        rootLayoutParam.dimensionRatio = videoRatio
        return this
    }

    /**
     * 更新视频播放进度信息
     *
     * 更新进度展示覆盖层与控制视图的进度数据。
     *
     * @param duration 视频总时长（毫秒）
     * @param position 当前播放位置（毫秒）
     * @param forward  是否为快进方向的进度更新
     */
    fun updateProgress(duration: Long, position: Long, forward: Boolean) {
        // 在指定容器上展示视频进度覆盖层
        VideoDragProgressOverlay.show(binding.root, duration, position, forward)
        // 更新控制视图的进度显示
        if (controlView != null) {
            controlView!!.updateProgress(duration, position)
        }
    }

    /**
     * 显示视频控制面板
     *
     * 确保已创建控制视图实例，将控制容器设为可见，
     * 并启动自动隐藏任务。
     */
    private fun showControls() {
        // 如果控制视图尚未创建，则初始化
        if (controlView == null) {
            // The default control view is created lazily on the first showControls call. It picks
            // up the screenshot and fullscreen flags current at that moment.
            setControlView(createControlView())
        }
        // 让控制容器可见
        binding.videoControlViewContainer.visibility = VISIBLE
        // 安排在一定时间后自动隐藏控制面板
        scheduleAutoHide()
    }

    /**
     * 安排自动隐藏控制面板的任务
     *
     * 取消之前的自动隐藏任务，并在延时 5 秒后于主线程执行隐藏逻辑。
     */
    private fun scheduleAutoHide() {
        // 先取消已存在的定时任务，避免重复触发
        cancelAutoHide()
        // 延时 5 秒后在主线程执行隐藏操作
        autoHideDisposable = Observable.timer(
            5000L,
            TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // 5 秒后隐藏控制面板
                binding.videoControlViewContainer.visibility = GONE
            }
    }

    /**
     * 显示倍速覆盖层
     *
     * 当视频正在播放且覆盖层未显示时，显示播放速度控制覆盖层，
     * 并将标志置为真。
     */
    private fun registerOrientationListener() {
        // 只有在播放状态下且覆盖层未显示时才执行
        if (isPlaying() && !orientationRegistered) {
            // 显示播放速度快速调整的覆盖层
            TriplePlaySpeedController.showOverlay(binding.root, this)
            // The flag keeps repeated long presses from stacking overlays.
            // unregisterOrientationListener clears it on long-press end, pause, player error and
            // first frame.
            orientationRegistered = true
        }
    }

    /**
     * 切换播放器的全屏状态
     */
    fun toggleFullscreen() {
        // 如果当前已经是全屏状态，则退出全屏
        if (isFullscreen) {
            // enterFullscreen restores the embedded layout and exitFullscreen moves the view into
            // the content container. This method picks between them based on the fullscreen flag.
            enterFullscreen()
        } else {
            // 否则进入全屏
            exitFullscreen()
        }
    }

    /**
     * 切换播放控件的显示状态
     */
    private fun toggleControls() {
        // 如果播放控件当前已显示，则隐藏它；否则，显示播放控件
        if (binding.videoControlViewContainer.visibility == VISIBLE) {
            // Only the container's visibility is checked. hideControls also cancels the pending
            // auto-hide timer, while showControls starts a new one.
            hideControls()
        } else {
            showControls()
        }
    }

    /**
     * 更新宽高比
     *
     * 根据视频尺寸信息计算并设置内容帧的宽高比，
     * 兼容旋转角度为 90/270 度的情况。
     *
     * @param videoSize 视频尺寸对象，包含宽高、旋转角度和像素宽高比
     */
    private fun updateAspectRatio(videoSize: VideoSize) {
        // 如果视频宽高为 0，默认宽高比为 1（防除零）
        var aspectRatio =
            if (videoSize.height == 0 || videoSize.width == 0) 1f
            else videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
        // 如果视频旋转了 90 或 270 度，宽高比取倒数
        if (videoSize.unappliedRotationDegrees == 90 || videoSize.unappliedRotationDegrees == 270) {
            // Example: 1920x1080 with a pixelWidthHeightRatio of 1 gives 1.778. With 90 degrees of
            // unapplied rotation it becomes 0.5625, a portrait frame. Zero width or height yields
            // 1, so the division is never by zero.
            aspectRatio = 1 / aspectRatio
        }
        // 设置内容帧的宽高比
        binding.contentFrame.setAspectRatio(aspectRatio)
    }

    /**
     * 取消自动隐藏控制栏任务
     *
     * 如果自动隐藏的 disposable 存在且未被 dispose，则将其取消。
     */
    private fun cancelAutoHide() {
        // 如果自动隐藏的 disposable 存在且未被 dispose，则将其取消
        if (autoHideDisposable != null && !autoHideDisposable!!.isDisposed) {
            autoHideDisposable!!.dispose()
        }
    }

    /**
     * 隐藏倍速覆盖层
     *
     * 如果倍速覆盖层已显示，则将其移除，并更新标志为未显示。
     */
    private fun unregisterOrientationListener() {
        // 如果覆盖层未显示，则直接返回
        if (!orientationRegistered) {
            return
        }
        // 移除倍速覆盖层
        TriplePlaySpeedController.hideOverlay(binding.root, this)
        // 更新标志为未显示
        orientationRegistered = false
    }

    override fun onLifecycleAttached(owner: LifecycleOwner) {
        super.onLifecycleAttached(owner)
        // The default ratio is applied through the root's ConstraintLayout params, not this view's
        // own params. Other declared sizes are left untouched.
        if (layoutParams != null
            && layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT
            && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            // Width match-parent with wrap-content height gets the default video ratio.
            setVideoRatio(DEFAULT_VIDEO_PLAYER_VIEW_RATIO)
        }
    }

    /**
     * 创建并返回一个视频控制视图的实例
     *
     * 此方法负责初始化一个 FbDefaultVideoControlView，
     * 主要用于控制视频播放的相关操作.
     *
     * @return PlayerView 返回创建的视频控制视图实例
     */
    private fun createControlView(): PlayerView {
        val controlView = FbDefaultVideoControlView(context)
        // 设置截图功能是否启用
        controlView.setScreenshotEnable(screenshotEnabled)
        // 设置全屏功能是否启用
        controlView.setFullScreenEnable(fullscreenEnabled)
        // Starts with its extra controls hidden. exitFullscreen turns them on and enterFullscreen
        // turns them off again.
        controlView.setControlsVisible(false)
        // 注册视频控制事件监听器
        controlView.listener = createControlListener()
        return controlView
    }

    /**
     * 将播放器视图从全屏容器移回原父容器（退出全屏状态）。
     *
     * 此方法通过以下步骤实现：
     * 1. 获取当前上下文关联的Activity
     * 2. 将播放器视图从全屏容器中移除
     * 3. 将播放器视图按原始布局参数添加回原父容器
     * 4. 恢复原始高度和宽高比
     * 5. 恢复原屏幕方向
     * 6. 显示状态栏
     * 7. 恢复圆角并更新全屏状态标志
     *
     * 注意：如果无法获取Activity或原父容器，操作将被忽略
     */
    fun enterFullscreen() {
        // 获取当前上下文关联的Activity，如果获取失败则返回
        val activity = ActivityUtils.getActivity(context) ?: return
        // decorView is resolved once from android.R.id.content, then reused by both fullscreen
        // methods.
        if (decorView == null) {
            // 获取全屏状态下作为父容器的视图
            decorView = activity.findViewById(android.R.id.content)
        }
        // 获取播放器视图的原父容器
        val v = parentContainer
        // 确保父容器存在
        if (v != null) {
            // 从全屏容器中移除播放器视图
            decorView!!.removeView(this)
            // 将播放器视图添加回原父容器
            v.addView(this, originalLayoutParams!!)
            // Height is always restored, but the ratio only when one was saved. The params must be
            // ConstraintLayout.LayoutParams, as in exitFullscreen.
            val lp = binding.root.layoutParams as ConstraintLayout.LayoutParams
            lp.height = originalHeight
            if (originalRatio != null) {
                lp.dimensionRatio = originalRatio
            }

            // 恢复原屏幕方向
            activity.setRequestedOrientation(originalOrientation)
            // 清除全屏标志，显示状态栏
            activity.getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Corner radius is re-applied only when positive, because exitFullscreen set the
            // outline radius to 0.
            controlView?.setControlsVisible(false)
            if (cornerRadius > 0) {
                applyCornerRadius(cornerRadius)
            }
            // 更新全屏状态标志
            fullscreen = false
            backPressCallback?.setEnabled(false)

            fullscreenListener?.onExitFullscreen()

            // Clearing these makes a second call do nothing past the parentContainer check, until
            // exitFullscreen saves them again.
            parentContainer = null
            originalLayoutParams = null
        }
    }

    /**
     * 将播放器视图移入 Activity 的内容容器中铺满显示（进入全屏状态）。
     *
     * 步骤包括：
     * 1. 获取当前上下文所属的Activity
     * 2. 获取或设置全屏容器视图
     * 3. 记录原父容器和布局参数
     * 4. 从原父容器中移除播放器视图，并添加到全屏容器
     * 5. 记录并清除原高度和宽高比
     * 6. 记录原屏幕方向并切换为横屏，隐藏状态栏
     * 7. 去掉圆角并更新全屏状态标记
     */
    fun exitFullscreen() {
        // 获取上下文的 Activity
        val activity = ActivityUtils.getActivity(context) ?: return
        // 获取当前 Activity 的内容视图（即全屏容器）
        if (decorView == null) {
            decorView = activity.findViewById(android.R.id.content)
        }
        // 记录原父容器
        val v = getParent() as ViewGroup
        // Precondition: the view must have a ViewGroup parent. It is saved so that enterFullscreen
        // can put the view back.
        parentContainer = v

        // 记录原始布局参数
        if (parentContainer != null) {
            // These params belong to the old parent's layout type and are reused as they are on
            // restore.
            originalLayoutParams = layoutParams
            // 将播放器视图从原父容器移除，并添加到全屏容器
            parentContainer!!.removeView(this)
            // Added with MATCH_PARENT in both directions so the view covers the content container.
            decorView!!.addView(this, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            val lp = binding.root.layoutParams as ConstraintLayout.LayoutParams
            // The embedded height is saved before it is forced to MATCH_PARENT. Any
            // dimensionRatio is then cleared so the view fills the content container.
            originalHeight = lp.height
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            val ratio = lp.dimensionRatio
            if (ratio != null) {
                originalRatio = ratio
                lp.dimensionRatio = null
            }

            // 记录原屏幕方向并切换为横屏
            originalOrientation = activity.getRequestedOrientation()
            // The current orientation is read before sensor landscape is forced, so
            // enterFullscreen can restore it.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)

            // FLAG_FULLSCREEN hides the status bar. enterFullscreen clears the same flag.
            activity.getWindow()
                .setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            controlView?.setControlsVisible(true)
            // Outline radius is set to 0 so the view has square corners in the container.
            // cornerRadius itself is kept for the restore.
            applyCornerRadius(0f)

            // 更新全屏状态标记
            fullscreen = true
            // The back callback is enabled before the listener is told, so back handling is
            // already active when onEnterFullscreen runs.
            backPressCallback?.setEnabled(true)

            fullscreenListener?.onEnterFullscreen()
        }
    }

    /**
     * 隐藏视频播放器的控制界面
     */
    fun hideControls() {
        // 隐藏控制界面容器
        binding.videoControlViewContainer.visibility = GONE
        // 取消自动隐藏任务
        cancelAutoHide()
    }

    /**
     * 当前是否处于全屏状态
     */
    val isFullscreen: Boolean
        get() = fullscreen

    /**
     * 播放状态变化时的回调方法
     *
     * @param isPlaying 表示当前是否处于播放状态，true表示播放中，false表示未播放
     */
    override fun onPlayingChanged(isPlaying: Boolean) {
        // 将播放状态同步到控制视图
        controlView?.setLoading(isPlaying)
    }

    /**
     * Keeps the control view's speed display in step with the presenter.
     */
    override fun onPlaybackSpeedChanged(speed: Float) {
        controlView?.setSpeed(speed)
    }

    /**
     * Implements PlaySpeedControl by delegating both reading and writing to mediaPresenter.
     * Nothing is stored in this view.
     */
    override var playSpeed: Float
        /**
         * 获取当前的播放速度。
         *
         * @return float 返回当前的播放速度，例如1.0f表示正常速度，2.0f表示两倍速，0.5f表示半速等。
         */
        get() = mediaPresenter.getPlaySpeed()
        /**
         * 设置播放器的播放速度。
         *
         * @param speed 播放速度的倍数，1.0f为正常速度。
         */
        set(speed: Float) {
            mediaPresenter.setPlaySpeed(speed)
        }

    /**
     * 当加载状态改变时调用此方法。
     *
     * @param isLoading 表示资源是否正在加载的布尔值。
     *                  - true: 显示加载中的视觉指示。
     *                  - false: 隐藏加载中的视觉指示。
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        binding.loading.visibility = if (isLoading) VISIBLE else GONE
    }

    /**
     * 当播放进度发生变化时调用此方法。
     *
     * @param duration 视频的总时长，以毫秒为单位。
     * @param position 视频当前的播放位置，以毫秒为单位。
     */
    override fun onProgressChanged(duration: Long, position: Long) {
        // While a seek-bar drag or a horizontal swipe is in progress, player ticks are dropped, so
        // the previewed position on the control view stays put.
        if (seeking) {
            return
        }
        // 如果控制视图存在，则更新其进度显示。
        if (controlView != null) {
            controlView!!.updateProgress(duration, position)
        }
    }

    /**
     * 设置视频纹理视图，用于显示播放器的内容。
     *
     * @param videoTextureView 用于显示视频内容的TextureView实例。
     */
    fun setVideoTextureView(videoTextureView: TextureView?) {
        // 调用mediaPresenter的setTextureView方法，将视频纹理视图交给播放器
        mediaPresenter.setVideoTextureView(videoTextureView)
    }

    /**
     * 播放器某些事件监听
     *
     * @return 返回一个 VideoControlListener 实例，用于监听视频控制事件
     */
    private fun createControlListener(): FbDefaultVideoControlView.VideoControlListener {
        return object : FbDefaultVideoControlView.VideoControlListener {
            override fun onSeekProgress(
                duration: Long,
                progress: Long,
                seekBarMax: Long
            ) {
                // 更新进度
                updateProgress(duration, progress, progress >= seekBarMax)
            }

            override fun onSeekStart(progress: Long) {
                // Pausing the auto-hide timer keeps the controls on screen for the whole drag.
                seeking = true
                // 停掉自动隐藏控制栏任务
                cancelAutoHide()
            }

            /**
             * scheduleAutoHide runs before the seek, so the controls stay visible for another 5
             * seconds after the drag.
             */
            override fun onSeekEnd(position: Long) {
                seeking = false
                // 隐藏拖动进度覆盖层
                hideSystemUi()
                // 调整完成后重新计时
                scheduleAutoHide()
                seekTo(position)
            }

            /**
             * Back in the control view restores the embedded layout through enterFullscreen. It
             * does nothing when no parent has been saved.
             */
            override fun onBackClick() {
                enterFullscreen()
            }

            override fun onFullScreenClick() {
                toggleFullscreen()
            }

            /**
             * Passes this view as the PlaySpeedControl whose speed is changed.
             */
            override fun onSpeedClick() {
                // 切换播放速度
                TriplePlaySpeedController.switchToNextSpeed(this@FbDefaultVideoView)
            }

            /**
             * Unlike togglePlayback alone, this handler also pauses when playback is running.
             */
            override fun onPlayPauseClick() {
                if (isPlaying()) {
                    pause()
                } else {
                    togglePlayback()
                }
            }

            /**
             * Has the same FbActivity cast precondition as enableScreenshot. screenshotConsumer is
             * null unless setScreenshot or enableScreenshot supplied one.
             */
            override fun onScreenshotClick() {
                // 截图
                ScreenshotUtil.capture(
                    binding.root.context as FbActivity, binding.textureView, screenshotConsumer
                )
            }
        }
    }

    /**
     * 隐藏拖动进度的覆盖层。
     */
    fun hideSystemUi() {
        // Called at the end of a seek-bar drag or swipe to remove the overlay that updateProgress
        // showed.
        VideoDragProgressOverlay.hide(binding.root)
    }

    /**
     * 为视图设置圆角外形的 Outline Provider。
     *
     * @param radius 圆角半径（像素）
     */
    private class RoundOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        // 获取视图的轮廓外形，设置为圆角矩形
        override fun getOutline(view: View, outline: Outline) {
            // 设置圆角矩形轮廓，范围为整个视图宽高，圆角半径为指定值
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    /**
     * FullscreenListener 接口用于监听全屏状态的变化
     */
    interface FullscreenListener {
        /**
         * 进入全屏时被调用的方法
         */
        fun onEnterFullscreen()

        /**
         * 退出全屏时调用的方法
         */
        fun onExitFullscreen()
    }

    /**
     * The ratio that onLifecycleAttached applies to views with MATCH_PARENT width and WRAP_CONTENT
     * height.
     */
    companion object {
        private const val DEFAULT_VIDEO_PLAYER_VIEW_RATIO = "16:9"
    }
}
