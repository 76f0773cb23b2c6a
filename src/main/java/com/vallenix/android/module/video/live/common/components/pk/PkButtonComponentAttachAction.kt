/*
 * Callback that builds and shows a new PK instruction dialog for the episode. It passes the user
 * id, token, PK id, dialog manager, activity and supplier resolved from the button component,
 * along with the given lifecycle owner.
 */
package com.vallenix.android.module.video.live.common.components.pk

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallenix.android.business.ke.data.Episode

import androidx.lifecycle.LifecycleOwner
import unnamed.PkButtonComponent

internal class PkButtonComponentAttachAction(
    private val episode: Episode,
    private val component: PkButtonComponent?,
    private val lifecycleOwner: LifecycleOwner,
    private val rootContainer: ConstraintLayout
) : () -> Unit {
    override fun invoke() {
        // Each call creates a new dialog. The last argument shows any awarded points in
        // rootContainer.
        PkInstructionDialog(
            episode,
            PkButtonComponent.resolveUserId(component),
            PkButtonComponent.resolvePkToken(component),
            PkButtonComponent.resolvePkId(component),
            PkButtonComponent.resolveDialogManager(component),
            lifecycleOwner,
            PkButtonComponent.resolveActivity(component),
            PkButtonComponent.resolveSupplier(component),
            PkButtonComponentShowResultAction(component, rootContainer)
        ).show()
    }
}
