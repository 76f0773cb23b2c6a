/*
 * Handles clicks on the PK start dialog. Clicking the first button joins the PK through the live
 * engine and removes the dialog's view from its container. Every click, on any button, is logged
 * as "start.pk" with the supplier resolved from the component.
 */
package com.vallenix.android.module.video.live.common.components.pk

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.vallenix.android.business.ke.data.Episode
import com.vallenix.android.module.video.live.common.databinding.VideoFeedPkStartDialogBinding
import com.vallenix.android.truman.engine.LiveEngine

import unnamed.GroupPkComponent
import androidx.lifecycle.LifecycleOwner
import unnamed.LivePkTracker

internal class StartPkGroupingAction(
    private val engine: LiveEngine,
    private val lifecycleOwner: LifecycleOwner,
    private val pkId: Long,
    private val viewContainer: ViewGroup,
    private val startDialogBinding: VideoFeedPkStartDialogBinding,
    private val episode: Episode,
    private val component: GroupPkComponent?
) : (Int, Boolean) -> Unit {
    override fun invoke(clickedButtonIndex: Int, isChecked: Boolean) {
        // Index 0 is the join button; any other index only reaches the log call.
        if (clickedButtonIndex == 0) {
            // Joining is skipped if the engine is released or releasing, or if the owner is
            // destroyed, since participating at that point would be pointless.
            if (!engine.isReleased() && !engine.isReleasing()
                && lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED
            ) {
                engine.participatePK(pkId)
            }
            // The view is removed whether or not participatePK ran, so the dialog always closes on
            // index 0.
            viewContainer.removeView(startDialogBinding.root)
        }
        LivePkTracker.logPkClick(episode, "start.pk", GroupPkComponent.resolveSupplier(component))
    }
}
