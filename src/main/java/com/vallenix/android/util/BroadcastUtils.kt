/*
 * Wraps a lazily created LocalBroadcastManager for the application, so callers can register, send
 * and unregister broadcasts by action string using lambdas. register returns the receiver it
 * creates, and that same object must be passed to unregister.
 */
package com.vallenix.android.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.blankj.utilcode.util.Utils
import unnamed.LocalBroadcastManager

object BroadcastUtils {
    private val broadcastManager by lazy {
        LocalBroadcastManager.getInstance(Utils.getApp())
    }

    fun register(
        action: String,
        onReceive: (Intent) -> Unit
    ): BroadcastReceiver {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Only intents carrying exactly the registered action reach the lambda.
                if (intent.action == action) {
                    onReceive.invoke(intent)
                }
            }
        }

        broadcastManager.registerReceiver(receiver, IntentFilter(action))
        return receiver
    }

    fun send(action: String, extra: (Intent) -> Unit = {}) {
        // Blank actions, including the empty string, are dropped without sending.
        if (!action.isBlank()) {
            broadcastManager.sendBroadcast(Intent(action).apply(extra))
        }

    }

    fun unregister(receiver: BroadcastReceiver) {
        broadcastManager.unregisterReceiver(receiver)
    }
}
