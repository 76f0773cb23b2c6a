package com.vallenix.android.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

/**
 * Tells when the headset is pulled out (the audio is about to come out of the speaker), while
 * started.
 */
class HeadsetObserver(private val context: Context) {
    private var receiver: BroadcastReceiver? = null

    fun start(onUnplugged: () -> Unit) {
        stop()
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onUnplugged()
            }
        }
        context.registerReceiver(receiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
    }

    fun stop() {
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }
}
