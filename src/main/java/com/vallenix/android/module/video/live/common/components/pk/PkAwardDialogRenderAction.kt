/*
 * Callback that asks the award dialog to claim the award for the PK id and award count taken from
 * a PK summary.
 */
package com.vallenix.android.module.video.live.common.components.pk

import com.vallenix.android.truman.common.data.MyPKSummary

internal class PkAwardDialogRenderAction(
    private val dialog: PkAwardDialog,
    private val myPKSummary: MyPKSummary
) : () -> Unit {
    override fun invoke() {
        dialog.claimAward(myPKSummary.pkId, myPKSummary.awards)
    }
}
