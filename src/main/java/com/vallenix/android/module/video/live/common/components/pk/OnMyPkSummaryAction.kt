/*
 * Callback that receives a points count and builds a points result view in the activity resolved
 * from the group PK component. It renders the count under a PK-reward label and shows the view in
 * the given container for three seconds.
 */
package com.vallenix.android.module.video.live.common.components.pk

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallenix.android.module.video.live.common.ui.VideoFeedPointsOpenResultView

import java.util.concurrent.TimeUnit

import unnamed.GroupPkComponent

internal class OnMyPkSummaryAction(
    private val component: GroupPkComponent?,
    private val viewContainer: ConstraintLayout
) : (Int) -> Unit {
    override fun invoke(pointsCount: Int) {
        val resultView = VideoFeedPointsOpenResultView(GroupPkComponent.resolveActivity(component))
        resultView.render(pointsCount, "PK奖励")
        resultView.show(viewContainer, TimeUnit.SECONDS.toMillis(3L))
    }
}
