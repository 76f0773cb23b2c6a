/*
 * Callback that displays the points awarded in a PK. Each call builds a result view in the
 * activity resolved from the button component, renders the points under a PK-reward label, and
 * shows the view in the root container.
 */
package com.vallenix.android.module.video.live.common.components.pk

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallenix.android.module.video.live.common.ui.VideoFeedPointsOpenResultView

import java.util.concurrent.TimeUnit

import unnamed.PkButtonComponent

internal class PkButtonComponentShowResultAction(
    private val component: PkButtonComponent?,
    private val rootContainer: ConstraintLayout
) : (Int) -> Unit {
    override fun invoke(myAwardPoints: Int) {
        val resultView = VideoFeedPointsOpenResultView(PkButtonComponent.resolveActivity(component))
        resultView.render(myAwardPoints, "PK奖励")
        // TimeUnit converts 3 seconds to 3000 milliseconds for how long the view stays shown.
        resultView.show(rootContainer, TimeUnit.SECONDS.toMillis(3L))
    }
}
