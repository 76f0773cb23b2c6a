/*
 * Lets code anywhere in the app listen for and send broadcasts by action name through one lazily
 * created helper bound to the application. register wraps a lambda in a receiver filtered on that
 * action and returns the receiver; send builds an Intent for the action, lets the caller add
 * extras, then posts it.
 */
package com.vallenix.android.dalvavia.common.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.vallenix.android.common.AppRuntime
import unnamed.LocalBroadcastHelper

object BroadcastUtils {
    /**
     * receive global Broadcast, not limited in activity scope
     */

    val broadcastManager: LocalBroadcastHelper by lazy {
        LocalBroadcastHelper.getInstance(AppRuntime.getInstance().application)
    }

    fun register(action: String, onReceive: (Intent) -> Unit): BroadcastReceiver {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == action) {
                    onReceive(intent)
                }
            }
        }
        broadcastManager.registerReceiver(receiver, IntentFilter(action))
        return receiver
    }

    fun send(action: String, extra: (intent: Intent) -> Unit = {}) {
        // Blank actions are ignored.
        if (action.isBlank()) return

        broadcastManager.sendBroadcast(
            Intent(action)
                .apply { extra(this) }
        )
    }
}
