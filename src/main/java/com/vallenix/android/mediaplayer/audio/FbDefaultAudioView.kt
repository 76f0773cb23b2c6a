/*
 * Audio player view that wraps a replaceable control view and drives the base class's
 * mediaPresenter. refresh is the play entry point: it starts playback when a URL is already set,
 * otherwise it asks textSource for one and, if the answer is not empty, stores it and calls
 * refresh again. Playback callbacks from the base class are forwarded to the current control view,
 * and the control's tap and seek events come back through createControlListener.
 */
package com.vallenix.android.mediaplayer.audio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallenix.android.mediaplayer.BaseMediaView
import com.vallenix.android.mediaplayer.audio.control.FbDefaultAudioControlView
import com.vallenix.android.retrofit.observer.BaseApiObserver
import com.vallenix.android.videoplayer.databinding.FbDefaultAudioViewBinding
import unnamed.ActivityUtils2
import unnamed.AudioControlView
import unnamed.bw3
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.ff7
import io.reactivex.schedulers.Schedulers
import unnamed.xe7

class FbDefaultAudioView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMediaView<FbDefaultAudioView>(context, attrs, defStyleAttr) {

    private val binding: FbDefaultAudioViewBinding =
        FbDefaultAudioViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Position to seek to before the first start; it is applied only while restorePending is true,
     * and both are cleared once start has been called.
     */
    private var savedPosition = 0L
    private var restorePending = true
    private var textSource: (() -> String?)? = null
    private var playable = true
    private var audioControlView: AudioControlView? = null

    init {
        val activity = ActivityUtils2.getActivity(context)
        if (activity is bw3) {
            bindLifecycle(activity)
        }
        setEndWay(1)

        // Installed during init, so audioControlView is non-null from construction on.
        val audioControlView = createAudioControlView()
        setAudioControlView(audioControlView)
    }

    override fun prepare() {
        // Repeated calls are ignored once the presenter reports prepared.
        if (isPrepared()) {
            return
        }
        mediaPresenter.prepare()
    }

    fun createAudioControlView(): AudioControlView {
        val audioControlView = FbDefaultAudioControlView(context)
        audioControlView.setListener(createControlListener())
        return audioControlView
    }

    override fun refresh(): FbDefaultAudioView {
        if (isPlaying()) {
            return this
        }
        if (!mediaPresenter.getMediaUrl().isNullOrEmpty()) {
            // The saved position is restored only on the first start after construction; later
            // refreshes start from wherever the presenter already is.
            if (restorePending && savedPosition > 0) {
                seekTo(savedPosition)
            }
            mediaPresenter.start()
            restorePending = false
            savedPosition = 0L
        } else if (textSource != null) {
            // No URL yet: the lambda reads textSource through emitText, and the chain is given
            // Schedulers.io() and the Android main-thread scheduler before subscribing.
            xe7.d<String> { emitText(emitter = it) }
                .q(Schedulers.io())
                .k(AndroidSchedulers.mainThread())
                .b(object : BaseApiObserver<String>() {
                    override fun onResult(data: String) {
                        // Checked again because playback may have begun while the text was
                        // loading; an empty string, which emitText sends when textSource is
                        // missing or returns null, ends here without playing.
                        if (!isPlaying() && !isPrepared() && data.isNotEmpty()) {
                            mediaPresenter.setMediaUrl(data, false)
                            refresh()
                        }
                    }

                    override fun onFailed(code: Int, e: Throwable?) {
                    }
                })
        }
        return this
    }

    fun setAudioControlView(audioControlView: AudioControlView): FbDefaultAudioView {
        this.audioControlView = audioControlView
        // Current state is pushed only when the presenter is initialized; otherwise the new
        // control keeps its own defaults.
        if (mediaPresenter.isInitialized()) {
            audioControlView.setPlaying(isPlaying())
            audioControlView.updateProgress(mediaPresenter.getDuration(), mediaPresenter.getPosition())
            audioControlView.setPlayable(playable)
        }
        // Replaces any earlier control view, so after this call the container holds only this
        // control.
        binding.layout.removeAllViews()
        binding.layout.addView(
            audioControlView.getView(), ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return this
    }

    fun getAudioControlView(): AudioControlView? {
        return audioControlView
    }

    fun createControlListener(): FbDefaultAudioControlView.ControlListener {
        return object : FbDefaultAudioControlView.ControlListener {
            /**
             * A tap pauses when playing; otherwise it calls refresh, which may first load the URL.
             */
            override fun onTap() {
                if (isPlaying()) {
                    pause()
                } else {
                    refresh()
                }
            }

            override fun onSeekStart(position: Long) {
            }

            override fun onSeekTo(position: Long) {
                this@FbDefaultAudioView.seekTo(position)
            }
        }
    }

    override fun onPlayingChanged(playing: Boolean) {
        audioControlView?.setPlaying(playing)
    }

    override fun onProgressChanged(duration: Long, position: Long) {
        audioControlView?.updateProgress(duration, position)
    }

    override fun onPlaybackSpeedChanged(speed: Float) {
    }

    override fun onLoadingChanged(loading: Boolean) {
    }

    fun emitText(emitter: ff7<String>) {
        emitter.onSuccess(textSource?.invoke() ?: "")
    }

}
