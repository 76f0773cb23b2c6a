/*
 * Callback that dismisses the dialog resolved from the group PK component. If no dialog is
 * resolved, the safe call does nothing.
 */
package com.vallenix.android.module.video.live.common.components.pk

import com.vallenix.android.app.ui.dialog.BaseDialog

import unnamed.GroupPkComponent

internal class CreatePkQuestionViewAction(private val component: GroupPkComponent?) : () -> Unit {
    override fun invoke() {
        val dialog: BaseDialog? = GroupPkComponent.resolveDataSource(component)
        dialog?.dismiss()
    }
}
