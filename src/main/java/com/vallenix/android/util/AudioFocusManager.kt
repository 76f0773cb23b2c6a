/*
 * Requests and releases audio focus for media playback and tracks whether focus is currently held.
 * The first requestFocus looks up the AudioManager and creates one focus-change listener. On API
 * 26 and above, the request goes through a single AudioFocusRequest built from that listener and
 * reused; below that, it uses the stream-based call. The request result sets the granted flag and
 * reaches the callback as true only when granted, while later gains and losses update the same
 * flag through the listener, with losses also forwarded to the FocusListener. abandonFocus
 * releases focus through the same request or listener that obtained it.
 */
package com.vallenix.android.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import unnamed.BitmapConsumer

class AudioFocusManager(private val listener: FocusListener?) {
    /**
     * Null until the first requestFocus, which also creates focusListener; abandonFocus does
     * nothing before then.
     */
    private var audioManager: AudioManager? = null
    private var focusRequest: AudioFocusRequest? = null
    private var focusGranted = false
    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    interface FocusListener {
        fun onFocusChanged(focusChange: Int)
    }

    fun requestFocus(context: Context, callback: BitmapConsumer<Boolean>?) {
        if (audioManager == null) {
            audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            focusListener = createFocusChangeListener()
        }

        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest == null) {
                // Built once and reused, so abandonFocus can pass the same request object that
                // obtained focus.
                focusRequest = buildFocusRequest()
            }
            audioManager!!.requestAudioFocus(focusRequest!!)
        } else {
            audioManager!!.requestAudioFocus(
                focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }

        // The callback gets only the immediate result; a later focus gain sets focusGranted
        // through the listener without calling the callback again.
        when (result) {
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                focusGranted = true
                callback?.accept(true)
            }

            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> {
                focusGranted = false
                callback?.accept(false)
            }

            AudioManager.AUDIOFOCUS_REQUEST_DELAYED -> {
                focusGranted = false
                callback?.accept(false)
            }
        }
    }

    fun abandonFocus() {
        val manager = audioManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let {
                manager.abandonAudioFocusRequest(it)
            }
        } else if (focusListener != null) {
            @Suppress("DEPRECATION")
            manager.abandonAudioFocus(focusListener)
        }
        focusGranted = false
    }

    fun isFocusGranted(): Boolean = focusGranted

    @RequiresApi(Build.VERSION_CODES.O)
    private fun buildFocusRequest(): AudioFocusRequest {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        return AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(audioAttributes)
            .setOnAudioFocusChangeListener(focusListener!!)
            .build()
    }

    private fun createFocusChangeListener(): AudioManager.OnAudioFocusChangeListener {
        val focusLock = Any()
        // Focus changes other than a full gain and the three loss kinds, such as transient gains,
        // are ignored.
        return AudioManager.OnAudioFocusChangeListener { focusChange: Int ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    runSynchronized(focusLock) { focusGranted = true }
                }

                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    // The FocusListener is told before the flag clears, so it still sees
                    // isFocusGranted as true while handling the loss.
                    runSynchronized(focusLock) { listener?.onFocusChanged(focusChange); focusGranted = false }
                }
            }
        }
    }

    // Runs the action on the main thread, posting it there when called from another thread
    private fun runSynchronized(focusLock: Any, runner: () -> Unit) {
        // The lock is held only while the action runs or is posted. A posted action runs later on
        // the main thread without the lock, and runCatching discards any exception the action
        // throws.
        synchronized(focusLock) {
            if (Thread.currentThread() != Looper.getMainLooper().thread) {
                mainHandler.post { runCatching { runner() } }
            } else {
                runCatching { runner() }
            }
        }
    }
}
