/*
 * Provides an abstract player view that hands playback commands and settings to a lazily built
 * MediaPresenter and can tie its lifetime to a lifecycle owner. Each setter returns the concrete
 * subclass type, so calls can be chained. Binding an owner registers this view as its observer. On
 * the owner's pause the view may pause playback, and on destroy it unbinds and calls the
 * subclass's release. Errors reported to onPlayerError appear as short toasts while showErrors is
 * true.
 */
package com.vallenix.android.mediaplayer

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.blankj.utilcode.util.ToastUtils
import unnamed.PlayerListener

/**
 * The self-type parameter T lets every fluent setter cast its apply result to the subclass type;
 * that cast is the unchecked one suppressed here.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseMediaView<T : BaseMediaView<T>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MediaPlayerListener, DefaultLifecycleObserver {

    private var pauseWhenLifecycleOwnerPause = false
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * The presenter is built on first access and receives this view. Merely reading position or
     * duration therefore creates it.
     */
    val mediaPresenter by lazy { MediaPresenter(context, this) }


    /**
     * 设置播放出错时是否通过 toast 告诉用户。默认为true。
     */
    var showErrors: Boolean = true

    /**
     * Get the current position in milliseconds.
     */
    val position: Long get() = mediaPresenter.currentPosition

    /**
     * Get the total duration in milliseconds.
     */
    val duration: Long get() = mediaPresenter.duration()

    /**
     * 绑定生命周期对象。在 onPause 时按 [setPauseWhenLifecycleOwnerPause] 的设置暂停播放；在
     * onDestroy 的时候自动解除绑定并调用 [release] 方法。此方法会自动管理上次绑定的对象，你只需要在你想要的时候将其传递进该函数就可以了。
     *
     * 如果你需要取消绑定，只需要将其设置为 null
     * ```
     * binding.playerView.bindLifecycle(null)
     * ```
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner?) = apply {
        // The view detaches from the previous owner first, so it is never registered with two
        // lifecycles. Passing the same owner again removes it, re-adds it and runs the hook again.
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        this.lifecycleOwner?.lifecycle?.addObserver(this)
        // This uses the parameter rather than the field, so the hook runs only for a non-null
        // owner. Unbinding with null skips it.
        lifecycleOwner?.let { onLifecycleAttached(it) }
    } as T

    /**
     * Called once a lifecycle owner is bound, for subclasses to fit themselves to it.
     */
    open fun onLifecycleAttached(owner: LifecycleOwner) {
    }

    /**
     * 控制当 [lifecycleOwner] 触发 onPause() 时，是否暂停当前正在播放的内容
     */
    fun setPauseWhenLifecycleOwnerPause(pauseWhenLifecycleOwnerPause: Boolean) = apply {
        this.pauseWhenLifecycleOwnerPause = pauseWhenLifecycleOwnerPause
    } as T

    /**
     * 设置重复播放的模式
     */
    fun setRepeatMode(@Player.RepeatMode repeatMode: Int) = apply {
        this.mediaPresenter.setRepeatMode(repeatMode)
    } as T

    /**
     * 控制 ExoPlayer 是否使用系统音频服务请求音频焦点。 如果应用程序已处于音频焦点状态并/或希望应用程序处理音频焦点，建议在此处将 setHandleAudioFocus 设置为 false。
     */
    fun setRequestAudioFocus(requestAudioFocus: Boolean) = apply {
        this.mediaPresenter.setRequestAudioFocus(requestAudioFocus)
    } as T

    /**
     * 根据系统自身的音量进行调整。必须在 [AudioFocus] 处于活动状态时才生效
     *
     * @param volume 音量大小，范围是 [0,1]
     */
    fun setVolume(volume: Float) = apply {
        this.mediaPresenter.setVolume(volume)
    } as T

    /**
     * 添加播放器监听
     */
    fun addMediaListener(mediaListener: PlayerListener) = apply {
        mediaPresenter.addMediaListener(mediaListener)
    } as T

    /**
     * 获取播放器监听列表
     */
    fun getMediaListenerList(): MutableList<PlayerListener> {
        return mediaPresenter.getListeners().toMutableList()
    }

    fun play() = apply {
        mediaPresenter.start()
    } as T

    fun pause() = apply {
        mediaPresenter.pause()
    } as T

    /**
     * 跳转到指定的播放位置（毫秒）
     */
    fun seekTo(positionMs: Long) = apply {
        mediaPresenter.seekTo(positionMs)
    } as T

    /**
     * 设置播放结束时的动作
     */
    fun setEndWay(@EndWay endWay: Int) = apply {
        this.mediaPresenter.setEndWay(endWay)
    } as T

    override fun onPlayerError(exception: PlaybackException) {
        if (showErrors) {
            // The toast text is the exception's toString output.
            ToastUtils.showShort(exception.toString())
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The observer is dropped before release, so the destroyed owner keeps no reference to
        // this view.
        bindLifecycle(null)
        release()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Playback pauses only when something is playing and the flag was switched on. The flag
        // starts as false, so by default playback continues through the owner's pause.
        if (isPlaying() && pauseWhenLifecycleOwnerPause) {
            pause()
        }
    }

    /**
     * Subclasses free their player resources here. onDestroy calls it automatically after
     * unbinding.
     */
    abstract fun release()

    /**
     * 当前播放器是否正在播放
     */
    fun isPlaying(): Boolean {
        return mediaPresenter.isPlaying()
    }

    /**
     * 当前播放器是否已准备完毕
     */
    fun isPrepared(): Boolean {
        return mediaPresenter.isReleased()
    }
}
